/*
 * Wraps a lazily built XPopup loading popup around a weakly held Context. Builder-style setters
 * configure the shadow, the dismiss behavior, the default message and the popup callback. The
 * popup is built on the first show using those values, so later calls to these setters change only
 * the default message used as the title. The static helpers accept a null handler and then do
 * nothing. release dismisses and destroys the popup, clears the context and nulls the callback.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;

import java.lang.ref.WeakReference;

/**
 * <b>description: dialog展示封装管理</b>
 */
public class LoadDialogHandler implements ICommonReleaseData {

    /**
     * Held weakly so the handler does not keep an Activity alive; get() can return null once the
     * Activity has been collected.
     */
    private final WeakReference<Context> reference;

    private LoadingPopupView loadDialog;

    private String defaultMsg = "正在加载";

    private boolean isHasShadowBg = true;
    private boolean isDismissOnTouchOutside = true;
    private boolean isDismissOnBackPressed = true;

    private SimpleCallback simpleCallback;

    private LoadDialogHandler(Context context) {
        reference = new WeakReference<>(context);
    }

    public static void release(LoadDialogHandler loadDialogHandler) {
        if (loadDialogHandler != null) {
            loadDialogHandler.release();
        }
    }

    public static void dismiss(LoadDialogHandler loadDialogHandler) {
        if (loadDialogHandler != null) {
            loadDialogHandler.dismiss();
        }
    }

    public static void show(final LoadDialogHandler loadDialogHandler) {
        if (loadDialogHandler != null) {
            loadDialogHandler.show();
        }
    }

    public static void show(final LoadDialogHandler loadDialogHandler, String msg) {
        if (loadDialogHandler != null) {
            loadDialogHandler.show(msg);
        }
    }

    public static LoadDialogHandler newInstance(Context context) {
        return new LoadDialogHandler(context);
    }

    @Override
    public void onRelease() {
        release();
    }

    public LoadDialogHandler setDefaultMsg(String defaultMsg) {
        this.defaultMsg = defaultMsg;
        return this;
    }

    public LoadDialogHandler setHasShadowBg(boolean hasShadowBg) {
        isHasShadowBg = hasShadowBg;
        return this;
    }

    public LoadDialogHandler setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        isDismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public LoadDialogHandler setDismissOnBackPressed(boolean dismissOnBackPressed) {
        isDismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public LoadDialogHandler setSimpleCallback(SimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
        return this;
    }

    public void dismiss() {
        // Only dismisses a popup that exists and is showing; any exception raised while dismissing
        // is caught here.
        try {
            if (loadDialog != null && loadDialog.isShow()) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
            new StringBuilder().append("dismiss: 弹窗时销毁异常：").append(e.getMessage());
        }
    }

    public void release() {
        try {
            if (reference.get() != null) {
                //清空弱引用
                reference.clear();
            }
            if (loadDialog != null) {
                // Dismisses before destroying; dismiss itself checks isShow and catches its own
                // errors.
                dismiss();
                loadDialog.destroy();
                loadDialog = null;
            }
            simpleCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the default message is cleared even if the teardown above
        // threw.
        defaultMsg = null;
    }

    public void show() {
        show(defaultMsg);
    }

    public void show(String msg) {
        // The popup is created only once. The shadow, the dismiss flags and the callback are read
        // only here, so they must be set before the first show.
        if (loadDialog == null) {
            loadDialog = new XPopup.Builder(reference.get())
                    .dismissOnTouchOutside(isDismissOnTouchOutside)
                    .dismissOnBackPressed(isDismissOnBackPressed)
                    .setPopupCallback(simpleCallback)
                    .hasShadowBg(isHasShadowBg)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asLoading(defaultMsg);
        }

        // An empty or null msg falls back to defaultMsg. For example, show("") shows the default
        // text, while show("Saving") shows "Saving".
        if (TextUtils.isEmpty(msg)) {
            loadDialog.setTitle(defaultMsg);
        } else {
            loadDialog.setTitle(msg);
        }
        // Skips show when the popup is already visible, so repeated calls only update its title.
        if (!loadDialog.isShow()) {
            loadDialog.show();
        }
    }

}
