/*
 * Binds video rows with a Glide-loaded cover, title, duration text and VIP tag. The divider under
 * each row is hidden on the last row. Covers are loaded through a weakly held activity, so the
 * adapter does not keep the activity alive.
 */
package com.kb.course_video_module.ui.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.course_video_module.R
import com.kb.course_video_module.databinding.RvItemVideoBinding
import com.kb.course_video_module.entity.VideoBean
import com.selvelio.baselibrary2.base_model.utils.LoginBeanUtil
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import java.lang.ref.WeakReference

class VideoAdapter(private val reference: WeakReference<FragmentActivity>?) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.rv_item_video) {

    /**
     * On a Glide load error the default cover is shown. If the activity has already been
     * collected, the default cover is set directly. With a null reference, the method returns
     * without touching the view.
     */
    private fun loadCover(ivCover: ImageView, coverUrl: String?) {
        if (reference == null) {
            return
        }

        val target = reference.get()?.let {
            Glide.with(it).load(coverUrl).error(R.drawable.video_default_cover).into(ivCover)
        }

        if (target == null) {
            ivCover.setImageResource(R.drawable.video_default_cover)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val binding = RvItemVideoBinding.bind(holder.itemView)

        val ivCover = binding.ivCover
        loadCover(ivCover, item.cover)

        binding.tvName.text = item.title

        binding.tvTime.text = String.format("时长：%s", item.duration)

        //vip标签视图
        ViewUtils.setVisible(binding.tvVipTag, item.isNeedVip && LoginBeanUtil.isNeedVip())

        // Hides the divider only on the last row. For example, with 5 items the row at position 4
        // gets no line.
        ViewUtils.setVisible(binding.viewLine, holder.bindingAdapterPosition != data.size - 1)
    }
}
