/*
 * Shows a notice popup that VipCenterActivity opens for permanent VIP users.
 */
package com.kb.vipcenter_module.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.PopupVipYjBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipYjPopup extends BasePopupWindow {
    public VipYjPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_yj);
    }

    PopupVipYjBinding binding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // The binding comes from the view that setContentView inflated in the constructor; the
        // submit button just closes the popup.
        binding = PopupVipYjBinding.bind(contentView);
            binding.btSubmit.setOnClickListener(a -> {
            dismiss();

        });
    }

        public abstract void vipDismiss();
}
