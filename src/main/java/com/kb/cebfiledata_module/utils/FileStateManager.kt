/*
 * Turns an integer file-state code into a status badge: each branch writes a fixed Chinese label
 * into the given TextView and sets one of four drawable backgrounds. Several codes share a
 * background, so only the label tells them apart.
 */
package com.kb.cebfiledata_module.utils

import android.widget.TextView
import com.kb.cebfiledata_module.R

object FileStateManager {

    fun setFileState(fileStateCode: Int, tv: TextView) {
        when (fileStateCode) {
            1 -> {
                tv.text = "处理中"
                tv.setBackgroundResource(R.drawable.shape_file_state_converting)
            }
            // Codes 80 and 99 show the same label and use the same background as the fallback
            // branch.
            80, 99 -> {
                tv.text = "加载中"
                tv.setBackgroundResource(R.drawable.shape_file_state_not_covert)
            }
            2 -> {
                tv.text = "已转换"
                tv.setBackgroundResource(R.drawable.shape_file_state_covert_success)
            }
            -1 -> {
                tv.text = "处理失败"
                tv.setBackgroundResource(R.drawable.shape_file_state_covert_fail)
            }
            3 -> {
                tv.text = "正在下载"
                tv.setBackgroundResource(R.drawable.shape_file_state_converting)
            }
            31 -> {
                tv.text = "点击下载"
                tv.setBackgroundResource(R.drawable.shape_file_state_converting)
            }
            32 -> {
                tv.text = "文件过大"
                tv.setBackgroundResource(R.drawable.shape_file_state_covert_fail)
            }
            else -> {
                tv.text = "未处理"
                tv.setBackgroundResource(R.drawable.shape_file_state_not_covert)
            }

        }
    }
}
