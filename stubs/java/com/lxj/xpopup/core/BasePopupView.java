// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (the XPopup library is not served on Maven Central).
// While shown, the popup is a full-size overlay on the activity's content view (dimmed when hasShadowBg), holding the
// subclass's layout; tapping the dim area or pressing back dismisses it as the Builder's options say. It is a
// LifecycleOwner: ON_CREATE after onCreate() (once per life), ON_START/ON_RESUME on every show (after beforeShow()),
// ON_PAUSE/ON_STOP on dismiss and ON_DESTROY on destroy(); a destroyed popup is created again when shown again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContentBox contentBox;
    private View implView;
    private boolean created;
    private Activity activity;
    private Runnable dismissWithRunnable;
    private int savedNavigationBarColor;
    private boolean savedLightStatusBar;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        // The host activity is gone: so is the popup.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Builds the popup's own view, by default from getImplLayoutId().
     */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    int getContentGravity() {
        return Gravity.CENTER;
    }

    int getContentWidth() {
        return getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalArgumentException("XPopup needs an Activity context, got " + getContext());
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            if (implView == null) {
                contentBox = new ContentBox(getContext());
                contentBox.setClickable(true);
                implView = createImplView(contentBox);
                contentBox.addView(implView);
                addView(contentBox);
            }
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        popupStatus = PopupStatus.Showing;
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        contentBox.maxWidth = getMaxWidth();
        contentBox.setLayoutParams(new LayoutParams(getContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity()));
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWindowStyle(true);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        requestFocus();
        beforeShow();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeShow(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Shown on the next turn of the main loop, where the real library ends its show animation.
        handler.post(() -> {
            if (popupStatus == PopupStatus.Showing) {
                popupStatus = PopupStatus.Show;
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onShow(this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        detach();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void destroy() {
        if (popupStatus != PopupStatus.Dismiss) {
            detach();
        }
        dismissWithRunnable = null;
        if (!created) {
            return;
        }
        created = false;
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    private void detach() {
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setWindowStyle(false);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        }
        popupStatus = PopupStatus.Dismiss;
    }

    private void setWindowStyle(boolean showing) {
        Window window = activity.getWindow();
        if (popupInfo.navigationBarColor != 0) {
            if (showing) {
                savedNavigationBarColor = window.getNavigationBarColor();
                window.setNavigationBarColor(popupInfo.navigationBarColor);
            } else {
                window.setNavigationBarColor(savedNavigationBarColor);
            }
        }
        if (popupInfo.isLightStatusBar) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            if (showing) {
                savedLightStatusBar = controller.isAppearanceLightStatusBars();
                controller.setAppearanceLightStatusBars(true);
            } else {
                controller.setAppearanceLightStatusBars(savedLightStatusBar);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && isShow()) {
            XPopupCallback callback = popupInfo.xPopupCallback;
            boolean handled = callback != null && callback.onBackPressed(this);
            if (!handled && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Holds the popup's view; no wider than maxWidth when that is above 0.
     */
    private static class ContentBox extends FrameLayout {
        int maxWidth;

        ContentBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (maxWidth > 0 && (size > maxWidth || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)) {
                int mode = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
