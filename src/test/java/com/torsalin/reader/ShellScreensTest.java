package com.torsalin.reader;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.follow;
import static com.torsalin.reader.AppRunner.peekStarted;
import static com.torsalin.reader.AppRunner.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torsalin.reader.ui.activity.ImportFileTypeGroupActivity;
import com.torsalin.reader.ui.activity.ImportHelpCourseActivity;
import com.torsalin.reader.ui.activity.LocalFileGroupActivity;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.activity.other.AboutUsActivity;
import com.torsalin.reader.ui.activity.other.SettingsActivity;
import com.torsalin.reader.ui.fragment.main.UserCenterFragment;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.agreement_module.ui.activity.PermissionsSettingsActivity;
import com.kb.login.WxLoginActivity;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The shell's parts of the import entry, the user centre's login gate, settings and about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShellScreensTest {

    private static Activity start(Class<? extends Activity> cls) {
        Activity activity = AppRunner.start(new Intent(app(), cls)).get();
        settle(300);
        return activity;
    }

    private static void click(Activity activity, int id) {
        AppRunner.tap(activity.findViewById(id));
    }

    private static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void importRowsOpenTheirTutorialsAndTheLocalDocumentTabs() {
        Activity imports = start(ImportFileTypeGroupActivity.class);
        int[] rows = {R.id.wxFileBtn, R.id.qqFileBtn, R.id.ddFileBtn};
        int[] codes = {2, 3, 1};
        for (int i = 0; i < rows.length; i++) {
            click(imports, rows[i]);
            Intent tutorial = next();
            assertEquals(ImportHelpCourseActivity.class.getName(), tutorial.getComponent().getClassName());
            assertEquals(codes[i], tutorial.getIntExtra("typeCode", -1));
        }
        Activity wx = AppRunner.start(new Intent(app(), ImportHelpCourseActivity.class).putExtra("typeCode", 2)).get();
        assertEquals("前往微信导入", text(wx, R.id.tvBottomBtn));
        click(wx, R.id.tvBottomBtn);
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());

        click(imports, R.id.downloadFileBtn);
        assertTrue(AppRunner.shows(imports.getWindow().getDecorView(), "可导入文件格式为：ceb"));
        click(imports, R.id.localDocumentBtn);
        ActivityController<? extends Activity> localController = follow();
        Activity local = localController.get();
        settle(1000);
        assertEquals(LocalFileGroupActivity.class, local.getClass());
        for (String tab : new String[]{"全部", "微信", "QQ", "钉钉", "本地文档"}) {
            assertTrue(tab, AppRunner.shows(local.findViewById(R.id.indicator), tab));
        }
        LocalFileGroupActivity.start(local, 3);
        localController.newIntent(next());
        settle(300);
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) local.findViewById(R.id.vp2)).getCurrentItem());
    }

    @Test
    public void backingOutOfTheLoginScreenWithANonWechatLoginDoesNotReopenIt() {
        SharedPrefUtil.saveBoolean("paySwitch", true);
        LoginInfoSp.putLoginInfo(new Gson().fromJson("{\"userId\":7}", LoginBean.class));
        MainActivity main = (MainActivity) start(MainActivity.class);
        main.binding.btmNav.setSelectedItemId(R.id.main_nav_tab_user_center);
        settle(300);
        UserCenterFragment me = (UserCenterFragment) MainActivity.getFragmentList(main).get(3);
        AppRunner.tap(me.binding.llCoverRecordBtn);
        Intent login = next();
        assertEquals(WxLoginActivity.class.getName(), login.getComponent().getClassName());
        Activity loginScreen = AppRunner.start(login).get();
        settle(1100);
        loginScreen.onBackPressed();
        settle(300);
        assertNull(peekStarted());
    }

    @Test
    public void settingsRowsOpenWhatTheyNameAndLogoutShowsOnlyForAWechatLogin() {
        SharedPrefUtil.saveBoolean("paySwitch", true);
        LoginInfoSp.putLoginInfo(null);
        Activity settings = start(SettingsActivity.class);
        assertEquals("当前版本:1.5", text(settings, R.id.tvVersionName));
        assertEquals(View.GONE, settings.findViewById(R.id.llLogout).getVisibility());
        int[] pages = {R.id.funItemYhxyBtn, R.id.funItemYszcBtn, R.id.funItemAgreementManifestBtn, R.id.funItemInformation};
        String[] titles = {"用户协议", "隐私政策", "第三方SDk协议清单", "个人信息收集清单"};
        for (int i = 0; i < pages.length; i++) {
            click(settings, pages[i]);
            Intent page = next();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }
        click(settings, R.id.funItemPermissionSetBtn);
        assertEquals(PermissionsSettingsActivity.class.getName(), next().getComponent().getClassName());
        BaseConstants2.appUpdateInfoBean = null;
        click(settings, R.id.funItemUpdateApp);
        assertEquals(app().getString(com.selvelio.baselibrary2.R.string.app_check_update_fun_hint_is_the_latest_version),
                ShadowToast.getTextOfLatestToast());
        click(settings, R.id.funItemClearChache);
        assertEquals(app().getString(com.selvelio.baselibrary2.R.string.toast_clear_cache_success), ShadowToast.getTextOfLatestToast());

        LoginInfoSp.putLoginInfo(new Gson().fromJson("{\"userId\":7,\"openId\":\"o7\"}", LoginBean.class));
        Activity again = start(SettingsActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.llLogout).getVisibility());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementsAndTheRecordLink() {
        Activity about = start(AboutUsActivity.class);
        assertEquals("版本 v1.5", text(about, R.id.tvVersionName));
        click(about, R.id.tvUserAgreementBtn);
        assertEquals("用户协议", next().getStringExtra("title"));
        click(about, R.id.tvPrivacyPolicyBtn);
        assertEquals("隐私政策", next().getStringExtra("title"));
        click(about, R.id.tv_icp);
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(AboutUsActivity.Icp, web.getDataString());
    }
}
