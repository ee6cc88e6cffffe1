/*
 * Logs the user out after confirmation: logout checks the stored login info and either shows a
 * titled two-button dialog or reports not-logged-in through the callback. Confirming with the
 * right button clears the stored login info and reports success; the left button only dismisses
 * and reports nothing.
 */
package com.kb.login.handler;

import android.content.Context;

import com.kb.login.interfaces.LogoutCallback;
import com.kb.vipcenter_module.R;
import com.lxj.xpopup.XPopup;
import com.selvelio.baselibrary2.base_model.dialog.CommonHintTitleDialog;
import com.selvelio.baselibrary2.base_model.interfaces.IDialogClickCallback;
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil;
import com.dalbelia.basemodule.sp.LoginInfoSp;

/**
 * Description：登出
 */
public class LogoutHandler {
    public static void logout(Context context, LogoutCallback callback) {
        if (LoginBeanUtil.isLogin(LoginInfoSp.getLoginInfo())) {
            showLogoutHintDialog(context, callback);
        } else {
            if (callback != null) {
                callback.onResult(false, context.getString(R.string.logout_hint_not_login));
            }
        }
    }


    /**
     * The dialog is built fresh on each call and destroyed on dismiss, so nothing is kept between
     * calls.
     */
    private static void showLogoutHintDialog(Context context, LogoutCallback callback) {
        CommonHintTitleDialog logoutHintDialog = new CommonHintTitleDialog(context);
        logoutHintDialog.setTitle(context.getString(R.string.logout_dialog_title));
        logoutHintDialog.setContent(context.getString(R.string.logout_dialog_content));
        logoutHintDialog.setCallback(new IDialogClickCallback<CommonHintTitleDialog>() {
            @Override
            public void onClickLeft(CommonHintTitleDialog dialog) {
                // Cancelling leaves the login info untouched and calls no callback, so the caller
                // gets no result for a cancel.
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonHintTitleDialog dialog) {
                dialog.dismiss();
                // The login info is cleared before the callback runs, so the callback already sees
                // the user as logged out.
                LoginInfoSp.putLoginInfo(null);
                if (callback != null) {
                    callback.onResult(true, context.getString(R.string.logout_hint_success));
                }
            }
        });
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(logoutHintDialog)
                .show();
    }
}
