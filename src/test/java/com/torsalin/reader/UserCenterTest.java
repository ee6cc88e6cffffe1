package com.torsalin.reader;

import static com.torsalin.reader.AppRunner.app;
import static com.torsalin.reader.AppRunner.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.kb.feedback_module.ui.activity.FeedbackActivity;
import com.torsalin.reader.ui.activity.MainActivity;
import com.torsalin.reader.ui.fragment.main.UserCenterFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user centre tab: the account it shows by the pay switch, customer service and sharing the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserCenterTest {

    private static UserCenterFragment userCenter() {
        MainActivity main = (MainActivity) AppRunner.start(new Intent(app(), MainActivity.class)).get();
        settle(300);
        main.binding.btmNav.setSelectedItemId(R.id.main_nav_tab_user_center);
        settle(300);
        return (UserCenterFragment) MainActivity.getFragmentList(main).get(3);
    }

    private static void login(String json) {
        LoginInfoSp.putLoginInfo(json == null ? null : new Gson().fromJson(json, LoginBean.class));
    }

    @Test
    public void theAccountShownFollowsThePaySwitchAndTheLogin() {
        SharedPrefUtil.saveBoolean("paySwitch", true);
        login(null);
        UserCenterFragment me = userCenter();
        assertEquals("点击登录", me.binding.tvUserNameBtn.getText().toString());
        assertEquals(View.VISIBLE, me.binding.clVipBannerBtn.getVisibility());

        login("{\"userId\":10001,\"openId\":\"o1\",\"userName\":\"小明\",\"userAlia\":\"10001\",\"vip\":true,\"vipEndDate\":\"2099-01-01\"}");
        me = userCenter();
        assertEquals("小明", me.binding.tvUserNameBtn.getText().toString());
        assertEquals("ID：10001", me.binding.tvUserId.getText().toString());
        assertEquals("会员到期时间：2099-01-01", me.binding.tvUserInfo.getText().toString());

        SharedPrefUtil.saveBoolean("paySwitch", false);
        login(null);
        me = userCenter();
        assertEquals(app().getString(R.string.app_name), me.binding.tvUserNameBtn.getText().toString());
        assertEquals(View.GONE, me.binding.clVipBannerBtn.getVisibility());
    }

    @Test
    public void customerServiceOutsideItsHoursOffersToLeaveAMessage() {
        SharedPrefUtil.saveBoolean("paySwitch", true);
        login("{\"userId\":10001,\"openId\":\"o1\",\"userName\":\"小明\"}");
        SharedPrefUtil.saveString("kf_info", "{\"kf_work_time\":[0,0,0,0]}");
        UserCenterFragment me = userCenter();
        AppRunner.tap(me.binding.llKfBtn);
        settle(300);
        View leaveWord = me.requireActivity().findViewById(com.kb.feedback_module.R.id.tvLeaveWordBtn);
        assertNotNull(leaveWord);
        AppRunner.tap(leaveWord);
        settle(300);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareAppSharesTheInstalledApk() {
        UserCenterFragment me = userCenter();
        AppRunner.tap(me.binding.funItemShareAppBtn);
        AppRunner.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000);
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.torsalin.reader.KbShareFileProvider", apk.getAuthority());
        assertEquals(app().getString(R.string.app_name) + ".apk", apk.getLastPathSegment());
    }
}
