/*
 * Holds a local material file path and its cover path with a selection flag. The flag is exposed
 * through ISelector, so selection code can read and toggle it.
 */
package com.kb.material_module.entity

import com.dalbelia.basemodule.interfaces.ISelector

/**
 * 本地资料文件
 */
class MaterialLocalFileBean(
    /**
     * 文件路径
     */
    var filePath: String?,
    /**
     * 封面图路径
     */
    var coverImgPath: String?,
    /**
     * 是否选中
     */
    var isSelect: Boolean

) : ISelector {

    /**
     * Yields null paths and an unselected state.
     */
    constructor() : this(null, null, false)

    override fun onIsSelect(): Boolean {
        return isSelect
    }

    override fun onSetSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }
}
