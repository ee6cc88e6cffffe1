/*
 * Main screen that hosts four fragments in a ViewPager2 with swiping turned off, so pages change
 * only through the bottom navigation. A nav tap finds its page index by looking up a fragment
 * class in fragmentList, and a page change maps the shown fragment back to its menu item, which
 * keeps both widgets in step. init must fill fragmentList before the nav listener runs, because
 * every index lookup reads that list. After setup it starts file scanning, then either runs the
 * update check or opens a file path handed over through App. onRestart flags the home page to
 * refresh, and onDestroy releases both handlers.
 */
package com.torsalin.reader.ui.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torsalin.reader.App;
import com.torsalin.reader.R;
import com.torsalin.reader.databinding.ActivityMainBinding;
import com.torsalin.reader.ui.fragment.main.CourseVideoFragment;
import com.torsalin.reader.ui.fragment.main.HomeFragment;
import com.torsalin.reader.ui.fragment.main.UserCenterFragment;
import com.torsalin.reader.utils.SwitchFragmentUtil;
import com.kb.cebfiledata_module.utils.ScanHandler;
import com.kb.material_module.ui.fragment.MaterialTypeGroupFragment;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.adapter.CommonFragmentAdapter;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.ViewUtils;
import com.selvelio.baselibrary2.business.appupdate.AppCheckUpdateHandler;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

  /**
   * Page order follows the add order in initViewPager2: 0 home, 1 course video, 2 material, 3 user
   * center. The adapter, the nav listener and the page callback all read this one list.
   */
  private final List<Fragment> fragmentList=new ArrayList<>();
  private AppCheckUpdateHandler checkUpdateHandler;
  private ScanHandler scanHandler;

  /**
   * Returns the live list, not a copy, and uses a raw type, so callers must cast each element.
   */
  public static List getFragmentList(MainActivity mainActivity) {
    return mainActivity.fragmentList;
  }

  /**
   * Called from onRestart. It does nothing when the list holds no HomeFragment, as after onDestroy
   * has cleared it.
   */
  private void checkRefreshChildFragmentData() {
    HomeFragment fragment= (HomeFragment) SwitchFragmentUtil
        .getFragment(fragmentList,HomeFragment.class);
    if(fragment!=null)fragment.setRefreshFile(true);
  }

  /**
   * When an update is required, the check runs without a toast and a pending external path is not
   * opened. The path is nulled in both branches, so it is used at most once.
   */
  private void checkUpdateAppOrOpenExternalFile() {
    AppUpdateInfoBean bean=BaseConstants2.appUpdateInfoBean;
    if(bean!=null&&bean.isBow()){ // 需要升级App
      checkUpdateApp(false);
    } else{
      if(App.sExternalFilePath!=null){
        LocalFileGroupActivity.start(this,App.sExternalFilePath);
      }
    }
    App.sExternalFilePath=null;
  }

  private void initBottomNav() {
    // A null tint list shows the menu icons in their own colours rather than tinted.
    binding.btmNav.setItemIconTintList(null);
    binding.btmNav.setOnItemSelectedListener(item -> {
      int index=-1;
      int id=item.getItemId();
      if(id==R.id.main_nav_tab_home){
        index=SwitchFragmentUtil.getFragmentIndex(fragmentList,HomeFragment.class);
      }
      else if(id==R.id.main_nav_tab_discover){
        index=SwitchFragmentUtil.getFragmentIndex(fragmentList,CourseVideoFragment.class);
      }
      else if(id==R.id.main_nav_tab_material){
        index=SwitchFragmentUtil.getFragmentIndex(fragmentList,MaterialTypeGroupFragment.class);
      }
      else if(id==R.id.main_nav_tab_user_center){
        index=SwitchFragmentUtil.getFragmentIndex(fragmentList,UserCenterFragment.class);
      }

      // Returning false for an unknown id leaves the nav selection unchanged. setCurrentItem also
      // fires onPageSelected, which checks the same item again.
      if(index!=-1)binding.vpMain.setCurrentItem(index);
      return index!=-1;
    });
    int[] menuIds=new int[]{
        R.id.main_nav_tab_home,R.id.main_nav_tab_discover,
        R.id.main_nav_tab_material,R.id.main_nav_tab_user_center
    };
    ViewUtils.clearBottomNavToast(binding.btmNav,menuIds);
  }

  private void initScanHandler() {
    // The null guard stops a repeated init from starting a second scan.
    if(scanHandler==null){
      scanHandler=new ScanHandler(this);
      scanHandler.startScan();
    }
  }

  private void initViewPager2() {
    fragmentList.clear();
    fragmentList.add(new HomeFragment());
    fragmentList.add(new CourseVideoFragment());
    fragmentList.add(new MaterialTypeGroupFragment());
    fragmentList.add(new UserCenterFragment());

    binding.vpMain.setUserInputEnabled(false);
    // The limit equals the page count (4), so every page stays created once loaded and switching
    // tabs does not rebuild fragments.
    binding.vpMain.setOffscreenPageLimit(fragmentList.size());

    CommonFragmentAdapter adapter=new CommonFragmentAdapter(this,fragmentList);
    binding.vpMain.setAdapter(adapter);

    binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override public void onPageSelected(int position) {
        Fragment fragment= (Fragment) getFragmentList(MainActivity.this).get(position);
        // 0 marks no match, so only a fragment of a known class checks a menu item.
        int menuId=0;
        if(fragment instanceof HomeFragment){
          menuId=R.id.main_nav_tab_home;
        } else if(fragment instanceof CourseVideoFragment){
          menuId=R.id.main_nav_tab_discover;
        } else if(fragment instanceof MaterialTypeGroupFragment){
          menuId=R.id.main_nav_tab_material;
        } else if(fragment instanceof UserCenterFragment){
          menuId=R.id.main_nav_tab_user_center;
        }
        if(menuId!=0){
          MenuItem menuItem=binding.btmNav.getMenu().findItem(menuId);
          if(menuItem!=null)menuItem.setChecked(true);
        }
      }
    });
  }

  /**
   * The handler is made once and reused. The callback is replaced on each call, so only the latest
   * call's tip decides whether messages are shown as toasts.
   */
  public void checkUpdateApp(boolean tip) {
    if(checkUpdateHandler==null)checkUpdateHandler=new AppCheckUpdateHandler(this);
    checkUpdateHandler.setCallback(msg -> {
      if(tip)showToast(msg);
    });
    checkUpdateHandler.checkUpData(BaseConstants2.appUpdateInfoBean);
  }

  @Override public void init() {
    setBackToExit(2);
    // Must run before initBottomNav, which looks up indexes in the list filled here.
    initViewPager2();
    initBottomNav();
    initScanHandler();
    checkUpdateAppOrOpenExternalFile();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    fragmentList.clear();
    // Nulling after release makes a later checkUpdateApp build a new handler.
    ICommonReleaseData.release(checkUpdateHandler);
    checkUpdateHandler=null;
    ICommonReleaseData.release(scanHandler);
    scanHandler=null;
  }

  @Override public void onRestart() {
    super.onRestart();
    checkRefreshChildFragmentData();
  }
}
