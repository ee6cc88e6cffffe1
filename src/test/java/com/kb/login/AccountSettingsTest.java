package com.kb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.login.handler.LogoutHandler;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.VipTestSupport;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;
import com.torsalin.reader.ui.activity.other.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

/** Logout and account deletion from the settings screen, for a stored WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private SettingsActivity settings;

    @Before
    public void setUp() {
        StubServer.setPaySwitch(true);
        VipTestSupport.loadConfig();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void openSettingsLoggedIn(String openId) {
        VipTestSupport.wxLogin(openId);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.binding.llLogout.getVisibility());
    }

    @Test
    public void logoutConfirmedClearsTheStoredLogin() {
        openSettingsLoggedIn("vip-test-logout");
        VipTestSupport.click(settings.binding.funItemLogout);
        VipTestSupport.click(VipTestSupport.findInWindows(com.selvelio.baselibrary2.R.id.tvRightBtn));

        assertNull(LoginInfoSp.getLoginInfo());
        assertEquals(settings.getString(R.string.logout_hint_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.binding.llLogout.getVisibility());

        String[] msg = new String[1];
        LogoutHandler.logout(settings, (success, m) -> msg[0] = success + m);
        assertEquals(false + settings.getString(R.string.logout_hint_not_login), msg[0]);
    }

    @Test
    public void deletionWaitsForCountdownAndCheckboxThenClearsTheLogin() throws InterruptedException {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        openSettingsLoggedIn("vip-test-delete");
        VipTestSupport.click(settings.binding.funItemDeleteAccount);
        TextView confirm = VipTestSupport.findInWindows(R.id.tvConfirmBtn);
        VipTestSupport.waitFor(() -> settings.getString(R.string.delete_account_dialog_time, 10).equals(confirm.getText().toString()));

        // Locked while the countdown runs.
        VipTestSupport.click(confirm);
        assertTrue(confirm.isShown());
        assertTrue(LoginInfoSp.getLoginInfo() != null);

        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        VipTestSupport.waitFor(() -> settings.getString(R.string.delete_account_dialog_confirm).equals(confirm.getText().toString()));
        VipTestSupport.clickAgain(confirm);
        assertEquals(settings.getString(R.string.delete_account_dialog_hint_input_checkbox), ShadowToast.getTextOfLatestToast());
        assertTrue(LoginInfoSp.getLoginInfo() != null);

        SmoothCheckBox checkBox = VipTestSupport.findInWindows(R.id.check_box);
        checkBox.performClick();
        VipTestSupport.clickAgain(confirm);
        VipTestSupport.waitFor(() -> settings.getString(R.string.delete_account_hint_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoginInfoSp.getLoginInfo());
        assertFalse(settings.binding.llLogout.isShown());
    }
}
