/*
 * Base fragment that takes its view from a layout id or, failing that, from a binding hook, then
 * hands subclasses the host BaseActivity and context and calls init(view). It tracks the first
 * time the fragment is seen so that lazyLoad or lazyLoadResume runs once. It forwards logout,
 * loading views and toasts to the activity and provides a cached throttled click listener.
 */
package com.dalbelia.basemodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.dalbelia.basemodule.request.IBase;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

public abstract class BaseFragment extends Fragment implements IBase {
    /**
     * Both this and mActivity are assigned in onCreateView, so methods that use them work only
     * after the view is created.
     */
    protected Context mContext;

    protected BaseActivity mActivity;

    /**
     * whether the fragment has become visible
     */
    private boolean isVisible = false;

    /**
     * whether init has completed
     */
    private boolean initComplete = false;

    static {
        // Runs once when the class is loaded and turns on AppCompat vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void logout() {
        mActivity.logout();
    }

    /**
     * Hook used only when getContentView() returns 0 or less; the default null gives the fragment
     * no view.
     */
    public View getContentBindingView(@NonNull LayoutInflater inflater) {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A positive layout id wins; for example 0 falls through to getContentBindingView.
        if (getContentView() > 0)
            view = inflater.inflate(getContentView(), container, false);
        else {
            view = getContentBindingView(inflater);
        }
        // The cast needs the host activity to be a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = getContext();
        init(view);
        // Set after init so lazyLoad runs here only if setUserVisibleHint already marked the
        // fragment visible before the view existed.
        initComplete = true;
        if (isVisible) {
            lazyLoad();
        }
        return view;
    }

    public abstract int getContentView();

    public abstract void init(View view);

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is shared with setUserVisibleHint and set once, so lazyLoadResume runs only if
        // onResume is the first to see the fragment.
        if (!isVisible) {
            isVisible = true;
            lazyLoadResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first visible hint, lazyLoad runs now if init is done, otherwise onCreateView
        // runs it.
        if (!isVisible && getUserVisibleHint()) {
            isVisible = true;
            if (initComplete) {
                lazyLoad();
            }
        }
        // Unlike lazyLoad, onShow fires on every visible hint.
        if (getUserVisibleHint()){
            onShow();
        }
    }

    public void onShow() {
    }

    public void lazyLoadResume() {
    }

    @Deprecated
    public void lazyLoad() {
    }

    public void showThis(BaseFragment baseFragment) {
        if (baseFragment != null) {
            // Hides the given fragment and shows this one in one transaction; a null argument does
            // nothing.
            mActivity.getSupportFragmentManager().beginTransaction().hide(baseFragment).show(this).commit();
        }
    }

    protected View.OnClickListener onClickListener;

    /**
     * The listener is cached on first use, so later calls return it whatever duration they pass;
     * getOnClickListener(500) after getOnClickListener() still returns the 1000 listener.
     */
    public View.OnClickListener getOnClickListener(int duration) {
        if (null != onClickListener) {
            return onClickListener;
        }
        onClickListener = new OnMultiClickListener(duration) {
            @Override
            public void onMultiClick(View v) {
                onMultiClickView(v);
            }
        };
        return onClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return getOnClickListener(1000);
    }

    public void onMultiClickView(View v) {

    }

    public void hideLoadView() {
        mActivity.hideLoadView();
    }

    public void showLoadView() {
        mActivity.showLoadView();
    }

    public void showLoadView(String message) {
        mActivity.showLoadView(message);
    }

    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }
}
