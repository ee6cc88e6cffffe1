/*
 * A centered popup that shows one block of content with left and right buttons. Both buttons share
 * one multi-click listener that forwards taps to an IDialogClickCallback. The setters store the
 * content, the button texts and the cancel-button flag in fields that onCreate copies into the
 * bound views, so they must be called before the popup is created. onDestroy clears the fields
 * back to their defaults.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.databinding.DialogCommonHintBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * <b>@description: 只有左右按钮、没有标题的纯展示弹窗</b>
 */
public class CommonHintDialog extends CenterPopupView {

    /**
     * When false, onCreate hides the left button together with its divider line.
     */
    private boolean isShowCancelBtn = true;

    private String cancel;

    private String confirm;

    private String content;

    private OnMultiClickListener onMultiClickListener;

    private DialogCommonHintBinding binding;

    private IDialogClickCallback<CommonHintDialog> clickCallback;

    public CommonHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binds to the view XPopup inflated from getImplLayoutId; the listener below compares
        // clicked views against this binding to tell the buttons apart.
        binding = DialogCommonHintBinding.bind(getPopupImplView());

        onMultiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no callback set, taps do nothing, and the dialog never dismisses itself
                // here.
                if (clickCallback != null) {
                    if (v == binding.tvRightBtn) {
                        clickCallback.onClickRight(CommonHintDialog.this);
                    } else if (v == binding.tvLeftBtn) {
                        clickCallback.onClickLeft(CommonHintDialog.this);
                    }
                }
            }
        };

        binding.tvLeftBtn.setOnClickListener(onMultiClickListener);
        binding.tvRightBtn.setOnClickListener(onMultiClickListener);

        // A null field keeps the text defined in the layout.
        if (content != null) {
            binding.tvContent.setText(content);
        }

        if (cancel != null) {
            binding.tvLeftBtn.setText(cancel);
        }

        if (confirm != null) {
            binding.tvRightBtn.setText(confirm);
        }

        if (!isShowCancelBtn) {
            binding.tvLeftBtn.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onMultiClickListener = null;
        binding = null;
        clickCallback = null;
        content = null;
        cancel = null;
        confirm = null;
        // Restoring the default means a reused instance shows the cancel button unless it is told
        // otherwise again.
        isShowCancelBtn = true;
    }

    /**
     * Takes effect even if set after creation, because the listener reads the field on each click.
     */
    public void setCallback(IDialogClickCallback<CommonHintDialog> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        isShowCancelBtn = showCancelBtn;
    }

}
