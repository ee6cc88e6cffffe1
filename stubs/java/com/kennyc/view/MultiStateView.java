// Stand-in for com.kennyc.view.MultiStateView (Kennyc1012/MultiStateView, not served on Maven Central): a FrameLayout
// that shows its content (the child given in XML) or the loading, error or empty layout named by the msv_* attrs
// (res/values/attrs_stubs.xml), one at a time, as its view state says.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class MultiStateView extends FrameLayout {

    /** In the order of the msv_viewState values. */
    public enum ViewState {
        CONTENT, ERROR, EMPTY, LOADING
    }

    private static final String[] ATTRS = {"msv_loadingView", "msv_emptyView", "msv_errorView", "msv_viewState"};

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs are not in the project's hand-held R classes: look their ids up by name (sorted, as
        // obtainStyledAttributes wants them).
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflateState(a, Arrays.binarySearch(sorted, ids[0]), inflater);
        emptyView = inflateState(a, Arrays.binarySearch(sorted, ids[1]), inflater);
        errorView = inflateState(a, Arrays.binarySearch(sorted, ids[2]), inflater);
        viewState = ViewState.values()[a.getInt(Arrays.binarySearch(sorted, ids[3]), 0)];
        a.recycle();
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            if (view != null) {
                addView(view);
            }
        }
        applyViewState();
    }

    private View inflateState(TypedArray a, int index, LayoutInflater inflater) {
        int layout = a.getResourceId(index, 0);
        if (layout == 0) {
            return null;
        }
        return inflater.inflate(layout, this, false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != loadingView && child != errorView && child != emptyView) {
            contentView = child;
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyViewState();
    }

    @Nullable
    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorView;
            case EMPTY:
                return emptyView;
            default:
                return contentView;
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state != viewState) {
            viewState = state;
            applyViewState();
        }
    }

    private void applyViewState() {
        for (ViewState state : ViewState.values()) {
            View view = getView(state);
            if (view != null) {
                view.setVisibility(state == viewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
