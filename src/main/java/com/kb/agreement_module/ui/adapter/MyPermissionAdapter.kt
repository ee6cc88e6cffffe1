/*
 * Fills each permission list row from a PermissionItem, copying title and message as they are,
 * with the state label decided only by isEnable.
 */
package com.kb.agreement_module.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.agreement_module.R
import com.kb.agreement_module.databinding.RvItemPermissionBinding
import com.kb.agreement_module.entity.PermissionItem

class MyPermissionAdapter : BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.rv_item_permission) {
    override fun convert(holder: BaseViewHolder, item: PermissionItem) {
        val binding = RvItemPermissionBinding.bind(holder.itemView)
        binding.apply {
            tvTitle.text = item.title
            tvMsg.text = item.msg
            // Enabled items show the opened string; all other items show the set-up string.
            tvState.setText(if (item.isEnable) R.string.permissionSetAct_PermissionOpened else R.string.permissionSetAct_PermissionSetUp)
        }
    }

}
