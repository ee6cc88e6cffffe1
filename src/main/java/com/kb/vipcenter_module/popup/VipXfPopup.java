/*
 * Asks a current VIP whether to renew, showing the VIP end date from the stored login info.
 * Subclasses supply what each button does, and both buttons close the popup before calling their
 * hook.
 */
package com.kb.vipcenter_module.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.PopupVipXfBinding;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipXfPopup extends BasePopupWindow {
    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);
    }

    PopupVipXfBinding binding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // The binding is made here from the layout that setContentView inflated in the
        // constructor, so the views can only be used from this point on.
        binding=PopupVipXfBinding.bind(contentView);
        binding.btDimiss.setOnClickListener(v -> {
            dismiss();
            vipDismiss();
        });
        binding.tvContent.setText("您已开通会员，会员到期时间为\n "+ LoginInfoSp.getLoginInfo().getVipEndDate()+"，是否继续续订？");
        binding.btSubmit.setOnClickListener(a -> {
            dismiss();
            xf();
        });

    }
    public abstract void vipDismiss();

    public abstract void xf();

}
