/*
 * Shows a dialog that fills the whole screen over a transparent background, with an optional
 * enter/exit animation fixed when it is built. On each show that starts from hidden, show() sets
 * the window's animation, layout, background and padding once. Every show() call also makes the
 * dialog ignore outside touches but stay cancellable with back.
 */
package com.dalbelia.basemodule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {

    /**
     * NO matches none of the branches in show(), so the window keeps its default animations; the
     * first two constructors leave it at NO.
     */
    private InOutAnimation inOutAnimation = InOutAnimation.NO;

    /**
     * show() resets gravity to CENTER whenever it opens from hidden, so this only holds if called
     * after show().
     */
    public void setGravity(int gravity) {
        this.getWindow().setGravity(gravity);
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, InOutAnimation inOutAnimation) {
        super(context);
        this.inOutAnimation = inOutAnimation;
    }

    @Override
    public void show() {
        // Read before super.show() so the window setup below runs only when the dialog goes from
        // hidden to shown, not when show() is called again while it is visible.
        boolean visible = isShowing();
        super.show();
        Window window = getWindow();
        if (null != window && !visible) {
            window.setGravity(Gravity.CENTER);
            if (inOutAnimation == InOutAnimation.TOP)
                window.setWindowAnimations(R.style.TopInputTopOutput);
            else if (inOutAnimation == InOutAnimation.LEFT)
                window.setWindowAnimations(R.style.LeftInputLeftOutput);
            else if (inOutAnimation == InOutAnimation.BOTTOM)
                window.setWindowAnimations(R.style.BottomInputBottomOutput);
            else if (inOutAnimation == InOutAnimation.ALPHA)
                window.setWindowAnimations(R.style.InOutAlpha);

            // Full-size layout, transparent background and zero decor padding together make the
            // content cover the screen; the attributes are then set to MATCH_PARENT again through
            // LayoutParams.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }


        //点击外部不消失
        setCanceledOnTouchOutside(false);
        //返回键可用
        setCancelable(true);
    }

    public enum InOutAnimation {
        TOP,
        BOTTOM,
        LEFT,
        ALPHA,
        NO
    }

}
