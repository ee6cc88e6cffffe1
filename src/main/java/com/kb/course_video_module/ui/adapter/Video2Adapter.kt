/*
 * Binds video titles into a single-select list. Each row shows the title capped in width and
 * colored by whether it is the selected item. The VIP tag is shown only when both the item and the
 * logged-in user's state call for VIP.
 */
package com.kb.course_video_module.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.course_video_module.R
import com.kb.course_video_module.databinding.RvItemVideoNameBinding
import com.kb.course_video_module.entity.VideoBean
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import com.dalbelia.basemodule.BaseApplication

class Video2Adapter : SingleSelectAdapter<VideoBean, BaseViewHolder>(R.layout.rv_item_video_name) {

    private val defaultColor = Color.parseColor("#E1E1E1")
    private val selectColor = Color.parseColor("#B068E5")

    /**
     * Computed once per adapter from the application's screen width. For example, a 1080 px wide
     * screen caps titles at 756 px.
     */
    private val nameMaxWidth = (ScreenUtils.getScreeWidth(BaseApplication.getApp()) * 0.7f).toInt()

    /**
     * The color comes from isSelectItem, so a row changes color only when it is rebound.
     */
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val binding = RvItemVideoNameBinding.bind(holder.itemView)

        binding.tvName.text = item.title

        //设置最大显示宽度
        binding.tvName.maxWidth = nameMaxWidth

        //设置字体颜色
        binding.tvName.setTextColor(if (isSelectItem(item)) selectColor else defaultColor)

        //vip标签视图
        ViewUtils.setVisible(binding.tvVipTag, item.isNeedVip && LoginBeanUtil.isNeedVip())
    }
}
