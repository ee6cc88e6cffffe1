/*
 * Center popup that asks the user to accept the user agreement and the privacy policy. onCreate
 * binds the layout and attaches one shared click listener to the cancel and confirm buttons. It
 * then builds the body text: setContent joins two string resources, and setClick turns the two
 * agreement names inside that text into highlighted links that open their urls. Button taps go to
 * the ICallback given through setCallback; the click handler calls no dismiss, so the callback
 * decides whether to close the popup. onDestroy drops the callback, the listener and the binding.
 */
package com.kb.agreement_module.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.databinding.DialogAgreementBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 协议弹出窗
 */
@SuppressLint("ViewConstructor")
public class AgreementDialog extends CenterPopupView {

    /**
     * Set in onCreate and cleared in onDestroy; the click listener compares the tapped view
     * against its buttons, so it must exist when a button is tapped.
     */
    private DialogAgreementBinding binding;
    private ICallback callback;
    private View.OnClickListener onClickListener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Creates the listener once and caches it, so both buttons share one instance; onDestroy
     * clears the cache.
     */
    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }

        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Taps are ignored until a callback has been set.
                if (callback == null) {
                    return;
                }
                if (v == binding.tvCancelBtn) {
                    callback.onCancel();
                } else if (v == binding.tvConfirmBtn) {
                    callback.onConfirm();
                }
            }
        };
    }

    /**
     * Links only the first occurrence of targetStr, from its start index to start plus its length;
     * for example, content "Read A and B" with targetStr "A" gives the range 5 to 6.
     */
    private void setClick(SpannableString ss, String content, String targetStr, String url) {
        int a = content.indexOf(targetStr);
        int b = content.indexOf(targetStr) + targetStr.length();
        //点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The url is opened through an ACTION_VIEW intent; any failure, such as no app
                // able to handle it, is printed and otherwise ignored.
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
        // The clickable span and the color span cover the same range, so the linked text is
        // exactly the highlighted text.
        ss.setSpan(clickableSpan, a, b, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //文字点击高亮颜色
        int color = ContextCompat.getColor(getContext(), R.color.common_text_highlight);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ss.setSpan(foregroundColorSpan, a, b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * content_02 is formatted with both agreement names, which is what lets setClick find them in
     * the joined content.
     */
    private void setContent(Context context) {
        String appName = getContext().getString(R.string.app_name);
        String userAgreement = context.getString(com.kb.agreement_module.R.string.dialog_agreement_user_agreement);
        String privacyPolicy = context.getString(com.kb.agreement_module.R.string.dialog_agreement_privacy_policy);
        String content_01 = context.getString(com.kb.agreement_module.R.string.dialog_agreement_content_01, appName);
        String content_02 = context.getString(com.kb.agreement_module.R.string.dialog_agreement_content_02, userAgreement, privacyPolicy);
        String content = content_01 + "\n" + content_02;

        SpannableString ss = new SpannableString(content);
        //设置用户协议点击事件
        String url = AgreementConstants.getYhxy();
        setClick(ss, content, userAgreement, url);

        //设置隐私政策点击事件
        url = AgreementConstants.getYszc();
        setClick(ss, content, privacyPolicy, url);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the default background shown on a tapped link.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(ss);
    }

    @Override
    public int getImplLayoutId() {
        return com.kb.agreement_module.R.layout.dialog_agreement;
    }

    @Override
    public int getMaxWidth() {
        // The width is capped at 80% of the screen width, truncated to an int; a 1080-pixel screen
        // gives 864.
        int windowWith = ScreenUtils.getScreeWidth(getContext());
        return (int) (windowWith * 0.8f);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogAgreementBinding.bind(getPopupImplView());

        binding.tvCancelBtn.setOnClickListener(getOnClickListener());
        binding.tvConfirmBtn.setOnClickListener(getOnClickListener());

        setContent(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing these references keeps the callback and the view binding from being held after
        // the popup is destroyed.
        callback = null;
        onClickListener = null;
        binding = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    //UI回调
    public interface ICallback {
        void onCancel();

        void onConfirm();
    }
}
