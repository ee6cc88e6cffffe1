/*
 * Shows a full-screen consent dialog that cannot be cancelled. init inflates the layout and builds
 * a message with three tappable links, each opening AgreementActivity with a title and address.
 * The two buttons dismiss the dialog and then report the choice through IOnClick. init must run
 * before show so the layout and listeners are in place.
 */
package com.kb.agreement_module.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kb.agreement_module.AgreementConstants;
import com.kb.agreement_module.R;
import com.kb.agreement_module.ui.activity.AgreementActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

public class YhxyUserXyAgreeDialog extends Dialog {

    public YhxyUserXyAgreeDialog(@NonNull Context context) {
        // A theme ID of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public YhxyUserXyAgreeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void bindPrivacyMessageView(Context context, TextView tvMessage) {
        // With a missing context or view, the message is left unset and no links are added.
        if (context == null || tvMessage == null) {
            return;
        }
        int linkTextColor = Color.parseColor("#ff8845ba");
        int linkTextBg = Color.parseColor("#FFFFFF");
        String privacyText = context.getString(R.string.yhxy_privacy);
        String userAgreementText = context.getString(R.string.yhxy_user_agreement);
        String sdkAgreementText = context.getString(R.string.yhxy_sdk);
        // The message is made of three lines: the welcome text plus the app name; the first
        // description with the privacy and user agreement link texts; and the SDK line with its
        // link text.
        String text = context.getString(R.string.yhxy_welcome) + LazyUtils.getAppName(context) + "\n"
                + context.getString(R.string.yhxy_desc1) + privacyText + context.getString(R.string.yhxy_and) + userAgreementText + context.getString(R.string.yhxy_desc11) + "\n"
                + context.getString(R.string.yhxy_sdk_2) + sdkAgreementText + context.getString(R.string.yhxy_sdk_21);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Each span is placed at the first occurrence of its link text found by indexOf. If the
        // welcome text or app name already contains that text, the link lands on that earlier
        // spot.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(context, "隐私政策", AgreementConstants.getYszc());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkTextColor);
                ds.setUnderlineText(false);
                ds.bgColor = linkTextBg;
            }
        }, text.indexOf(privacyText), text.indexOf(privacyText) + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(context, "用户协议", AgreementConstants.getYhxy());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkTextColor);
                ds.setUnderlineText(false);
                ds.bgColor = linkTextBg;
            }
        }, text.indexOf(userAgreementText), text.indexOf(userAgreementText) + userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.start(context, "第三方SDK共享清单", AgreementConstants.getTripartiteSdkPath());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkTextColor);
                ds.setUnderlineText(false);
                ds.bgColor = linkTextBg;
            }
        }, text.indexOf(sdkAgreementText), text.indexOf(sdkAgreementText) + sdkAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod, taps on the TextView would not reach
        // ClickableSpan.onClick, and the links would be inert.
        tvMessage.setMovementMethod(new LinkMovementMethod());
        tvMessage.setText(spannableString);
    }


    public interface IOnClick {
        void onClickExit();

        void onClickOk();
    }


    public YhxyUserXyAgreeDialog init(final IOnClick onClick) {
        setContentView(R.layout.yhxy_dialog_userxy);
        TextView tvBtnExit = findViewById(R.id.tvBtnExit);
        TextView tvBtnAgreed = findViewById(R.id.tvBtnAgreed);
        TextView tvMessage = findViewById(R.id.tvMessage);
        bindPrivacyMessageView(getContext(), tvMessage);

        // onClick must be non-null. The dialog is dismissed before the callback is told.
        tvBtnExit.setOnClickListener(v -> {
            dismiss();
            onClick.onClickExit();
        });
        tvBtnAgreed.setOnClickListener(v -> {
            dismiss();
            onClick.onClickOk();
        });

        return this;
    }

    @Override
    public void show() {
        super.show();
        // The window fills the screen with a transparent background, so only the inflated layout
        // is visible.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Back press and outside touches are ignored, so only the two buttons can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
