package com.selvelio.baselibrary2.base_model.weidget.size_scale;

/*****************
 *
 * 描述：可控制的尺寸缩放类型
 *
 *****************/
public enum SizeScaleType {
    /**
     * 已知宽度，计算高度
     */
    WIDTH,

    /**
     * 已知高度，计算宽度
     */
    HEIGHT
}
