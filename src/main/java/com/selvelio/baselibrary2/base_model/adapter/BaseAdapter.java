/*
 * Base for BaseQuickAdapter item adapters that forwards each bind to a three-argument convert,
 * adding the holder's layout position so subclasses need not look it up.
 */
package com.selvelio.baselibrary2.base_model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, T item) {
        // The layout position reflects the current layout, which can differ from the adapter
        // position while updates are pending.
        convert(helper, item, helper.getLayoutPosition());
    }

    public abstract void convert(BaseViewHolder helper, T item, int position);

}
