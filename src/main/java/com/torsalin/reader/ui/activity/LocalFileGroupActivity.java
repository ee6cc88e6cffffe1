/*
 * Lists scanned .ceb files in five tabs built with ViewPager2 and a MagicIndicator navigator. init
 * creates the tabs, selects the one for the typeCode extra, and scans files on an io thread. On
 * the main thread, each fragment then receives the list for its own type code. When an external
 * path is given, that file is placed first in the "all" list and passed to LocalFileParseHandler.
 * The handler's callbacks, and EventBus events with code 2031, push state changes or removals to
 * every fragment. onNewIntent repeats the tab switch and the scan.
 */
package com.torsalin.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.torsalin.reader.databinding.ActivityLocalFileGroupBinding;
import com.torsalin.reader.ui.adapter.LocalFileTypeNavAdapter;
import com.torsalin.reader.ui.fragment.LocalFileGroupFragment;
import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.utils.FileInputUtil;
import com.kb.cebfiledata_module.utils.covert.LocalFileParseHandler;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.adapter.CommonFragmentAdapter;
import com.selvelio.baselibrary2.base_model.entity.EventBusEvent;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;
import com.selvelio.baselibrary2.base_model.utils.EventBusTools;
import com.selvelio.baselibrary2.base_model.utils.ViewPager2Helper;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.FileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DimenUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalFileGroupActivity extends BaseViewBindingActivity<ActivityLocalFileGroupBinding> {

    private static final String KEY_ExternalFilePath = "ExternalFilePath";
    private static final String KEY_typeCode = "typeCode";

    /**
     * Opens the "all" tab (code 0) and passes a path that scanLocalFile puts first and parses.
     */
    public static void start(Context context, String localFilePath) {
        Intent i = new Intent(context, LocalFileGroupActivity.class);
        i.putExtra(KEY_typeCode, 0);
        i.putExtra(KEY_ExternalFilePath, localFilePath);
        context.startActivity(i);
    }

    /**
     * Without a path extra, getExternalFile returns null and no file is parsed.
     */
    public static void start(Context context, int typeCode) {
        Intent i = new Intent(context, LocalFileGroupActivity.class);
        i.putExtra(KEY_typeCode, typeCode);
        context.startActivity(i);
    }

    /**
     * Keys are type codes: 2, 3, 1 and 4 hold the WX, QQ, DD and OTHER lists, and 0 holds their
     * concatenation in that order. For example, 3 WX files and 2 QQ files give key 0 five beans,
     * WX first. The "all" list holds the same bean objects, so the loop below changes the state of
     * beans in every list.
     */
    private static Map<Integer, List<FileBean>> dataClassification() {
        Map<Integer, List<FileBean>> dataMap = new HashMap<>();
        List<FileBean> wx_list = FileInputUtil.qryTypeFileList("WX", ".ceb");
        dataMap.put(2, wx_list);
        List<FileBean> qq_list = FileInputUtil.qryTypeFileList("QQ", ".ceb");
        dataMap.put(3, qq_list);
        List<FileBean> dd_list = FileInputUtil.qryTypeFileList("DD", ".ceb");
        dataMap.put(1, dd_list);
        List<FileBean> other_list = FileInputUtil.qryTypeFileList("OTHER", ".ceb");
        dataMap.put(4, other_list);

        List<FileBean> all_list = new ArrayList<>();
        all_list.addAll(wx_list);
        all_list.addAll(qq_list);
        all_list.addAll(dd_list);
        all_list.addAll(other_list);
        dataMap.put(0, all_list);

        for (FileBean bean : all_list) {
            bean.setFileState(99);
        }
        return dataMap;
    }

    /**
     * Created on the first parseFile call and released in onDestroy.
     */
    private LocalFileParseHandler localFileParseHandler;
    private List<LocalFileGroupFragment> fragmentList;

    /**
     * Works only on the list passed in, which is the "all" list. A matching bean at index 3 is
     * moved to index 0; one already at 0 stays put. With no match, a new FileBean is inserted at
     * 0, so even a file the scan missed is listed and parsed. A null path returns null and leaves
     * the list unchanged.
     */
    private static FileBean getExternalFile(List<FileBean> list, String externalFilePath) {
        if (externalFilePath == null) return null;
        for (FileBean bean : list) {
            if (externalFilePath.equals(bean.getFilePath())) {
                if (list.indexOf(bean) > 0) {
                    // Removing while iterating is fine here only because the loop returns right
                    // after.
                    list.remove(bean);
                    list.add(0, bean);
                }
                return bean;
            }
        }

        FileBean externalBean = new FileBean(externalFilePath);
        list.add(0, externalBean);
        return externalBean;
    }

    /**
     * Returns a raw List, so callers cast it to List<LocalFileGroupFragment>.
     */
    public static List getFragmentList(LocalFileGroupActivity activity) {
        return activity.fragmentList;
    }

    /**
     * Titles and fragments are added in pairs, so title i labels page i. The pages' type codes are
     * 0, 2, 3, 1, 4 in order.
     */
    private void initData(List<String> titleList, List<LocalFileGroupFragment > fragmentList) {
        //标题
        titleList.add("全部");
        fragmentList.add(LocalFileGroupFragment.newInstance(0));

        titleList.add("微信");
        fragmentList.add(LocalFileGroupFragment.newInstance(2));

        titleList.add("QQ");
        fragmentList.add(LocalFileGroupFragment.newInstance(3));

        titleList.add("钉钉");
        fragmentList.add(LocalFileGroupFragment.newInstance(1));

        titleList.add("本地文档");
        fragmentList.add(LocalFileGroupFragment.newInstance(4));
    }

    private void initIndicator(List<String> titleList) {
        //标题指示器
        LocalFileTypeNavAdapter navAdapter = new LocalFileTypeNavAdapter(titleList);
        // Tapping title i moves the pager to page i, which works because of the pairing in
        // initData.
        navAdapter.setOnItemClickListener((view, index) -> binding.vp2.setCurrentItem(index));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(navAdapter);
        binding.indicator.setNavigator(commonNavigator);

        //设置指示器条目的分隔线
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so this divider only adds a 20 dp gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DimenUtil.dp2px(LocalFileGroupActivity.this.mContext, 20.0);
            }
        });
    }

    private void initLocalFileParseHandler() {
        if (localFileParseHandler == null) {
            localFileParseHandler = new LocalFileParseHandler(this);
            localFileParseHandler.setCallback(new LocalFileParseHandler.ICallback() {
                @Override
                public void onFileState(String localFilePath, int fileState) {
                    // Each handler callback is forwarded to every fragment through the static
                    // bridges below.
                    LocalFileGroupActivity.applyItemState(LocalFileGroupActivity.this, localFilePath, fileState);
                }

                @Override
                public void onOriFileNotExists(String localFilePath) {
                    LocalFileGroupActivity.removeFileItem(LocalFileGroupActivity.this, localFilePath);
                }
            });
        }
    }

    private void initViewPager(List<LocalFileGroupFragment> fragmentList) {
        // The offscreen limit equals the page count (5), so every page is kept once it is created.
        binding.vp2.setOffscreenPageLimit(fragmentList.size());
        //创建FragmentAdapter对象
        CommonFragmentAdapter fragmentAdapter = new CommonFragmentAdapter(this, fragmentList);
        //绑定视图适配器
        binding.vp2.setAdapter(fragmentAdapter);
        //绑定指示器
        ViewPager2Helper.bind(binding.indicator, binding.vp2);
    }

    public static void applyItemState(LocalFileGroupActivity activity, String localFilePath, int fileState) {
        activity.refreshItemState(localFilePath, fileState);
    }

    private void refreshItemState(String localFilePath, int fileState) {
        // Every fragment gets the update, because one file can be listed both in its type tab and
        // in the "all" tab.
        for (LocalFileGroupFragment fragment : fragmentList) {
            fragment.refreshItemState(localFilePath, fileState);
        }
    }

    public static void removeFileItem(LocalFileGroupActivity activity, String localFilePath) {
        activity.removeItem(localFilePath);
    }

    private void removeItem(String localFilePath) {
        for (LocalFileGroupFragment fragment : fragmentList) {
            fragment.removeItem(localFilePath);
        }
    }

    private void scanLocalFile(String externalFilePath) {
        //扫描本地文件
        Observable.create((ObservableOnSubscribe<TwoTuple<Map<Integer, List<FileBean>>, FileBean>>) emitter -> {
            // Runs on an io thread; AutoDispose ends the subscription at ON_DESTROY.
            Map<Integer, List<FileBean>> map = dataClassification();
            // The external file, if any, is moved to or inserted at the front of the key-0 list.
            FileBean externalFile = getExternalFile(map.get(0), externalFilePath);
            emitter.onNext(TwoTuple.newInstance(map, externalFile));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
          .subscribe(new SimpleObserver<TwoTuple<Map<Integer, List<FileBean>>, FileBean>>() {
              @Override
              public void onNext(@NonNull TwoTuple<Map<Integer, List<FileBean>>, FileBean> tuple) {
                  super.onNext(tuple);
                  binding.vp2.post(() -> {
                      for (LocalFileGroupFragment fragment : (List<LocalFileGroupFragment>)getFragmentList(LocalFileGroupActivity.this)) {
                          // Each fragment picks its list by its own type code, for example key 3
                          // for the QQ page.
                          fragment.refreshData(tuple.mX.get(fragment.getTypeCode()));
                      }

                      // The file is parsed only after every fragment has received its list.
                      if (tuple.mY != null) {
                          parseFile(tuple.mY);
                      }
                  });
              }
          });
    }

    /**
     * Finds the page whose type code matches and jumps to it without animation; for example, code
     * 3 gives index 2. With no match, the current page stays.
     */
    private void setSwitchDefaultFragment(int default_fragment_type) {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getTypeCode() == default_fragment_type) {
                binding.vp2.setCurrentItem(i, false);
                return;
            }
        }
    }

    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(view -> finish());
    }

    @Override
    public void init() {
        // A missing extra selects the "all" tab.
        int default_fragment_type = getIntent().getIntExtra(KEY_typeCode, 0);
        String externalFilePath = getIntent().getStringExtra(KEY_ExternalFilePath);

        List<String> titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        initData(titleList, fragmentList);
        initIndicator(titleList);
        initViewPager(fragmentList);
        // Runs only after initViewPager has set the adapter, since setCurrentItem needs the pages
        // to exist.
        setSwitchDefaultFragment(default_fragment_type);
        setViewsClickListener();

        scanLocalFile(externalFilePath);

        //注册EventBus
        EventBusTools.register(this);
    }

    @Override
    public void onDestroy() {
        //解绑EventBus
        EventBusTools.unregister(this);
        // EventBus is unregistered before the base teardown, so no further state events reach
        // refreshItemState.
        super.onDestroy();
        ICommonReleaseData.release(localFileParseHandler);
        localFileParseHandler = null;
        fragmentList = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int default_fragment_type = intent.getIntExtra(KEY_typeCode, 0);
            String externalFilePath = intent.getStringExtra(KEY_ExternalFilePath);
            setSwitchDefaultFragment(default_fragment_type);
            scanLocalFile(externalFilePath);
        }
    }

    /**
     * Creates the handler on first use; its state callbacks then refresh the fragments.
     */
    public void parseFile(FileBean fileBean) {
        initLocalFileParseHandler();
        localFileParseHandler.start(fileBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFileStateNotify(EventBusEvent<FileInfo> eventBusEvent) {
        // Only events with code 2031 that carry a FileInfo change item state; all other events are
        // ignored.
        if (eventBusEvent != null && eventBusEvent.getCode() == 2031) {
            FileInfo fileInfo = eventBusEvent.getData();
            if (fileInfo != null) {
                refreshItemState(fileInfo.getFileLocalPath(), fileInfo.getState());
            }
        }
    }
}
