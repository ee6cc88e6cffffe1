package com.kb.material_module.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kb.material_module.R;
import com.kb.material_module.databinding.RvItemSearchRecordBinding;

/**
 * 搜索历史标签
 */
public class SearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchRecordAdapter() {
        super(R.layout.rv_item_search_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        RvItemSearchRecordBinding.bind(holder.itemView).tvName.setText(item);
    }
}
