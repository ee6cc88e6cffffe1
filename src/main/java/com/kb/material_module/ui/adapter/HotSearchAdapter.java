package com.kb.material_module.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.material_module.R;
import com.kb.material_module.databinding.RvItemSearchRecordBinding;

/**
 * 热门搜索标签
 */
public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.rv_item_search_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        RvItemSearchRecordBinding.bind(holder.itemView).tvName.setText(item);
    }
}
