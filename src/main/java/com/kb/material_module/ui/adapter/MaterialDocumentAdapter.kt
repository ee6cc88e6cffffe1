/*
 * Binds each MaterialBean into a document list row: the cover is loaded through Glide at a fixed
 * 80 by 115 dp size while the weakly held activity is still alive, and a default cover is used
 * otherwise. The row then shows the item name, the upper-cased file suffix taken from the document
 * URL, and a format icon chosen from that suffix. Pixel sizes are computed once per adapter
 * instance.
 */
package com.kb.material_module.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.material_module.R
import com.kb.material_module.databinding.RvItemMaterialDocumentBinding
import com.kb.material_module.entity.MaterialBean
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils

import java.lang.ref.WeakReference
import java.util.Locale

class MaterialDocumentAdapter(private val reference: WeakReference<FragmentActivity>) : BaseQuickAdapter<MaterialBean,BaseViewHolder>(R.layout.rv_item_material_document) {

    private val width:Int = DisplayUtil.dip2px(80f)
    private val height:Int = DisplayUtil.dip2px(115f)

    /**
     * Lowercases before matching, so the upper-cased "PDF" passed from convert maps to the pdf
     * icon; "doc", any other suffix and null all fall to the word icon.
     */
    private fun getFileIcon(format:String?):Int {
        return when (format?.lowercase(Locale.ROOT)) {
            "pdf" -> {
                R.drawable.material_pdf_icon
            }
            "doc" -> {
                R.drawable.material_word_icon
            }
            else -> {
                R.drawable.material_word_icon
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        val binding = RvItemMaterialDocumentBinding.bind(holder.itemView)
        // When the activity has already been collected, Glide is skipped and the default cover is
        // set directly, so the row still gets a cover.
        reference.get()
            ?.let { Glide.with(it).load(item.coverImgUrl)
                .override(width,height)
                .placeholder(R.drawable.material_default_cover_img)
                .error(R.drawable.material_default_cover_img)
                .into(binding.ivImg) }
            ?:binding.ivImg.setImageResource(R.drawable.material_default_cover_img)
        binding.tvName.text = item.name
        // The suffix may be null; uppercase keeps it null, the format text is then empty and the
        // icon falls back to the word icon.
        var suffix = KbFileUtils.getSuffix(item.documentUrl, false)
        suffix = suffix?.uppercase(Locale.ROOT)
        binding.tvFormat.text = suffix
        binding.ivIcon.setImageResource(getFileIcon(suffix))
    }
}
