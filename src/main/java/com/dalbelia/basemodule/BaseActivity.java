/*
 * Base screen that other activities extend. onCreate creates the insets controller, applies window
 * styling, registers with BaseApplication and sets the status bar. It then sets content from a
 * layout id or a subclass-supplied view, and only then calls the subclass's init(). The class also
 * owns one lazily created loading dialog, an optional back-press exit mode and a shared throttled
 * click listener that forwards to onMultiClickView. onDestroy releases the dialog and unregisters
 * the activity.
 */
package com.dalbelia.basemodule;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dalbelia.basemodule.request.IBase;
import com.dalbelia.basemodule.utils.GrayWindowUtil;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.ExitDialog;
import com.dalbelia.basemodule.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    static {
        // 让所有的vector_drawable兼容低版本的API
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Values for setBackToExit; any value other than EXIT_TYPE_DIALOG behaves as the double-press
     * mode.
     */
    public final static int EXIT_TYPE_DIALOG = 1;//退出弹窗
    public final static int EXIT_TYPE_DOUBLE_CLICK = 2;//双击退出

    protected Context mContext;
    protected BaseActivity mActivity;
    /**
     * Only consulted once setBackToExit has switched isBackExit on.
     */
    private int exitType = EXIT_TYPE_DOUBLE_CLICK;

    private boolean isBackExit = false;//是否支持退出
    /**
     * Time in ms of the last back press that showed the hint; starting at 0 means the first press
     * always shows the hint rather than exiting.
     */
    private long lastTime = 0;
    /**
     * At most one dialog per activity: showLoadView creates it on demand and dismissLoadView nulls
     * it, so the next show builds a fresh one.
     */
    protected LoadingDialog loadView;

    /**
     * Status bar methods dereference this, so they must not run before onCreate has created it.
     */
    protected WindowInsetsControllerCompat windowInsetsController;

    protected View.OnClickListener onClickListener;

    public LoadingDialog getLoadView() {
        return loadView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before setStatusBar() runs below, which uses it.
        windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // 只要是集成BaseActivity的Activity都会自动拥有灰度样式
        GrayWindowUtil.setGrayWindow(getWindow());

        // Lets BaseApplication.exitClient finish this activity; paired with activityDestroy in
        // onDestroy.
        BaseApplication.activityCreate(this);
        setStatusBar();
        // A positive layout id wins; with 0 or a negative id the binding view is used, and if that
        // is null too no content is set here.
        int contentViewId = getContentViewId();
        if (contentViewId > 0) {
            setContentView(contentViewId);
        } else {
            View contentBindingView = getContentBindingView();
            if (contentBindingView != null) {
                setContentView(contentBindingView);
            }
        }
        // Assigned only after the content is set, so a getContentBindingView override still sees
        // these as null; init() runs last and sees both.
        mContext = this;
        mActivity = this;
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        KfLinkUtil.loadKfInfo();
    }

    public abstract void init();

    public int getContentViewId() {
        return 0;
    }

    public View getContentBindingView() {
        return null;
    }

    /**
     * Once called, back-exit stays on; nothing in this class turns it off again.
     */
    public void setBackToExit(int exitType) {
        isBackExit = true;
        this.exitType = exitType;
    }

    @Override
    public void onBackPressed() {
        if (isBackExit) {//是否开启退出
            if (exitType == EXIT_TYPE_DIALOG) {
                // A new dialog is built on each back press.
                ExitDialog exitDialog = new ExitDialog(this);
                exitDialog.show();
            } else {
                // Example: lastTime 0, press at 5000 ms gives 5000 ≥ 1000, so it stores 5000 and
                // shows the hint; a press at 5600 gives 600 < 1000 and exits. A gap of exactly
                // 1000 only shows the hint again.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastTime < 1000) {
                    BaseApplication.exitClient();
                } else {
                    lastTime = currentTime;
                    ToastUtil.showToast(getString(R.string.base_message_14));
                }
            }
        } else {
            // With exit disabled, back keeps the normal behavior.
            super.onBackPressed();
        }
    }

    /**
     * Turning off decor fitting lets content draw behind the transparent status bar; true requests
     * dark status bar icons.
     */
    public void setTransparentStatusBar(boolean isStatusBarLightMode) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        windowInsetsController.setAppearanceLightStatusBars(isStatusBarLightMode);
    }

    /**
     * Called from onCreate; subclasses can override it to change the default bar color and icon
     * style.
     */
    public void setStatusBar() {
        windowInsetsController.setAppearanceLightStatusBars(false);
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_status_bar_bg));
    }

    /**
     * The translucent flag must be cleared and system bar backgrounds enabled, or
     * setStatusBarColor has no visible effect.
     */
    public void setStatusBarColor(@ColorInt int statusColor) {
        Window window = getWindow();
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);
    }

    /**
     * Same as the single-argument version, but also colors the navigation bar.
     */
    public void setTransparentStatusBar(boolean isStatusBarLightMode, @ColorInt int navigationBarColor) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(navigationBarColor);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        windowInsetsController.setAppearanceLightStatusBars(isStatusBarLightMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog after the activity is destroyed, then removes the
        // activity from the application's list.
        dismissLoadView();
        BaseApplication.activityDestroy(this);
    }

    public void hideLoadView() {
        dismissLoadView();
    }

    public void dismissLoadView() {
        if (loadView != null) {
            loadView.dismiss();
            loadView = null;
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void showToast(int msgId) {
        showToast(getString(msgId));
    }

    /**
     * Default message; pressing back cancels the dialog.
     */
    public void showLoadView() {
        showLoadView("正在加载中...");
    }

    public void showLoadView(String message) {
        showLoadView(message, true, null);
    }

    public void showLoadView(@StringRes int messageId) {
        showLoadView(getString(messageId));
    }

    public void showLoadView(String message, boolean isCanceledOnClickBack) {
        showLoadView(message, isCanceledOnClickBack, null);
    }

    public void showLoadView(@StringRes int messageId, boolean isCanceledOnClickBack) {
        showLoadView(getString(messageId), isCanceledOnClickBack, null);
    }

    public void showLoadView(String message, DialogInterface.OnDismissListener onDismissListener) {
        showLoadView(message, true, onDismissListener);
    }

    public void showLoadView(@StringRes int message, DialogInterface.OnDismissListener onDismissListener) {
        showLoadView(getString(message), true, onDismissListener);
    }

    /**
     * Reuses the existing dialog but replaces the dismiss listener on every call, so passing null
     * drops any listener set earlier.
     */
    public void showLoadView(String message, boolean isCNBack, DialogInterface.OnDismissListener onDismissListener) {
        if (loadView == null) {
            loadView = new LoadingDialog(this);
        }
        loadView.setOnDismissListener(onDismissListener);
        loadView.showLoadView(message, isCNBack);
    }

    public void showLoadView(@StringRes int message, boolean isCNBack, DialogInterface.OnDismissListener onDismissListener) {
        showLoadView(getString(message), isCNBack, onDismissListener);
    }

    /**
     * Uses a 1000 ms minimum gap between accepted clicks.
     */
    public View.OnClickListener getOnClickListener() {
        return getOnClickListener(1000);
    }

    /**
     * Empty hook that subclasses override to handle clicks passed through the throttled listener.
     */
    public void onMultiClickView(View view) {

    }

    /**
     * The listener is cached, so the first call fixes the interval and later calls return it
     * regardless of time. One timestamp is shared by every view using it. Example with time 1000:
     * clicks at t, t+400 and t+1200 give accepted, dropped, accepted.
     */
    public View.OnClickListener getOnClickListener(int time) {
        if (onClickListener != null) {
            return onClickListener;
        }
        onClickListener = new View.OnClickListener() {
            long currentSelectTime = 0;

            @Override
            public void onClick(View view) {
                // Strictly greater, so a click exactly time ms after the last accepted one is
                // dropped.
                if ((System.currentTimeMillis() - currentSelectTime) > time) {
                    currentSelectTime = System.currentTimeMillis();
                    onMultiClickView(view);
                }
            }
        };
        return onClickListener;
    }

    /**
     * No-op implementation of IBase.logout; subclasses override it to act.
     */
    @Override
    public void logout() {

    }
}
