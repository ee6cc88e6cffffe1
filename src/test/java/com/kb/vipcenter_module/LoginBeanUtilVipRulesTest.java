package com.kb.vipcenter_module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP rules every gate reads: VIP needs a WeChat login plus the server's flag, and gates act only with paySwitch on. */
@RunWith(RobolectricTestRunner.class)
public class LoginBeanUtilVipRulesTest {
    private static final LoginBean ANONYMOUS = VipTestSupport.bean("{\"userId\":7}");
    private static final LoginBean WX = VipTestSupport.bean("{\"userId\":7,\"openId\":\"o7\"}");
    private static final LoginBean DATED = VipTestSupport.bean("{\"userId\":7,\"openId\":\"o7\",\"vip\":true,\"vipEndDate\":\"2030-01-01\"}");
    private static final LoginBean PERPETUAL = VipTestSupport.bean("{\"userId\":7,\"openId\":\"o7\",\"perpetualVip\":true}");
    private static final LoginBean FLAGS_WITHOUT_WX = VipTestSupport.bean("{\"userId\":7,\"vip\":true,\"perpetualVip\":true}");

    @Test
    public void vipNeedsAWeChatLoginAndTheServersFlag() {
        assertFalse(LoginBeanUtil.isLogin(null));
        assertFalse(LoginBeanUtil.isLogin(VipTestSupport.bean("{\"userId\":0,\"openId\":\"o\"}")));
        assertTrue(LoginBeanUtil.isLogin(ANONYMOUS));
        assertFalse(LoginBeanUtil.isWxLogin(ANONYMOUS));
        assertTrue(LoginBeanUtil.isWxLogin(WX));

        assertFalse(LoginBeanUtil.isVip(WX));
        assertTrue(LoginBeanUtil.isDateVip(DATED));
        assertFalse(LoginBeanUtil.isPerpetualVip(DATED));
        assertTrue(LoginBeanUtil.isVip(DATED));
        assertTrue(LoginBeanUtil.isPerpetualVip(PERPETUAL));
        assertTrue(LoginBeanUtil.isVip(PERPETUAL));
        assertFalse(LoginBeanUtil.isVip(FLAGS_WITHOUT_WX));
        assertFalse(LoginBeanUtil.isVip(null));
    }

    @Test
    public void gatesActOnlyWithThePaySwitchOn() {
        LoginInfoSp.putLoginInfo(null);
        SharedPrefUtil.saveBoolean("paySwitch", false);
        assertFalse(LoginBeanUtil.isNeedVip());
        assertFalse(LoginBeanUtil.isNeedLogin());

        SharedPrefUtil.saveBoolean("paySwitch", true);
        assertTrue(LoginBeanUtil.isNeedVip());
        assertTrue(LoginBeanUtil.isNeedLogin());
        LoginInfoSp.putLoginInfo(FLAGS_WITHOUT_WX);
        assertTrue(LoginBeanUtil.isNeedVip());
        assertTrue(LoginBeanUtil.isNeedLogin());
        LoginInfoSp.putLoginInfo(WX);
        assertTrue(LoginBeanUtil.isNeedVip());
        assertFalse(LoginBeanUtil.isNeedLogin());
        LoginInfoSp.putLoginInfo(DATED);
        assertFalse(LoginBeanUtil.isNeedVip());
        LoginInfoSp.putLoginInfo(PERPETUAL);
        assertFalse(LoginBeanUtil.isNeedVip());
    }
}
