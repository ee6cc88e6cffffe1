package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.databinding.BaseDialogExitBinding;

/**
 * 退出应用确认弹窗
 */
public class ExitDialog extends BaseDialog {

    public ExitDialog(@NonNull Context context) {
        super(context, InOutAnimation.ALPHA);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        BaseDialogExitBinding binding = BaseDialogExitBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.base_wxts);
        binding.tvMessage.setText("确定要退出应用吗？");
        binding.tvBtnCancel.setText(R.string.base_cancel);
        binding.tvBtnExit.setText(R.string.base_exit);
        binding.tvBtnCancel.setOnClickListener(v -> dismiss());
        binding.tvBtnExit.setOnClickListener(v -> {
            dismiss();
            BaseApplication.exitClient();
        });
    }
}
