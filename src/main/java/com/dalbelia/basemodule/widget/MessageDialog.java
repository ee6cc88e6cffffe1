package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.databinding.BaseDialogExitBinding;

/**
 * 标题 + 内容 + 左右按钮的提示弹窗；未设置的按钮不显示
 */
public class MessageDialog extends BaseDialog {
    private final BaseDialogExitBinding binding;

    public MessageDialog(@NonNull Context context) {
        super(context, InOutAnimation.ALPHA);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BaseDialogExitBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvBtnCancel.setVisibility(View.GONE);
        binding.tvBtnExit.setVisibility(View.GONE);
    }

    public MessageDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        binding.tvMessage.setText(message);
        return this;
    }

    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        binding.tvBtnCancel.setText(text);
        binding.tvBtnCancel.setOnClickListener(listener);
        binding.tvBtnCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setRightBtn(String text, View.OnClickListener listener) {
        binding.tvBtnExit.setText(text);
        binding.tvBtnExit.setOnClickListener(listener);
        binding.tvBtnExit.setVisibility(View.VISIBLE);
        return this;
    }
}
