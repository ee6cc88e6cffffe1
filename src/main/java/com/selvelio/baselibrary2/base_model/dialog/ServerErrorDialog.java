/*
 * Shows a centred server-error dialog with retry, exit, phone and WeChat contact buttons. onCreate
 * binds the layout and gives all four buttons one shared click listener, built on first use, which
 * tells buttons apart by comparing the clicked view with the binding's views. Retry and exit
 * dismiss the dialog before notifying the callback passed to setCallback, while the contact
 * buttons keep it open. onDestroy clears the binding, listener and callback, so a later onCreate
 * builds a fresh listener.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.utils.FeedbackUtils;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.selvelio.baselibrary2.databinding.DialogServerErrorBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 服务器异常弹窗
 *
 * @description: 服务器异常弹窗
 */
public class ServerErrorDialog extends CenterPopupView {
    private DialogServerErrorBinding binding;
    private View.OnClickListener onClickListener;
    private ServerErrorDialog.ICallback iCallback;  //主体视图接口回调监听

    public interface ICallback {
        void onRetry(); // 重试

        void onExit();   // 退出App
    }

    public ServerErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_server_error;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public int getPopupWidth() {
        //这样返回的是屏幕的80%
        return (int) (ScreenUtils.getScreenSize(getContext()).getWidth() * 0.80f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before the listener is attached, because the listener identifies
        // each button by comparing against the binding's views.
        binding = DialogServerErrorBinding.bind(getPopupImplView());
        binding.clPhoneBtn.setOnClickListener(getOnClickListener());
        binding.clWxBtn.setOnClickListener(getOnClickListener());
        binding.btnExit.setOnClickListener(getOnClickListener());
        binding.btnRetry.setOnClickListener(getOnClickListener());
    }

    private View.OnClickListener getOnClickListener() {
        // Returning the cached instance means all four buttons share one listener object.
        if (onClickListener != null) {
            return onClickListener;
        }
        onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (v == binding.btnExit) {
                    // Dismissing happens first, so the callback runs after the dialog has been
                    // asked to close; a null callback only closes it.
                    dismiss();
                    if (iCallback != null) {
                        iCallback.onExit();
                    }
                } else if (v == binding.btnRetry) {
                    dismiss();
                    if (iCallback != null) {
                        iCallback.onRetry();
                    }
                } else if (v == binding.clPhoneBtn) {
                    FeedbackUtils.call(getContext());
                } else if (v == binding.clWxBtn) {
                    FeedbackUtils.openWx(getContext());
                }
            }
        };
        return onClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references releases the views and the callback holder once the popup is
        // destroyed.
        binding = null;
        onClickListener = null;
        iCallback = null;
    }

    public void setCallback(ServerErrorDialog.ICallback callback) {
        iCallback = callback;
    }
}
