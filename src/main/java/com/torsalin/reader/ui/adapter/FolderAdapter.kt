/*
 * Binds each FolderBean to a row showing its name and creation date as yyyy-MM-dd, with no
 * selection or click handling of its own.
 */
package com.torsalin.reader.ui.adapter

import com.torsalin.reader.R
import com.torsalin.reader.databinding.RvItemFolderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.cebfiledata_module.entity.FolderBean
import java.text.SimpleDateFormat
import java.util.Locale

class FolderAdapter : BaseQuickAdapter<FolderBean, BaseViewHolder>(R.layout.rv_item_folder) {
    /**
     * Passed to getCreateTime on every bind rather than created per row.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: FolderBean) {
        val binding = RvItemFolderBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        binding.tvInfo.text = item.getCreateTime(dateFormat)
    }
}
