/*
 * Shows a centered popup with customer-service hours and three actions: close, contact online
 * service, or leave a message. The caller sets the hours through setStartAndEndTime and a callback
 * through setCallback before the popup is created, because onCreate formats the content text from
 * startTime and endTime only once. All three buttons share one lazily built multi-click listener.
 * That listener dismisses the popup first and then passes the chosen action to the callback, if
 * one is set.
 */
package com.kb.feedback_module.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.feedback_module.R;
import com.kb.feedback_module.databinding.DialogKefuTipBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 描述：客服提示信息Dialog
 */
public class KefuTipDialog extends CenterPopupView {

    private DialogKefuTipBinding binding;
    private ICallback callback;
    private View.OnClickListener onClickListener;
    /**
     * Filled by setStartAndEndTime and read only in onCreate, so later changes do not update text
     * already shown.
     */
    private String startTime;
    private String endTime;

    public KefuTipDialog(@NonNull Context context) {
        super(context);
    }

    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }
        // Built once and cached, so every button gets the same listener instance, which tells the
        // buttons apart by comparing the clicked view with the binding's views.
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (v == binding.ivCloseBtn) {
                    dismiss();
                } else if (v == binding.tvKefuBtn) {
                    dismiss();
                    if (callback != null) {
                        callback.onContactService();
                    }
                } else if (v == binding.tvLeaveWordBtn) {
                    dismiss();
                    if (callback != null) {
                        callback.onLeaveWord();
                    }
                }
            }
        };
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_kefu_tip;
    }

    @Override
    public int getPopupWidth() {
        // Popup width is 80% of the screen width, truncated to int; for example a 1080 px screen
        // gives 864 px.
        return (int)(ScreenUtils.getScreeWidth(getContext()) * 0.8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogKefuTipBinding.bind(getPopupImplView());
        String content = getContext().getString(R.string.kefu_tip_dialog_content, startTime, endTime);
        binding.tvContent.setText(content);
        binding.ivCloseBtn.setOnClickListener(getOnClickListener());
        binding.tvKefuBtn.setOnClickListener(getOnClickListener());
        binding.tvLeaveWordBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is only valid between onCreate and onDestroy, which the listener relies on
        // when comparing views.
        binding = null;
    }

    /**
     * 设置开始和结束时间
     */
    public void setStartAndEndTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        /**
         * 在线客服咨询
         */
        void onContactService();

        /**
         * 留言
         */
        void onLeaveWord();
    }
}
