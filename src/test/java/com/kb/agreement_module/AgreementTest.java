package com.kb.agreement_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.agreement_module.ui.activity.PermissionsSettingsActivity;
import com.kb.vipcenter_module.VipTestSupport;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Agreements: an agreement page loads in the WebView with its loading view; the permission screen shows and
 * rechecks each row's state.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void agreementPageLoadsTheServedPageWithItsLoadingView() throws Exception {
        StubServer.start();
        String url = AgreementConstants.HuiYuan;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }

        AgreementActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "会员服务协议", url);
        AgreementActivity page = (AgreementActivity) VipTestSupport.nextStarted(AgreementActivity.class);
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("会员服务协议", page.<TitleBarView>findViewById(R.id.bar_title_view).getTitle());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loadViewShown());
        client.onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loadViewShown());
    }

    @Test
    public void permissionScreenShowsEachRowsStateAndRechecksOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PermissionsSettingsActivity> controller = Robolectric.buildActivity(PermissionsSettingsActivity.class).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rvData);
        assertEquals("允许CEB阅读器访问存储权限", text(rv, 0, R.id.tvTitle));
        assertEquals("已开启", text(rv, 0, R.id.tvState));
        assertEquals("允许CEB阅读器使用麦克风权限", text(rv, 1, R.id.tvTitle));
        assertEquals("去设置", text(rv, 1, R.id.tvState));

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // the user grants the microphone on the system page and comes back
        controller.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller.restart().start().resume();
        assertEquals("已开启", text(rv, 1, R.id.tvState));
    }

    private static boolean loadViewShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private static String text(RecyclerView rv, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
