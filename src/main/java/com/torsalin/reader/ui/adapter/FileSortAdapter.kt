/*
 * Shows each sort option's name, colouring the entry SingleSelectAdapter reports as selected with
 * selectColor and every other entry with defaultColor.
 */
package com.torsalin.reader.ui.adapter

import android.graphics.Color
import com.torsalin.reader.R
import com.torsalin.reader.databinding.RvItemFileSortBinding
import com.torsalin.reader.entity.FileSortItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

/**
 * 说明：文件排序适配器
 */
class FileSortAdapter : SingleSelectAdapter<FileSortItem, BaseViewHolder>(R.layout.rv_item_file_sort) {
    /**
     * Both colours are parsed once per adapter instead of on every bind.
     */
    private val defaultColor = Color.parseColor("#121212")
    private val selectColor = Color.parseColor("#8845BA")

    override fun convert(holder: BaseViewHolder, item: FileSortItem) {
        val binding = RvItemFileSortBinding.bind(holder.itemView)
        binding.tvName.text = item.name

        // Both branches set a colour, so a recycled row never keeps the selected colour.
        if (isSelectItem(item)) {
            binding.tvName.setTextColor(selectColor)
        } else {
            binding.tvName.setTextColor(defaultColor)
        }
    }
}
