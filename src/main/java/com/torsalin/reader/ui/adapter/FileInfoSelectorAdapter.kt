/*
 * Binds FileInfo rows with a Glide-loaded cover, temp name and date info, plus an optional
 * selection checkbox. Selection state lives on each FileInfo: convert reads it to set the
 * checkbox, and the row click flips it only while enableSelector is true, then always forwards the
 * item to iCallback. Row binding matches the file branch of FileInfoFolderAdapter except for the
 * name shown.
 */
package com.torsalin.reader.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.torsalin.reader.R
import com.torsalin.reader.databinding.RvItemFileLinearSelectorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.cebfiledata_module.entity.FileInfo
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class FileInfoSelectorAdapter(private val reference: WeakReference<FragmentActivity>) :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.rv_item_file_linear_selector) {
    private val ymdSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var iCallback: ICallback? = null
    var enableSelector = false

    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        val binding = RvItemFileLinearSelectorBinding.bind(holder.itemView)
        // The default cover serves as placeholder, error image and fallback when the activity
        // reference has been cleared.
        reference.get()
            ?.let {
                Glide.with(it).load(item.coverImgPath)
                    .error(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .placeholder(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .into(binding.ivCover)
            }
            ?: binding.ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)

        // Uses tempFileName, whereas the folder adapter derives the name from fileLocalPath.
        binding.tvName.text = item.tempFileName // show temp
        binding.tvInfo.text = item.getFileInfo(ymdSdf);

        binding.checkbox.isClickable = false
        // With selection off, the checkbox is forced unchecked even if the item is still selected.
        binding.checkbox.isChecked = enableSelector && item.onIsSelect()
        ViewUtils.setVisible(binding.checkbox, enableSelector)

        // A new listener is set on each bind so it captures the current item and binding.
        holder.itemView.setOnClickListener {
            if (enableSelector) {
                item.onSetSelect(!item.onIsSelect())
                binding.checkbox.isChecked = item.onIsSelect()
            }
            iCallback?.onItemClick(item)
        }
    }

    interface ICallback {
        fun onItemClick(item: FileInfo)
    }
}
