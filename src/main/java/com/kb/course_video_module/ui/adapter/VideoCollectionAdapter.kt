/*
 * Binds video collection rows, each with a cover image and a title. Views are found by id rather
 * than through view binding. The cover uses the same weak-activity Glide loading with a
 * default-cover fallback as the other video adapters.
 */
package com.kb.course_video_module.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.course_video_module.R
import com.kb.course_video_module.entity.VideoCollectionBean
import com.selvelio.baselibrary2.base_model.utils.ScreenUtils
import java.lang.ref.WeakReference

class VideoCollectionAdapter(private val reference: WeakReference<FragmentActivity>) :
    BaseQuickAdapter<VideoCollectionBean, BaseViewHolder>(R.layout.rv_item_video_collection) {

    private val width = 0
    private val height = 0

    init {
        ScreenUtils.getScreeWidth(reference.get())
    }

    /**
     * Glide is tied to the weakly held activity. If that activity is gone, the default cover is
     * set directly instead. Any load error also shows the default cover.
     */
    private fun loadCover(ivCover: ImageView, coverUrl: String?) {
        val target = reference.get()?.let {
            Glide.with(it).load(coverUrl).override(width, height).error(R.drawable.video_default_cover).into(ivCover)
        }

        if (target == null) {
            ivCover.setImageResource(R.drawable.video_default_cover)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoCollectionBean) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val tvName = holder.getView<TextView>(R.id.tvName)

        loadCover(ivCover, item.cover)

        tvName.text = item.title
    }
}
