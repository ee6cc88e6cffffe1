package com.selvelio.baselibrary2.base_model.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表项防快速点击，快速点击时只触发一次
 */
public abstract class OnItemMultiClickListener implements OnItemClickListener {
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public abstract void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(adapter, view, position);
        }
    }
}
