/*
 * Offers static calls that hide or show the soft keyboard through InputMethodManager, and an
 * instance that reports the keyboard appearing or disappearing. The constructor registers a global
 * layout listener on the activity's decor view. On each layout pass the listener compares the
 * visible frame height with the last recorded height, and notifies the optional listener when the
 * height shrinks or grows by more than 200 pixels. The recorded height and the listener are shared
 * by the lambda and the setter. onRelease must be called to unregister the layout listener and
 * drop the view reference.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selvelio.baselibrary2.base_model.interfaces.ICommonReleaseData;

/**
 * 软键盘工具
 * 最后需要调用onRelease()，解绑监听。
 */


public class KeyboardUtils implements ICommonReleaseData {

    /**
     * Zero means nothing has been measured yet, so the first layout pass stores a baseline without
     * notifying anyone.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    private View rootView;

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    //隐藏软件盘
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // Uses the decor view's window token, so no particular focused view is needed to
                // hide the keyboard.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    //显示软件盘
    public static void showKeyboard(Activity activity, EditText input) {
        if (activity != null && input != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // Focus is requested before showSoftInput so that the keyboard attaches to this
                // EditText.
                input.requestFocus();
                imm.showSoftInput(input, 0);
            }
        }
    }

    public KeyboardUtils(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        onGlobalLayoutListener = () -> {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            // The visible frame excludes the area the keyboard covers, so its height drops while
            // the keyboard is open.
            int visibleHeight = r.height();

            //第一次显示
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根视图显示高度没有变化，可以不用处理
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //根视图显示高度变小超过200，可以看作系统键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根视图显示高度变大超过200，可以看锅系统键盘被隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;

            }
        };
        // This is the same view stored in rootView, which lets onRelease remove the listener from
        // it later.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void setKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    @Override
    public void onRelease() {
        // The null check makes a second onRelease call do nothing, because the first call has
        // already cleared these fields.
        if (rootView != null && onGlobalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        onGlobalLayoutListener = null;
        onSoftKeyBoardChangeListener = null;
        rootView = null;
    }

    /**
     * Both methods have empty defaults, so a caller can override only the event it cares about.
     */
    public interface OnSoftKeyBoardChangeListener {

        /**
         * @param distance 键盘高度
         */
        default void keyBoardShow(int distance) {
        }

        /**
         * @param distance 键盘隐藏高度
         */
        default void keyBoardHide(int distance) {
        }
    }
}
