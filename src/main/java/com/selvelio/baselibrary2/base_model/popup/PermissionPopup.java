/*
 * Asks the user for file access in a popup and leaves the confirm and cancel actions to
 * subclasses. The constructor sets the layout. onViewCreated binds it, fills the prompt with the
 * app's name, and wires both buttons so each runs its hook and then dismisses the popup.
 */
package com.selvelio.baselibrary2.base_model.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.databinding.PopupPermissionsBinding;
import com.dalbelia.basemodule.utils.LazyUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class PermissionPopup extends BasePopupWindow {
    /**
     * This stays null until onViewCreated binds the content view.
     */
    PopupPermissionsBinding binding;

    public PermissionPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_permissions);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = PopupPermissionsBinding.bind(contentView);
        binding.tvContent.setText("为了保证正常打开、编辑和保存文档、照片，请允许" + LazyUtils.getAppName(getContext()) + "访问设备上的文件");
        binding.tvConfirmBtn.setOnClickListener(v -> {
            // The subclass hook runs before dismiss, so it still sees the popup as showing.
            Confirm();
            dismiss();
        });
        binding.tvCancelBtn.setOnClickListener(v -> {
            btnClose();
            dismiss();
        });
    }

    public abstract void Confirm();// 确定的方法

    public abstract void btnClose();// 关闭的方法
}
