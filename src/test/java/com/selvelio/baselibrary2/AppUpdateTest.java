package com.selvelio.baselibrary2;

import static com.kb.vipcenter_module.VipTestSupport.clickAgain;
import static com.kb.vipcenter_module.VipTestSupport.findInWindows;
import static com.kb.vipcenter_module.VipTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.kb.vipcenter_module.VipTestSupport;
import com.selvelio.baselibrary2.base_model.BaseConstants2;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;
import com.selvelio.baselibrary2.business.appupdate.AppCheckUpdateHandler;
import com.torsalin.reader.ui.activity.other.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;


/**
 * App update: the config's update info from the stand-in server, the dialog, the APK
 * download and the install intent; then the other branches of AppCheckUpdateHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Before
    public void loadConfig() {
        BaseConstants2.appUpdateInfoBean = null;
        VipTestSupport.loadConfig();
    }

    @Test
    public void settingsRowFindsTheNewerVersionDownloadsItAndAsksToInstall() {
        assertNotNull("upInfo from the config", BaseConstants2.appUpdateInfoBean);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(com.torsalin.reader.R.id.funItemUpdateApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = findInWindows(R.id.tvContent);
        assertTrue(content.getText().toString().contains("发现新版本 1.6"));
        View update = findInWindows(R.id.tvRightBtn);
        update.performClick();

        File apk = new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1.6.apk");
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.torsalin.reader.KbAppUpdateFileProvider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(apk.length() > 0);
    }

    @Test
    public void latestVersionCancelMarketAndDownloadFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCheckUpdateHandler handler = new AppCheckUpdateHandler(activity);
        List<String> results = new ArrayList<>();
        handler.setCallback(results::add);
        PackageInfo installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals("1.5", installed.versionName);

        // not newer than the installed version, or no info: "latest version"
        handler.checkUpData(bean("{versionCode:" + installed.versionCode + ",versionName:'1.5'}"));
        handler.checkUpData(null);
        assertEquals("当前已是最新版本", results.get(0));
        assertEquals("当前已是最新版本", results.get(1));

        // newer, not forced: cancel closes the dialog with "not update"
        handler.checkUpData(bean("{versionCode:" + (installed.versionCode + 1) + ",versionName:'9.0',versionMessage:'新功能'}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发现新版本 9.0\n新功能", ((TextView) findInWindows(R.id.tvContent)).getText().toString());
        findInWindows(R.id.tvLeftBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂不更新", results.get(2));
        assertNull(findInWindows(R.id.tvLeftBtn));

        // a download that fails says so and leaves no file behind
        handler.checkUpData(bean("{versionCode:99,versionName:'missing',downloadPath:'" + StubServer.BASE_URL + "AndroidInfo/apk/missing.apk'}"));
        shadowOf(Looper.getMainLooper()).idle();
        findInWindows(R.id.tvRightBtn).performClick();
        waitFor(() -> "下载失败，请稍后重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "missing.apk").exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickAgain(findInWindows(R.id.tvLeftBtn)); // the dialog's buttons drop a second tap within 1 s

        // forced: no cancel button; upType 1 opens the app store page
        handler.checkUpData(bean("{versionCode:99,versionName:'9.0',isBow:true,upType:1}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findInWindows(R.id.tvLeftBtn));
        findInWindows(R.id.tvRightBtn).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.torsalin.reader", market.getDataString());
    }

    private static AppUpdateInfoBean bean(String json) {
        return new Gson().fromJson(json, AppUpdateInfoBean.class);
    }
}
