/*
 * Configures the empty, error and loading child views of a MultiStateView. It sets click listeners
 * and visibility of the back and reload buttons, message text, optional status bar spacer heights
 * and the Lottie loading animation. Each helper looks up the state's view and then an id inside
 * it, and does nothing when either one is missing. setState and setLoadingState switch the state
 * and keep the loading animation running only while the state is LOADING.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.R;
import com.dalbelia.basemodule.utils.StatusBarUtil;

public class MultiStateViewUtil {

    public static void setEmptyListener(MultiStateView multiStateView, View.OnClickListener onClickListener, boolean isFit) {
        if (multiStateView == null) {
            return;
        }
        View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
        if (emptyView == null) {
            return;
        }
        View backBtn = emptyView.findViewById(R.id.ivBackBtn);
        if (backBtn != null) {
            // The button is shown only when a listener is given. Passing null hides it and clears
            // its click handler.
            ViewUtils.setVisible(backBtn, onClickListener != null);
            backBtn.setOnClickListener(onClickListener);
        }
        // With isFit, the spacer view is sized to the status bar height, so the content below it
        // starts under the status bar.
        if (isFit) {
            View statusBarView = emptyView.findViewById(R.id.emptyStatusBarView);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                params.height = StatusBarUtil.getStatusBarHeight(multiStateView.getContext());
                statusBarView.setLayoutParams(params);
            }
        }
    }

    public static void setEmptyMsg(MultiStateView multiStateView, @StringRes int msg) {
        if (multiStateView == null || multiStateView.getContext() == null) {
            return;
        }
        // Resolves the resource through the view's context and then delegates to the String
        // overload.
        setEmptyMsg(multiStateView, multiStateView.getContext().getString(msg));
    }


    public static void setErrorListener(MultiStateView multiStateView,
                                        View.OnClickListener onClickListener) {
        // Passes no back listener, so the back button is hidden, and applies no status bar fit.
        setErrorListener(multiStateView, null, onClickListener, false);
    }

    public static void setLoadingAnim(MultiStateView multiStateView, boolean animRunning) {
        if (multiStateView == null) {
            return;
        }
        View loadingView = multiStateView.getView(MultiStateView.ViewState.LOADING);
        if (loadingView != null) {
            LottieAnimationView progressBar = loadingView.findViewById(R.id.pdLoading);
            if (progressBar != null) {
                if (animRunning) {
                    // Both branches set infinite repeat. An animation that is already running is
                    // resumed rather than restarted from the first frame.
                    if (progressBar.isAnimating()) {
                        progressBar.setRepeatCount(ValueAnimator.INFINITE);
                        progressBar.resumeAnimation();
                    } else {
                        progressBar.setRepeatCount(ValueAnimator.INFINITE);
                        progressBar.playAnimation();
                    }
                } else {
                    // Pausing, not cancelling, lets a later call resume from the same frame.
                    progressBar.pauseAnimation();
                }
            }
        }
    }

    public static Handler setLoadingState(MultiStateView multiStateView, Runnable loadTask) {
        // Returns null and skips loadTask when the view is already loading, which prevents
        // scheduling the task twice. Callers must check the result for null.
        if (multiStateView == null || multiStateView.getViewState() == MultiStateView.ViewState.LOADING) {
            return null;
        }
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        setLoadingAnim(multiStateView, true);
        // The task runs on the calling thread's looper, so this must be called from a thread that
        // has one, usually the main thread.
        Handler handler = new Handler(Looper.myLooper());
        // loadTask runs after 1500 ms. The returned Handler can be used to remove the pending
        // task.
        handler.postDelayed(loadTask, 1500);
        return handler;
    }

    public static void setState(MultiStateView multiStateView, MultiStateView.ViewState state) {
        if (multiStateView != null) {
            // Skipped when the state is unchanged, so a running animation is not restarted.
            if (multiStateView.getViewState() != state) {
                multiStateView.setViewState(state);
                // Leaving LOADING pauses the animation, and entering it starts or resumes it.
                setLoadingAnim(multiStateView, state == MultiStateView.ViewState.LOADING);
            }
        }
    }

    public static void setErrorListener(MultiStateView multiStateView,
                                        View.OnClickListener backBtnListener,
                                        View.OnClickListener reloadListener) {
        setErrorListener(multiStateView, backBtnListener, reloadListener, false);
    }

    public static void setEmptyMsg(MultiStateView multiStateView, String tip) {
        if (multiStateView == null) {
            return;
        }
        View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
        if (emptyView != null) {
            TextView tvTip = emptyView.findViewById(R.id.tvMsg);
            if (tvTip != null) {
                tvTip.setText(tip);
            }
        }
    }

    public static void setErrorListener(MultiStateView multiStateView, View.OnClickListener btnBackListener,
                                        View.OnClickListener onClickListener, boolean isFit) {
        if (multiStateView == null) {
            return;
        }
        View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView == null) {
            return;
        }
        // The visibility of each button follows whether its listener is non-null, as in
        // setEmptyListener.
        View backBtn = errorView.findViewById(R.id.ivBackBtn);
        View reloadBtn = errorView.findViewById(R.id.btn_reloading);
        if (backBtn != null) {
            ViewUtils.setVisible(backBtn, btnBackListener != null);
            backBtn.setOnClickListener(btnBackListener);
        }
        if (reloadBtn != null) {
            ViewUtils.setVisible(reloadBtn, onClickListener != null);
            reloadBtn.setOnClickListener(onClickListener);
        }
        if (isFit) {
            View statusBarView = errorView.findViewById(R.id.errorStatusBarView);
            if (statusBarView != null) {
                ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
                params.height = StatusBarUtil.getStatusBarHeight(multiStateView.getContext());
                statusBarView.setLayoutParams(params);
            }
        }
    }

    public static void setEmptyMsg(MultiStateView multiStateView, @StringRes int msg, @StringRes int msg2) {
        if (multiStateView == null || multiStateView.getContext() == null) {
            return;
        }
        setEmptyMsg(multiStateView, multiStateView.getContext().getString(msg), multiStateView.getContext().getString(msg2));
    }

    public static void setEmptyMsg(MultiStateView multiStateView, String tipWord, String title) {
        if (multiStateView == null) {
            return;
        }
        View emptyView = multiStateView.getView(MultiStateView.ViewState.EMPTY);
        if (emptyView != null) {
            TextView tvTip = emptyView.findViewById(R.id.tvMsg);
            if (tvTip != null) {
                tvTip.setText(tipWord);
            }
        }
    }
}
