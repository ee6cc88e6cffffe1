/*
 * Confirmation popup for account deletion that keeps the confirm button locked behind a 10-second
 * countdown. Each time the popup is about to show, beforeShow resets the counter and starts an Rx
 * interval. The interval ticks once per second on the main thread and updates the button text;
 * stop disposes it, and it is also disposed automatically when the popup's lifecycle reaches
 * ON_PAUSE. Confirm acts only once the count reaches zero: with the checkbox ticked it dismisses
 * and calls onConfirm, otherwise it sends a hint text to onHint. Cancel stops the timer and calls
 * onCancel. The checkbox hint embeds a link that opens the cancellation notice page.
 */
package com.kb.login.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.DialogDeleteAccountBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.baselibrary2.base_model.SimpleObserver;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeleteAccountDialog extends CenterPopupView {

    /**
     * Countdown length in seconds; also the value curTimer is reset to.
     */
    private static final int TIME = 10;
    private DialogDeleteAccountBinding binding;
    private View.OnClickListener onClickListener;
    private ICallback callback;
    /**
     * Seconds left before confirm becomes active; 0 or less unlocks clickConfirm and shows the
     * plain confirm text.
     */
    private int curTimer = TIME;
    private Disposable disposable;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        curTimer = TIME;
        setTvDeleteBtn(curTimer);
        start();
    }

    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no callback set, every tap is ignored, including cancel.
                if (callback != null) {
                    if (v == binding.tvCancelBtn) {
                        // 取消
                        stop();
                        callback.onCancel(DeleteAccountDialog.this);
                    } else if (v == binding.tvConfirmBtn) {
                        // 确定
                        clickConfirm();
                    }
                }
            }
        };
    }

    private void clickConfirm() {
        // Taps while the countdown is still running do nothing, not even a hint.
        if (curTimer <= 0) {
            if (binding.checkBox.isChecked()) {
                // Dismisses before calling onConfirm, so the callback runs with the popup already
                // closing.
                dismiss();
                callback.onConfirm(DeleteAccountDialog.this);
            } else {
                callback.onHint(getContext().getString(R.string.delete_account_dialog_hint_input_checkbox));
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_account;
    }

    @Override
    public int getPopupWidth() {
        return (int)(ScreenUtils.getScreeWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogDeleteAccountBinding.bind(getPopupImplView());
        binding.tvCancelBtn.setOnClickListener(getOnClickListener());
        binding.tvConfirmBtn.setOnClickListener(getOnClickListener());
        String title = getContext().getString(R.string.delete_account_cancellation_notice);
        String content = getContext().getString(R.string.delete_account_dialog_delete_hint_checkbox, title);
        SpannableString spannableString = new SpannableString(content);
        // The notice title is placed into the checkbox hint by the format string and then found
        // with indexOf, so the format must contain the title text.
        setClick(spannableString, content, title, AgreementConstants.getDeleteAccountAgreementUrl());
        binding.tvCheckboxHint.setHighlightColor(Color.TRANSPARENT); //被点击后背景为透明色
        binding.tvCheckboxHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCheckboxHint.setText(spannableString);
    }

    private void setClick(SpannableString spannableString, String content, String title, String url) {
        int start = content.indexOf(title);
        int end = start + title.length();
        // 设置可点击
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(getContext(), getContext().getString(R.string.title_cancellation_notice), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int textHighlight = ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.common_text_highlight);
        spannableString.setSpan(new ForegroundColorSpan(textHighlight), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        binding = null;
        onClickListener = null;
        // Stops the timer last; setTvDeleteBtn checks binding for null, so a tick that arrives
        // after teardown changes nothing.
        stop();
    }

    /**
     * 开始计时
     */
    private void start() {
        stop();
        // interval(0, 1 s) emits 0 at once and then 1, 2, 3 and so on; stop() runs first so that
        // showing the popup again never leaves two timers running. The AutoDispose scope ends the
        // stream on ON_PAUSE of the popup's lifecycle.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_PAUSE)
                ))
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Kept so stop can cancel the stream before it reaches TIME.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        super.onNext(aLong);
                        // stop() resets curTimer to TIME, so it must run before the assignment
                        // below; at tick 10 this order gives curTimer 0 and the confirm text,
                        // while the reverse order would leave 10.
                        if (aLong >= TIME) {
                            stop();
                        }
                        // For ticks 0 to 10 this equals TIME minus the tick: tick 0 shows 10, tick
                        // 3 shows 7, and tick 10 gives 0.
                        curTimer = (int) Math.abs(aLong - TIME);
                        setTvDeleteBtn(curTimer);
                    }
                });
    }

    /**
     * 停止计时
     */
    private void stop() {
        curTimer = TIME;
        // Nulling after dispose makes repeated calls, for example from cancel and then onDestroy,
        // skip the dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 设置确定按钮文本
     */
    private void setTvDeleteBtn(int curTimer) {
        // Guards against a tick or reset that arrives after onDestroy has cleared the binding.
        if (binding != null) {
            String btnTip;
            if (curTimer <= 0) {
                btnTip = getContext().getString(R.string.delete_account_dialog_confirm);
            } else {
                btnTip = getContext().getString(R.string.delete_account_dialog_time, curTimer);
            }
            binding.tvConfirmBtn.setText(btnTip);
        }
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        /**
         * 取消
         * @param dialog dialog
         */
        void onCancel(DeleteAccountDialog dialog);

        /**
         * 确定
         * @param dialog dialog
         */
        void onConfirm(DeleteAccountDialog dialog);

        /**
         * 提示信息
         */
        void onHint(String msg);
    }
}
