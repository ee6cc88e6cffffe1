/*
 * Center popup announcing an agreement update from an AgreementUpdateBean passed to setDataBean.
 * onCreate fills in the title and builds the content, where getHintContent highlights and links
 * every match of each list entry's name to that entry's url. The close button dismisses the popup
 * and reports false. The agree button dismisses it and reports true only when the checkbox is
 * ticked; otherwise a toast asks the user to read the agreement first. setDataBean must be called
 * before the popup is created, since onCreate reads dataBean.
 */
package com.kb.agreement_module.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.kb.agreement_module.databinding.DialogAgreementUpdateBinding;
import com.kb.agreement_module.entity.AgreementUpdateBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 协议更新-弹出窗
 */
public class AgreementUpdateDialog extends CenterPopupView {

    private DialogAgreementUpdateBinding binding;
    /**
     * Cleared in onDestroy, so the popup cannot rebuild its text after being destroyed.
     */
    private AgreementUpdateBean dataBean;//数据对象
    private ICallback callback;
    private View.OnClickListener onClickListener;

    public AgreementUpdateDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * 获取可点击的片段
     */
    private ClickableSpan getClickableSpan(String url) {
        // A new span is built for each match; tapping it opens the url through an ACTION_VIEW
        // intent, and any failure is printed and ignored.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
    }


    /**
     * 设置 协议更新 的文本
     */
    private SpannableString getHintContent() {
        String content = dataBean.getContent();
        List<AgreementUpdateBean.Bean> mData = dataBean.getList();
        SpannableString span = new SpannableString(content);

        int textColor = ContextCompat.getColor(getContext(), R.color.common_text_highlight);

        // Entries with a null name or url are skipped, so they leave the content as plain text.
        for (AgreementUpdateBean.Bean bean : mData) {
            if (bean.getName() == null
                    || bean.getUrl() == null) continue;

            // The name is compiled as a regular expression and every match is styled, so a name
            // that appears twice yields two links; for example, the name "Policy" in "Policy ...
            // Policy" gets spans at both positions.
            Pattern p = Pattern.compile(bean.getName());
            Matcher m = p.matcher(content);
            while (m.find()) {
                // Matcher.end is exclusive, like the span end, so the styled range is exactly the
                // matched text.
                int start = m.start();
                int end = m.end();
                //设置样式
                span.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置超链接
                span.setSpan(getClickableSpan(bean.getUrl()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return span;
    }

    /**
     * Built once and cached, so both buttons share one instance; onDestroy clears it.
     */
    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (callback == null) {
                    return;
                }
                if (v == binding.tvAgreeBtn) {
                    // Agreeing requires the checkbox; dismiss runs before the callback, so the
                    // popup is already closing when the result arrives.
                    if (binding.checkbox.isChecked()) {
                        dismiss();
                        callback.onResult(true);
                    } else {
                        ToastUtil.showToast(getContext().getString(com.kb.agreement_module.R.string.agreement_update_dialog_toast_read_agreement));
                    }
                } else if (v == binding.ivCloseBtn) {
                    // Closing counts as declining and reports false.
                    dismiss();
                    callback.onResult(false);
                }
            }
        };
    }

    private void setViewsClickListener() {
        binding.tvAgreeBtn.setOnClickListener(getOnClickListener());
        binding.ivCloseBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getImplLayoutId() {
        return com.kb.agreement_module.R.layout.dialog_agreement_update;
    }

    @Override
    public int getMaxWidth() {
        // Capped at 80% of the screen width, truncated; a 720-pixel screen gives 576.
        int windowWith = ScreenUtils.getScreeWidth(getContext());
        return (int) (windowWith * 0.8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogAgreementUpdateBinding.bind(getPopupImplView());

        binding.tvTitle.setText(dataBean.getTitle());
        // LinkMovementMethod lets the spans from getHintContent receive taps; the transparent
        // highlight hides the tap background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setText(getHintContent());

        setViewsClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        dataBean = null;
        callback = null;
        onClickListener = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void setDataBean(AgreementUpdateBean data) {
        this.dataBean = data;
    }

    //回调结果
    public interface ICallback {
        /**
         * Called with true when the user agreed with the checkbox ticked, and with false when the
         * popup was closed.
         */
        void onResult(boolean isConfirm);
    }

}
