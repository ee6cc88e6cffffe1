package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvelio.baselibrary2.databinding.MultiplyEmptyLayoutBinding;

/**
 * 列表空布局
 */
public class EmptyLayoutUtils {

    /**
     * 给适配器设置默认空布局（不显示返回键和状态栏占位）
     */
    public static void setEmptyLayout(Context context, BaseQuickAdapter<?, ?> adapter) {
        if (context == null || adapter == null) return;
        MultiplyEmptyLayoutBinding binding = MultiplyEmptyLayoutBinding.inflate(LayoutInflater.from(context));
        binding.ivBackBtn.setVisibility(View.GONE);
        binding.emptyStatusBarView.setVisibility(View.GONE);
        adapter.setEmptyView(binding.getRoot());
    }
}
