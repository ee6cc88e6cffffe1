package com.kb.vipcenter_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.kb.vipcenter_module.entity.VipPriceBean;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kb.vipcenter_module.ui.adapter.VipPriceAdapter;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Test
    public void listsServerPricesAndPayingEndsUnpaidWithContactOrRetry() {
        StubServer.setPaySwitch(true);
        VipTestSupport.loadConfig();
        VipTestSupport.wxLogin("vip-test-centre");
        PayFlow flow = PayFlow.open(true);
        VipCenterActivity activity = flow.activity;
        VipPriceAdapter adapter = VipCenterActivity.getPriceAdapter(activity);

        // The recommended card is preselected and summed up.
        VipPriceBean recommended = adapter.getSelectItem();
        assertSame(VipPriceBean.getDefaultSelect(adapter.getData()), recommended);
        assertEquals("低至" + VipPriceBean.getPrice(recommended.getCurPrice()) + "元，解锁VIP权益", activity.binding.tvSelectPicture.getText().toString());
        assertEquals(R.drawable.vip_price_select_bg, flow.cardBackground(adapter.getItemPosition(recommended)));

        // Another card and the pay model can be chosen.
        int other = adapter.getItemPosition(recommended) == 0 ? 1 : 0;
        VipTestSupport.click(activity.binding.rvVipPrice.findViewHolderForAdapterPosition(other).itemView);
        assertSame(adapter.getItem(other), adapter.getSelectItem());
        assertEquals(R.drawable.vip_price_select_bg, flow.cardBackground(other));
        assertEquals(R.drawable.vip_price_unselect_bg, flow.cardBackground(adapter.getItemPosition(recommended)));
        assertTrue(activity.binding.selectPayModelView.isWxPayModel());
        VipTestSupport.click(activity.findViewById(R.id.llZfbPayBtn));
        assertFalse(activity.binding.selectPayModelView.isWxPayModel());
        VipTestSupport.click(activity.findViewById(R.id.llWxPayBtn));
        assertTrue(activity.binding.selectPayModelView.isWxPayModel());

        // Pay: the order is created and handed to WeChat; WeChat comes back, the server says unpaid.
        String before = StubServer.lastOrderId();
        flow.payAndReturnFromWeChat();
        assertNotEquals(before, StubServer.lastOrderId());
        TextView contact = VipTestSupport.findInWindows(com.selvelio.baselibrary2.R.id.tvLeftBtn);
        TextView retry = VipTestSupport.findInWindows(com.selvelio.baselibrary2.R.id.tvRightBtn);
        assertEquals(activity.getString(R.string.vip_center_act_pay_fail_dialog_kf), contact.getText().toString());
        assertEquals(activity.getString(R.string.vip_center_act_pay_fail_dialog_retry), retry.getText().toString());
        assertFalse(LoginBeanUtil.isVip());
        assertNull(flow.reported[0]);
        assertFalse(activity.isFinishing());
    }
}
