package com.kb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.VipTestSupport;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.torsalin.reader.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {

    @Test
    public void refusesWithoutAgreementAndEndsCancelledWithIt() {
        VipTestSupport.loadConfig();
        LoginInfoSp.putLoginInfo(null);
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoginBean[] result = new LoginBean[1];
        WxLoginActivity.start(caller, bean -> result[0] = bean);
        WxLoginActivity activity = (WxLoginActivity) VipTestSupport.nextStarted(WxLoginActivity.class);

        // Agreement not ticked: only the hint, nothing is sent to WeChat.
        activity.binding.llWxLoginBtn.performClick();
        assertEquals(app.getString(R.string.wxlogin_act_hint_read_agreement), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Ticked: config check, then the WeChat auth request; the stand-in answers "cancelled".
        activity.binding.checkbox.performClick();
        assertTrue(activity.binding.checkbox.isChecked());
        activity.binding.llWxLoginBtn.performClick();
        VipTestSupport.waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WXEntryActivity.class.getName());
        });
        VipTestSupport.nextStarted(WXEntryActivity.class);
        VipTestSupport.waitFor(() -> app.getString(com.pay.wx.R.string.wx_login_tip_2).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(result[0]);
        assertNull(LoginInfoSp.getLoginInfo());

        // Back reports "not logged in".
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(LoginBeanUtil.isLogin(result[0]));
    }
}
