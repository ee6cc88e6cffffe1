/*
 * A LinearSmoothScroller that snaps the target item to the start or end edge on each axis
 * according to two flags, and can switch to a faster fixed speed. The flags are read while the
 * scroll is being computed, so they should be set before the scroller is started.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class RecyclerViewSmoothScroller extends LinearSmoothScroller {
    /**
     * The default true aligns the target with the top (or left) edge, and false aligns it with the
     * bottom (or right) edge.
     */
    private boolean isScrollTop = true;
    private boolean isScrollLeft = true;

    public RecyclerViewSmoothScroller(Context context) {
        super(context);
    }

    private boolean isFastScroll;

    public void setScrollTop(boolean scrollTop) {
        isScrollTop = scrollTop;
    }

    public void setScrollLeft(boolean scrollLeft) {
        isScrollLeft = scrollLeft;
    }

    //控制焦点划过的速度
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        //每英寸所占用的像素数。实现速度的控制
        if (isFastScroll) {
            // The result is milliseconds per pixel. At 480 dpi this is 10/480 ≈ 0.0208, so 1000
            // pixels take about 21 ms.
            return 10f / displayMetrics.densityDpi;
        }
        //默认速度
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return isScrollLeft ? SNAP_TO_START : SNAP_TO_END;
    }

    @Override
    public int getVerticalSnapPreference() {
        return isScrollTop ? SNAP_TO_START : SNAP_TO_END;
    }

    public void setFastScroll(boolean fastScroll) {
        isFastScroll = fastScroll;
    }
}
