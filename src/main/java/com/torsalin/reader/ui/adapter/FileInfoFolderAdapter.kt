/*
 * Binds a mixed list of folders and files into one row layout with an optional selection checkbox.
 * convert picks the row content by runtime type, then applies the shared checkbox state driven by
 * enableSelector. Tapping a row toggles the item's selection only while selection is on, and
 * always reports the tap through iCallback. File covers load through Glide only while the activity
 * behind the weak reference is still alive.
 */
package com.torsalin.reader.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.torsalin.reader.R
import com.torsalin.reader.databinding.RvItemFileLinearSelectorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.cebfiledata_module.entity.FileInfo
import com.kb.cebfiledata_module.entity.FolderBean
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import com.dalbelia.basemodule.interfaces.ISelector
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class FileInfoFolderAdapter(private val reference: WeakReference<FragmentActivity>) :
    BaseQuickAdapter<ISelector, BaseViewHolder>(R.layout.rv_item_file_linear_selector) {
    /**
     * Shared by both row kinds and created once per adapter rather than per bind.
     */
    private val ymdSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Receives every row tap, whether or not selection is enabled.
     */
    var iCallback: ICallback? = null
    /**
     * When false, checkboxes are hidden and unchecked and taps leave selection alone; changing it
     * does not refresh rows by itself.
     */
    var enableSelector = false

    private fun setFileItemInfo(binding: RvItemFileLinearSelectorBinding, item: FileInfo) {
        // If the activity is gone, Glide is skipped and the default cover is set directly.
        reference.get()
            ?.let {
                Glide.with(it).load(item.coverImgPath)
                    .error(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .placeholder(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .into(binding.ivCover)
            }
            ?: binding.ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)

        // The name comes from the local path, unlike FileInfoSelectorAdapter which shows
        // tempFileName.
        binding.tvName.text = KbFileUtils.getFileName(item.fileLocalPath, true)
        binding.tvInfo.text = item.getFileInfo(ymdSdf);
    }

    private fun setFolderItemInfo(binding: RvItemFileLinearSelectorBinding, item: FolderBean) {
        binding.ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_folder_cover)
        binding.tvName.text = item.name
        binding.tvInfo.text = item.getCreateTime(ymdSdf)
    }

    override fun convert(holder: BaseViewHolder, item: ISelector) {
        val binding = RvItemFileLinearSelectorBinding.bind(holder.itemView)
        // Items that are neither FolderBean nor FileInfo keep whatever cover and text the recycled
        // view last showed, but still get the checkbox and click handling below.
        if (item is FolderBean) {
            setFolderItemInfo(binding, item)
        } else if (item is FileInfo) {
            setFileItemInfo(binding, item)
        }

        // The checkbox is display-only; the whole row takes the tap, so the box cannot change
        // apart from the item state.
        binding.checkbox.isClickable = false
        // State is read from the item, not the view, so recycled rows show the right value.
        binding.checkbox.isChecked = enableSelector && item.onIsSelect()
        ViewUtils.setVisible(binding.checkbox, enableSelector)

        holder.itemView.setOnClickListener {
            if (enableSelector) {
                // Toggles, then re-reads, so the checkbox shows what onSetSelect actually stored.
                item.onSetSelect(!item.onIsSelect())
                binding.checkbox.isChecked = item.onIsSelect()
            }
            iCallback?.onItemClick(item)
        }
    }

    interface ICallback {
        fun onItemClick(item: ISelector)
    }
}
