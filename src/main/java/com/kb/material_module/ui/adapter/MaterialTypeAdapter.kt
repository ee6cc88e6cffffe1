/*
 * Binds each MaterialTypeBean into a row that shows its title and subtitle, with no click handling
 * or state of its own.
 */
package com.kb.material_module.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.material_module.R
import com.kb.material_module.databinding.RvItemMaterialTypeBinding
import com.kb.material_module.entity.MaterialTypeBean

class MaterialTypeAdapter : BaseQuickAdapter<MaterialTypeBean,BaseViewHolder>(R.layout.rv_item_material_type) {
    override fun convert(holder: BaseViewHolder, item: MaterialTypeBean) {
        val binding = RvItemMaterialTypeBinding.bind(holder.itemView)
        binding.tvName.text = item.title
        binding.tvMsg.text = item.subTitle
    }
}
