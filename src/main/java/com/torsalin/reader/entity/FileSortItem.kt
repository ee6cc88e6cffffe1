package com.torsalin.reader.entity

/**
 * 文件排序选项
 */
data class FileSortItem(
    val typeCode: Int,
    val name: String
)
