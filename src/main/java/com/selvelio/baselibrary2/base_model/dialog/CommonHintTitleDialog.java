/*
 * A centered popup with a title, content and left and right buttons, sized to 80% of the screen
 * width. onCreate binds the views and attaches one lazily built multi-click listener to both
 * buttons. beforeShow copies the stored title, content, button texts and cancel-button flag into
 * the views, so the setters only need to run before beforeShow, not before onCreate. onDestroy
 * drops the binding and resets every field.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.selvelio.baselibrary2.databinding.DialogCommonHintTitleBinding;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * <b>@description: 带标题、内容、左右按钮的纯展示弹窗</b>
 */
public class CommonHintTitleDialog extends CenterPopupView {

    private String title;

    private String content;

    private String leftBtnTxt;

    private String rightBtnTxt;

    private boolean isShowCancelBtn = true;

    private View.OnClickListener onClickListener;

    private DialogCommonHintTitleBinding binding;

    private IDialogClickCallback<CommonHintTitleDialog> callback;

    public CommonHintTitleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint_title;
    }

    /**
     * Returning MATCH_PARENT removes the cap, leaving the width to getPopupWidth.
     */
    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getPopupWidth() {
        // For example, a 1080 px wide screen gives (int)(1080 * 0.8f) = 864 px; the cast truncates
        // any fraction.
        return (int) (ScreenUtils.getScreenSize(BaseApplication.getApp()).getWidth() * 0.8f);
    }

    /**
     * Builds the listener once and caches it, so both buttons share one instance. onDestroy clears
     * the cache, so the next onCreate builds a new one.
     */
    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }

        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no callback set, taps are ignored and the dialog stays open.
                if (callback != null) {
                    if (v == binding.tvLeftBtn) {
                        callback.onClickLeft(CommonHintTitleDialog.this);
                    } else if (v == binding.tvRightBtn) {
                        callback.onClickRight(CommonHintTitleDialog.this);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCommonHintTitleBinding.bind(getPopupImplView());

        binding.tvLeftBtn.setOnClickListener(getOnClickListener());
        binding.tvRightBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    public void beforeShow() {
        super.beforeShow();

        if (title != null) {
            binding.tvTitle.setText(title);
        }

        if (leftBtnTxt != null) {
            binding.tvLeftBtn.setText(leftBtnTxt);
        }

        if (rightBtnTxt != null) {
            binding.tvRightBtn.setText(rightBtnTxt);
        }

        // 弹窗中的文本内容
        binding.tvContent.setText(content);

        // This only ever hides the button and the line; nothing here sets them back to VISIBLE.
        if (!isShowCancelBtn) {
            binding.tvLeftBtn.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        title = null;
        content = null;
        leftBtnTxt = null;
        rightBtnTxt = null;
        //销毁时，重置为初始值
        isShowCancelBtn = true;
        binding = null;
        callback = null;
        onClickListener = null;
    }

    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    public void setCallback(IDialogClickCallback<CommonHintTitleDialog> callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置左按钮文字
     *
     * @param leftBtnTxt leftBtnTxt
     */
    public void setLeftBtnTxt(String leftBtnTxt) {
        this.leftBtnTxt = leftBtnTxt;
    }

    /**
     * 设置右按钮文字
     *
     * @param rightBtnTxt rightBtnTxt
     */
    public void setRightBtnTxt(String rightBtnTxt) {
        this.rightBtnTxt = rightBtnTxt;
    }

    /**
     * 设置是否显示左侧取消按钮
     *
     * @param showCancelBtn showCancelBtn
     */
    public void setShowCancelBtn(boolean showCancelBtn) {
        isShowCancelBtn = showCancelBtn;
    }

}
