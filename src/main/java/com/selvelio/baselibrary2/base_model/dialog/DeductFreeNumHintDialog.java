/*
 * Reuses the titled hint layout as a fixed-text prompt about remaining free uses. onCreate sets
 * the title and button labels from string resources. beforeShow formats the count into the content
 * and colors the number. The left button calls onUse and the right button calls onPayVip through
 * one cached multi-click listener. setFreeNum must be called before the dialog is shown for the
 * count to appear.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;
import com.selvelio.baselibrary2.databinding.DialogCommonHintTitleBinding;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

public class DeductFreeNumHintDialog extends CenterPopupView {

    private ICallback callback;

    private DialogCommonHintTitleBinding binding;

    private View.OnClickListener onClickListener;

    /**
     * Defaults to 0; it is formatted into the content string and highlighted.
     */
    private int freeNum;

    /**
     * Returns this so calls can be chained, for example new
     * DeductFreeNumHintDialog(ctx).setFreeNum(3).
     */
    public DeductFreeNumHintDialog setFreeNum(int freeNum) {
        this.freeNum = freeNum;
        return this;
    }

    public DeductFreeNumHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint_title;
    }

    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getPopupWidth() {
        return (int) (ScreenUtils.getScreenSize(BaseApplication.getApp()).getWidth() * 0.8f);
    }

    private View.OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }

        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (callback != null) {
                    if (v == binding.tvLeftBtn) {
                        callback.onUse(DeductFreeNumHintDialog.this);
                    } else if (v == binding.tvRightBtn) {
                        callback.onPayVip(DeductFreeNumHintDialog.this);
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

        binding.tvTitle.setText(R.string.free_count_dialog_title);
        binding.tvLeftBtn.setText(R.string.free_count_dialog_using_btn);
        binding.tvRightBtn.setText(R.string.free_count_dialog_vip_btn);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // Formats the content resource with the count as its argument, rebuilding the text each
        // time beforeShow runs.
        String text = getContext().getString(R.string.free_count_dialog_content, freeNum);

        String freeNumText = String.valueOf(freeNum);

        // Finds the first occurrence of the number's digits. For example, if the formatted text
        // were "left: 12", then "12" is found at index 6 and the span covers 6 to 8. Any earlier
        // match of the same digits in the text would be colored instead.
        int i = text.indexOf(freeNumText);

        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffbf9468"));
        // EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at either edge of
        // the number.
        spannableString.setSpan(colorSpan, i, i + freeNumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
    }

    /**
     * Drops the view binding, the listener and the callback, but keeps freeNum.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
        onClickListener = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        void onPayVip(DeductFreeNumHintDialog deductFreeNumHintDialog);

        void onUse(DeductFreeNumHintDialog deductFreeNumHintDialog);
    }
}
