package com.kb.vipcenter_module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbelia.basemodule.mode.LoginBean;
import com.kb.vipcenter_module.databinding.RvItemVipPriceBinding;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.pay.wx.WxHelp;
import com.torsalin.reader.wxapi.WXPayEntryActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The VIP centre opened as a gated caller opens it, and the steps of one payment. */
final class PayFlow {
    final LoginBean[] reported = new LoginBean[1];
    VipCenterActivity activity;

    static PayFlow open(boolean isBackPrevActivity) {
        PayFlow flow = new PayFlow();
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VipCenterActivity.start(caller, isBackPrevActivity, bean -> flow.reported[0] = bean);
        flow.activity = (VipCenterActivity) VipTestSupport.nextStarted(VipCenterActivity.class);
        VipTestSupport.waitFor(() -> VipCenterActivity.getPriceAdapter(flow.activity).getData().size() >= 2
                && flow.activity.binding.rvVipPrice.getChildCount() >= 2);
        return flow;
    }

    int cardBackground(int position) {
        RvItemVipPriceBinding card = RvItemVipPriceBinding.bind(activity.binding.rvVipPrice.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(card.llRoot.getBackground()).getCreatedFromResId();
    }

    /** Taps pay and waits until the order went to WeChat (the stand-in opens the pay entry screen). */
    void payToWeChat() {
        VipTestSupport.click(activity.binding.tvPayBtn);
        VipTestSupport.waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
    }

    /** WeChat's own answer through the pay entry screen: the stand-in reports "cancelled". */
    void payAndCancelInWeChat() {
        payToWeChat();
        VipTestSupport.nextStarted(WXPayEntryActivity.class);
    }

    /** The user comes back from WeChat after paying there; the app then asks the server (3 s later). */
    void payAndReturnFromWeChat() {
        payToWeChat();
        assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("WXPayEntryActivity"));
        WxHelp.getPayResultListener().payResult(true, "");
        queryAfterDelay();
    }

    void queryAfterDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        VipTestSupport.waitFor(() -> activity.getLoadView() == null);
    }
}
