package com.selvelio.baselibrary2.base_model.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

/**
 * 单选适配器：只保存一个选中项
 */
public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private T selectItem;

    public SingleSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean isSelectItem(T item) {
        return selectItem != null && Objects.equals(selectItem, item);
    }

    public boolean isNotSelectItem(T item) {
        return !isSelectItem(item);
    }

    /**
     * 只记录选中项，不刷新列表
     */
    public void setSelectItem(T item) {
        this.selectItem = item;
    }

    public T getSelectItem() {
        return selectItem;
    }

    /**
     * 切换选中项，并刷新旧的和新的选中项
     */
    public void refreshItem(T item) {
        T oldItem = selectItem;
        selectItem = item;
        notifyItem(oldItem);
        if (!Objects.equals(oldItem, item)) notifyItem(item);
    }

    private void notifyItem(T item) {
        if (item == null) return;
        int position = getItemPosition(item);
        if (position >= 0) notifyItemChanged(position + getHeaderLayoutCount());
    }
}
