/*
 * Refreshes file rows in a BaseQuickAdapter after looking up each file's stored record.
 * queryFileState reads the record for an item's path on the IO dispatcher and copies its state and
 * cover path into the FileBean. Back on the main thread, it redraws that row only when the row is
 * on screen or the visible range is unknown. refreshData defers the redraw with post while the
 * RecyclerView is mid-layout. refreshItemState finds a row by local path and starts that lookup,
 * and removeItem rebuilds the list without rows matching a path.
 */
package com.kb.cebfiledata_module.utils

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbelia.basemodule.mode.FileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RefreshAdapterFileStateUtil {

    private suspend fun queryFileInfo(item: FileBean) = withContext(Dispatchers.IO){
        FileInfoManager.queryDataByFilePath(item.filePath)
    }


    fun queryFileState(adapter: BaseQuickAdapter<FileBean, BaseViewHolder>?,item:FileBean){
        if (adapter == null)return
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            val fileInfo = queryFileInfo(item)
            // A missing record resets the state to 0, which FileStateManager shows through its
            // fallback branch.
            item.fileState = fileInfo?.state ?:0
            item.coverImgPath = fileInfo?.coverImgPath
            //仅在 item 可见（或可见范围未知）时刷新
            val layoutManager = adapter.recyclerView.layoutManager
            // With any other layout manager the bean is still updated, but no row is redrawn.
            if (layoutManager !is LinearLayoutManager) {
                return@launch
            }
            val position = adapter.getItemPosition(item)
            if (position < 0) {
                return@launch
            }
            val lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val endVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition < 0 || endVisibleItemPosition < 0 ) {
                refreshData(adapter,position,item)
            } else if (lastVisibleItemPosition in 0..position && position in 0..endVisibleItemPosition ) {
                refreshData(adapter,position,item)
            }
        }
    }

    private fun refreshData(adapter: BaseQuickAdapter<FileBean, BaseViewHolder>, position: Int,item: FileBean){
        val recyclerView = adapter.recyclerView
        if (recyclerView.isComputingLayout) {
            //如果此时 RecyclerView 正在计算 Item 的位置，那么我们可以把刷新用的代码放到 RecyclerView 的 post{} 中（或者发送一个 Message 给主线程），问题即可解决
            recyclerView.post{
                adapter.setData(position,item)
            }
        }else{
            adapter.setData(position,item)
        }
    }

    fun refreshItemState(adapter: BaseQuickAdapter<FileBean, BaseViewHolder>?, fileLocalPath:String?){
        if (adapter ==null)return
        val rlDatas =adapter.data
        for(item in rlDatas){
            // Only the first item whose path matches is refreshed.
            if(item.filePath == fileLocalPath){
                queryFileState(adapter,item)
                break
            }
        }
    }

    fun removeItem(adapter: BaseQuickAdapter<FileBean, BaseViewHolder>?, fileLocalPath: String) {
        if (adapter == null)  return
        val rlDatas =adapter.data
        val newList = rlDatas.filter {
            it.filePath != fileLocalPath
        }
        adapter.setList(newList)
    }

}
