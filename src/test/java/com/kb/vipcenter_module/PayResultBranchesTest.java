package com.kb.vipcenter_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** What one payment ends in: cancelled, unpaid then paid once a test marks it, a failed query; VIPs get a notice first. */
@RunWith(RobolectricTestRunner.class)
public class PayResultBranchesTest {
    private static final int CONTACT = com.selvelio.baselibrary2.R.id.tvLeftBtn;
    private static final int RETRY = com.selvelio.baselibrary2.R.id.tvRightBtn;
    private static final String WX_QUERY = "sketchUp/api/wxPay/searchOrder";

    @Before
    public void setUp() {
        StubServer.setPaySwitch(true);
        VipTestSupport.loadConfig();
    }

    @After
    public void tearDown() {
        StubServer.failPath(WX_QUERY, false);
    }

    @Test
    public void cancelledInWeChatEndsWithoutQueryOrVip() {
        VipTestSupport.wxLogin("vip-test-cancel");
        PayFlow flow = PayFlow.open(true);
        flow.payAndCancelInWeChat();
        VipTestSupport.waitFor(() -> flow.activity.getLoadView() == null);

        assertEquals(flow.activity.getString(com.pay.wx.R.string.wx_pay_cancel), ShadowToast.getTextOfLatestToast());
        assertNull(VipTestSupport.findInWindows(RETRY));
        assertFalse(LoginBeanUtil.isVip());
    }

    @Test
    public void paidOnlyAfterTheTestMarksTheOrderThenRenewalIsAskedFirst() {
        VipTestSupport.wxLogin("vip-test-paid");
        PayFlow flow = PayFlow.open(true);
        flow.payAndReturnFromWeChat();
        assertFalse(LoginBeanUtil.isVip());

        // Retry queries the same order; now the server reports it paid.
        StubServer.markOrderPaid(StubServer.lastOrderId());
        VipTestSupport.click(VipTestSupport.findInWindows(RETRY));
        flow.queryAfterDelay();
        assertEquals(flow.activity.getString(R.string.vip_center_act_hint_pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(LoginBeanUtil.isDateVip());
        assertTrue(LoginBeanUtil.isVip(flow.reported[0]));
        assertTrue(flow.activity.isFinishing());

        // A dated VIP paying again first sees the renewal prompt with the end date; no new order.
        String orderId = StubServer.lastOrderId();
        PayFlow again = PayFlow.open(false);
        VipTestSupport.click(again.activity.binding.tvPayBtn);
        TextView content = VipTestSupport.findInWindows(R.id.tv_content);
        assertTrue(content.getText().toString().contains(LoginInfoSp.getLoginInfo().getVipEndDate()));
        assertEquals(orderId, StubServer.lastOrderId());
    }

    @Test
    public void failedQueryOffersSupportWithTheOrderIdCopied() {
        VipTestSupport.wxLogin("vip-test-query-fail");
        StubServer.failPath(WX_QUERY, true);
        PayFlow flow = PayFlow.open(true);
        flow.payAndReturnFromWeChat();

        VipTestSupport.click(VipTestSupport.findInWindows(CONTACT));
        ClipboardManager clipboard = (ClipboardManager) flow.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(flow.activity.getString(R.string.vip_center_act_orderid, StubServer.lastOrderId()),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(LoginBeanUtil.isVip());
    }

    @Test
    public void perpetualVipOnlyGetsTheNotice() {
        VipTestSupport.wxLogin("vip-test-perpetual");
        PayFlow flow = PayFlow.open(false);
        LoginInfoSp.putLoginInfo(VipTestSupport.bean("{\"userId\":" + LoginInfoSp.getUserId()
                + ",\"openId\":\"vip-test-perpetual\",\"perpetualVip\":true}"));
        String orderId = StubServer.lastOrderId();
        VipTestSupport.click(flow.activity.binding.tvPayBtn);

        assertTrue(VipTestSupport.findInWindows(R.id.bt_submit) != null);
        assertEquals(orderId, StubServer.lastOrderId());
    }
}
