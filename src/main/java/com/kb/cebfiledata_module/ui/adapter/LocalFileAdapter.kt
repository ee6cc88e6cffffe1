/*
 * Binds local files to selectable list rows. Each row gets a cover through Glide while the
 * activity is still held, plus a name, date-based info, a state label and an optional checkbox.
 * Rows whose state is unknown ask RefreshAdapterFileStateUtil for it. A click toggles the item's
 * selection when selection is on, then passes the item to iCallback.
 */
package com.kb.cebfiledata_module.ui.adapter

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.cebfiledata_module.R
import com.kb.cebfiledata_module.databinding.RvItemLocalFileSelectorBinding
import com.kb.cebfiledata_module.utils.FileStateManager
import com.kb.cebfiledata_module.utils.RefreshAdapterFileStateUtil
import com.selvelio.baselibrary2.base_model.utils.ViewUtils
import com.dalbelia.basemodule.mode.FileBean

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class LocalFileAdapter(private val reference: WeakReference<FragmentActivity>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.rv_item_local_file_selector) {
    /**
     * When false, checkboxes are hidden and shown unchecked and clicks leave selection alone; a
     * change reaches a row only when that row is bound again.
     */
    var enableSelector = false
    var iCallback: ICallback? = null
    /**
     * One formatter per adapter, shared by every row's info text.
     */
    private val ymdSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    interface ICallback {
        fun onItemClick(item: FileBean)
    }

    /**
     * Glide is tied to the weakly held activity, so once that reference is cleared the default
     * cover is set directly instead.
     */
    private fun setCoverImg(ivCover: ImageView, coverImgPath: String?) {
        val glideRequest = reference.get()?.let {
            Glide.with(it)
                .load(coverImgPath)
                .error(R.drawable.common_ceb_cover)
                .placeholder(R.drawable.common_ceb_cover)
                .into(ivCover)
        }
        // No activity left to bind Glide to: show the default cover
        if (glideRequest == null) {
            ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val binding: RvItemLocalFileSelectorBinding =
            RvItemLocalFileSelectorBinding.bind(holder.itemView)
        binding.apply {
            setCoverImg(ivCover, item.coverImgPath)
            tvName.text = item.fileName
            tvInfo.text = item.getTempFileInfo(ymdSdf)
            // The checkbox only mirrors selection; the row click listener toggles it, so the box
            // itself must not take touches.
            checkbox.isClickable = false
            checkbox.isChecked = enableSelector && item.onIsSelect()
            ViewUtils.setVisible(checkbox, enableSelector)
            // 99: file state not yet known, query it
            if (item.fileState == 99) {
                RefreshAdapterFileStateUtil.queryFileState(
                    this@LocalFileAdapter,
                    item
                )
            }
            FileStateManager.setFileState(item.fileState, tvFileState)
            // Selection is flipped on the item and the checkbox is updated in place without
            // rebinding; the callback then gets the item whether or not selection is on.
            holder.itemView.setOnClickListener {
                if (enableSelector) {
                    item.onSetSelect(!item.onIsSelect())
                    checkbox.isChecked = item.onIsSelect()
                }
                iCallback?.onItemClick(item)
            }
        }
    }
}
