/*
 * Binds locally saved MaterialLocalFileBean rows like the document list, but takes the name and
 * suffix from the file path and the cover from a local path, and adds an optional selection mode.
 * When enableSelector is true, a non-clickable checkbox mirrors each item's selection, and a row
 * tap toggles that state on the item before iCallback is told. When it is false, the checkbox is
 * hidden and taps only notify the callback. Changing enableSelector affects only rows bound
 * afterwards, so the list must be refreshed to show it.
 */
package com.kb.material_module.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.material_module.R
import com.kb.material_module.databinding.RvItemMaterialDocumentSelectorBinding
import com.kb.material_module.entity.MaterialLocalFileBean
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils
import com.selvelio.baselibrary2.base_model.utils.ViewUtils

import java.lang.ref.WeakReference
import java.util.Locale

class MaterialDocumentDownloadRecordAdapter(private val reference: WeakReference<FragmentActivity>) :
    BaseQuickAdapter<MaterialLocalFileBean,BaseViewHolder>(R.layout.rv_item_material_document_selector) {

    var enableSelector = false
    /**
     * Receives every row tap in both modes; when null, taps in selection mode still toggle the
     * item.
     */
    var iCallback:ICallback? = null

    interface ICallback{
        fun onItemClick(item:MaterialLocalFileBean)
    }

    private val width:Int = DisplayUtil.dip2px(80f)
    private val height:Int = DisplayUtil.dip2px(115f)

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

    override fun convert(holder: BaseViewHolder, item: MaterialLocalFileBean) {
        val binding = RvItemMaterialDocumentSelectorBinding.bind(holder.itemView)
        reference.get()
            ?.let { Glide.with(it).load(item.coverImgPath).override(width,height)
            .placeholder(R.drawable.material_default_cover_img)
            .error(R.drawable.material_default_cover_img).into(binding.ivImg) }
            ?:binding.ivImg.setImageResource(R.drawable.material_default_cover_img)
        binding.tvName.text = KbFileUtils.getFileName(item.filePath,false)
        var suffix = KbFileUtils.getSuffix(item.filePath, false)
        suffix = suffix?.uppercase(Locale.ROOT)
        binding.tvFormat.text = suffix
        binding.ivIcon.setImageResource(getFileIcon(suffix))
        // Making the checkbox non-clickable leaves the row listener as the only path that changes
        // selection, keeping box and item state in step.
        binding.checkbox.isClickable = false
        // The box is checked only in selection mode, so a hidden box never carries a checked state
        // into a recycled view.
        binding.checkbox.isChecked = enableSelector && item.onIsSelect()
        ViewUtils.setVisible(binding.checkbox,enableSelector)
        // The listener is replaced on each bind so it captures the item currently shown by a
        // reused view.
        binding.root.setOnClickListener {
            if (enableSelector){
                // Selection is stored on the item itself, not in the adapter, so it survives
                // recycling and rebinding.
                item.onSetSelect(!item.onIsSelect())
                binding.checkbox.isChecked = item.onIsSelect()
            }
            iCallback?.onItemClick(item)
        }
    }
}
