/*
 * Pairs a local File with a path relative to the assets directory.
 */
package com.torsalin.reader.entity

import java.io.File

data class SampleCebBean(
    val file: File,
    val assetPath: String  // 相对于assets目录下
)
