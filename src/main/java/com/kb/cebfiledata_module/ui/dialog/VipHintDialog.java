/*
 * Shows a centred popup inflated from dialog_vip_hint, sized to three quarters of the screen
 * width, and forwards its close and pay buttons to a caller-supplied IDialogClickCallback.
 */
package com.kb.cebfiledata_module.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kb.cebfiledata_module.R;
import com.kb.cebfiledata_module.databinding.DialogVipHintBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils;

/**
 * vip提示
 */
public class VipHintDialog extends CenterPopupView {

    public VipHintDialog(@NonNull Context context) {
        super(context);
    }

    private IDialogClickCallback<VipHintDialog> callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_hint;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        // Width is 75% of the screen width, truncated to int; for example, a 1080 px screen gives
        // 810 px.
        return (int) (ScreenUtils.getScreeWidth(getContext()) * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogVipHintBinding binding = DialogVipHintBinding.bind(getPopupImplView());
        // The callback field is read at click time, so setCallback works before or after creation;
        // with no callback set, the close (left) and pay (right) buttons do nothing, not even
        // dismiss.
        binding.ivCloseBtn.setOnClickListener(v -> {
            if (callback != null) callback.onClickLeft(this);
        });
        binding.tvPayBtn.setOnClickListener(v -> {
            if (callback != null) callback.onClickRight(this);
        });
    }

    public void setCallback(IDialogClickCallback<VipHintDialog> callback) {
        this.callback = callback;
    }

}
