/*
 * Lays out VIP price options as a single-select row in which each item is sized to one third of
 * the available width. Each item is styled by whether SingleSelectAdapter reports it as selected.
 * Prices drop the fraction when they are whole numbers, and the recommendation tag is shown only
 * when it has text.
 */
package com.kb.vipcenter_module.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.vipcenter_module.R
import com.kb.vipcenter_module.databinding.RvItemVipPriceBinding
import com.kb.vipcenter_module.entity.VipPriceBean
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils
import com.selvelio.baselibrary2.base_model.utils.ViewUtils

class VipPriceAdapter : SingleSelectAdapter<VipPriceBean,BaseViewHolder>(R.layout.rv_item_vip_price) {

    /**
     * Whole prices print without decimals, so 30.0f becomes "30", while 29.9f stays "29.9" through
     * Float.toString.
     */
    private fun getPrice(price: Float):String? {
        return if (price == price.toInt().toFloat()){
            price.toInt().toString()
        }else{
            price.toString()
        }
    }

    private fun setItemViewWidth(itemView:View){

        // 获取屏幕的当前宽度
        val screenWidth = ScreenUtils.getScreenSize(context).width
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // 边距10dp
        val totalMargin = DisplayUtil.dip2px(10f) * (data.size - 1)
        layoutParams.width =
            (screenWidth - recyclerView.paddingStart - recyclerView.paddingEnd - totalMargin) / 3
        itemView.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: VipPriceBean) {
        val binding = RvItemVipPriceBinding.bind(holder.itemView)

        // The width is recalculated on every bind because it depends on the current data size and
        // the RecyclerView padding.
        setItemViewWidth(holder.itemView)
        if (isSelectItem(item)){
            binding.llRoot.setBackgroundResource(R.drawable.vip_price_select_bg)
        }else{
            binding.llRoot.setBackgroundResource(R.drawable.vip_price_unselect_bg)
        }
        binding.tvTopMsg.text = item.timeMsg
        binding.tvPicture.text = getPrice(item.curPrice)
        binding.tvOldPrice.text = item.bottomMsg
        binding.tvRecommended.text = item.leftTopMsg
        ViewUtils.setVisible(binding.tvRecommended,!item.leftTopMsg.isNullOrEmpty())
    }
}
