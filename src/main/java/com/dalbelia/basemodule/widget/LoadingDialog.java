/*
 * A loading dialog built on BaseDialog that shows a Lottie animation above a message line. Showing
 * sets the text and starts the animation before the dialog appears. Hiding pauses the animation
 * and then dismisses the dialog.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;

public class LoadingDialog extends BaseDialog {
    private LottieAnimationView animationView;
    private TextView textView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading);
        init();
    }

    public LoadingDialog(@NonNull Context context, InOutAnimation inOutAnimation) {
        super(context, inOutAnimation);
        init();
    }

    private void init() {
        View inflate =
            LayoutInflater.from(getContext()).inflate(R.layout.base_loading_layout, null);
        animationView = inflate.findViewById(R.id.lavIcon);
        textView = inflate.findViewById(R.id.tvMsg);
        setContentView(inflate);
        // By default the back button can close the dialog, but touches outside it never do.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    public void hideLoadView() {
        // The isAnimating check makes the pause a no-op when nothing is playing; dismiss runs in
        // either case.
        if (animationView != null && animationView.isAnimating()) {
            animationView.pauseAnimation();
        }
        this.dismiss();
    }


    public void showLoadView() {
        showLoadView("正在加载中...");
    }


    public void showLoadView(String msg) {
        if (textView != null) {
            textView.setText(msg);
        }
        // The animation is started only if it is not already running, so repeated show calls don't
        // restart it.
        if (animationView != null && !animationView.isAnimating()) {
            animationView.playAnimation();
        }
        this.show();
    }

    public void showLoadView(String msg, boolean cancelable) {
        // The cancelable flag set here stays on the dialog, so later calls to the other
        // showLoadView overloads keep it.
        setCancelable(cancelable);
        showLoadView(msg);
    }
}
