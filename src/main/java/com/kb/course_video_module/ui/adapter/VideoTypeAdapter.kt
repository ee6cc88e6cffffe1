/*
 * Binds course-type rows using the layout chosen at construction. The compact type layout shows
 * only a cover. The shared video row layout shows a cover, title, item count, and a divider on
 * every row except the last. Covers come from Glide through a weakly held activity and fall back
 * to the default cover.
 */
package com.kb.course_video_module.ui.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.course_video_module.R
import com.kb.course_video_module.databinding.RvItemVideoBinding
import com.kb.course_video_module.entity.VideoTypeBean
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import java.lang.ref.WeakReference

/**
 * 课程类型Adapter
 */
class VideoTypeAdapter(private val reference: WeakReference<FragmentActivity>,
                       private val layoutResId: Int) :
    BaseQuickAdapter<VideoTypeBean, BaseViewHolder>(layoutResId) {

    private fun loadCover(ivCover: ImageView, coverUrl: String?) {
        val target = reference.get()?.let {
            Glide.with(it).load(coverUrl).error(R.drawable.video_default_cover).into(ivCover)
        }

        if (target == null) {
            ivCover.setImageResource(R.drawable.video_default_cover)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoTypeBean) {
        // The layout id passed in decides which views exist. Any layout other than these two binds
        // nothing.
        when (layoutResId) {
            R.layout.rv_item_video_type -> {
                val ivCover = holder.getView<ImageView>(R.id.ivCover)
                loadCover(ivCover, item.cover)
            }
            R.layout.rv_item_video -> {
                val binding = RvItemVideoBinding.bind(holder.itemView)

                val ivCover = binding.ivCover
                loadCover(ivCover, item.cover)

                binding.tvName.text = item.title

                // The time field of the shared video row shows the catalogue count here, under a
                // count label instead of a duration.
                binding.tvTime.text = String.format("数量：%s", item.catalogueNum)

                // With 3 types, only the row at position 2 hides its divider.
                ViewUtils.setVisible(binding.viewLine, holder.bindingAdapterPosition != data.size - 1)

                // The VIP tag is always hidden for type rows, because the shared layout contains
                // it.
                ViewUtils.setVisible(binding.tvVipTag, false)
            }
        }
    }
}
