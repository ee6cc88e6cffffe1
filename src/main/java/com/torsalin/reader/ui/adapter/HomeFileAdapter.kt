/*
 * Shows a mixed home list of folders, files and a computer-transfer entry, in either a linear or a
 * grid row layout. The delegate picks the layout for every position from useGridLayout alone.
 * convert then binds the matching generated binding and fills cover, name and info through one
 * helper per item kind. File covers come from Glide bound to the weakly held fragment, with a
 * fixed cover once that fragment is gone.
 */
package com.torsalin.reader.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.torsalin.reader.R
import com.torsalin.reader.databinding.RvItemFileGridSelectorBinding
import com.torsalin.reader.databinding.RvItemFileLinearSelectorBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.cebfiledata_module.entity.FileInfo
import com.kb.cebfiledata_module.entity.FolderBean
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class HomeFileAdapter(private val reference: WeakReference<Fragment>) :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    private val typeLinear: Int = 1
    private val typeGrid: Int = 2
    /**
     * Both the view type and the binding class chosen in convert read this flag, so the two match
     * as long as it is set before rows are bound.
     */
    var useGridLayout = false
    private val ymdSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Both layouts are registered with the delegate before it is installed, so every type the
     * delegate returns has a layout.
     */
    init {
        val delegate = getDelegate()
        delegate.addItemType(typeLinear, R.layout.rv_item_file_linear_selector)
        delegate.addItemType(typeGrid, R.layout.rv_item_file_grid_selector)
        setMultiTypeDelegate(delegate)
    }

    private fun getDelegate(): BaseMultiTypeDelegate<Any> {
        return object : BaseMultiTypeDelegate<Any>() {
            /**
             * Ignores the data and position, so all rows share one type at a time; for example,
             * with useGridLayout true, folders, files and the computer-transfer entry all get 2.
             */
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if (useGridLayout) typeGrid else typeLinear
            }
        }
    }

    /**
     * The name shown comes from KbFileUtils.getFileName on the local path, and the same name
     * decides whether the example-file cover applies.
     */
    private fun setFileItemInfo(ivCover: ImageView, tvName: TextView, tvInfo: TextView, item: FileInfo) {

        val fileName = KbFileUtils.getFileName(item.fileLocalPath, false)
        // Only example files whose name starts with this prefix get the fixed PDF cover; other
        // example files load through Glide like any file.
        if (item.isExampleFile() && fileName.startsWith("如何导入ceb文档")) {
            ivCover.setImageResource(R.drawable.common_pdf_cover)
        } else {
            val glideRequest = reference.get()?.let {
                Glide.with(it)
                    .load(item.coverImgPath)
                    .error(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .placeholder(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
                    .into(ivCover)
            }
            // No fragment left to bind Glide to: show the default cover
            if (glideRequest == null) {
                ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_ceb_cover)
            }
        }
        tvName.text = fileName
        tvInfo.text = item.getFileInfo(ymdSdf)
    }

    /**
     * Folders always use the fixed folder cover and show their creation time through the shared
     * yyyy-MM-dd formatter.
     */
    private fun setFolderItemInfo(
        ivCover: ImageView,
        tvName: TextView,
        tvInfo: TextView,
        item: FolderBean,
    ) {
        ivCover.setImageResource(com.kb.cebfiledata_module.R.drawable.common_folder_cover)
        tvName.text = item.name
        tvInfo.text = item.getCreateTime(ymdSdf)
    }

    /**
     * The computer-transfer entry has a fixed icon and text and takes no item data.
     */
    private fun setPcItemInfo(ivCover: ImageView, tvName: TextView, tvInfo: TextView) {
        ivCover.setImageResource(R.drawable.home_pc_transmit)
        tvName.text = "电脑互传"
        tvInfo.text = "在线传送电脑文件"
    }

    /**
     * Each branch picks the grid or linear binding from the same flag the delegate used, then
     * fills the three shared views; items of any other type fall through with nothing bound.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is FolderBean -> {
                if (useGridLayout) {
                    val binding: RvItemFileGridSelectorBinding =
                        RvItemFileGridSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setFolderItemInfo(ivCover, tvName, tvInfo, item)
                    }
                } else {
                    val binding: RvItemFileLinearSelectorBinding =
                        RvItemFileLinearSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setFolderItemInfo(ivCover, tvName, tvInfo, item)
                    }
                }
            }
            is FileInfo -> {
                if (useGridLayout) {
                    val binding: RvItemFileGridSelectorBinding =
                        RvItemFileGridSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setFileItemInfo(ivCover, tvName, tvInfo, item)
                    }
                } else {
                    val binding: RvItemFileLinearSelectorBinding =
                        RvItemFileLinearSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setFileItemInfo(ivCover, tvName, tvInfo, item)
                    }
                }
            }
            is PcTransmitItem -> {
                if (useGridLayout) {
                    val binding: RvItemFileGridSelectorBinding =
                        RvItemFileGridSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setPcItemInfo(ivCover, tvName, tvInfo)
                    }
                } else {
                    val binding: RvItemFileLinearSelectorBinding =
                        RvItemFileLinearSelectorBinding.bind(holder.itemView)
                    binding.apply {
                        setPcItemInfo(ivCover, tvName, tvInfo)
                    }
                }
            }
        }
    }

    /**
     * Has no members; convert uses it only as a type to pick the computer-transfer row.
     */
    @Deprecated("这个类暂时不使用")
    class PcTransmitItem {

    }
}
