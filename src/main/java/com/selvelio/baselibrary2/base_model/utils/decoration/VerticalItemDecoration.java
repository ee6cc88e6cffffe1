/*
 * Puts verticalSpace below every item and topSpace above the first item, and lets bottomSpace
 * replace the gap under the last item. All values are given in dp and stored as pixels.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpace;

    private int topSpace;//顶部的距离

    private int bottomSpace;//如果这个bottomSpace>0,那么Last Item 的底部距离为bottomSpace

    public VerticalItemDecoration(int verticalSpace) {
        this.verticalSpace = DisplayUtil.dip2px(verticalSpace);
    }

    public VerticalItemDecoration(int verticalSpace, int topSpace) {
        this.verticalSpace = DisplayUtil.dip2px(verticalSpace);
        this.topSpace = DisplayUtil.dip2px(topSpace);
    }

    public VerticalItemDecoration(int verticalSpace, int topSpace, int bottomSpace) {
        this.verticalSpace = DisplayUtil.dip2px(verticalSpace);
        this.topSpace = DisplayUtil.dip2px(topSpace);
        this.bottomSpace = DisplayUtil.dip2px(bottomSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A topSpace of 0 skips the position lookup; the gap goes only to adapter position 0.
        if (topSpace > 0) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = topSpace;
            }
        }

        outRect.bottom = verticalSpace;

        // bottomSpace replaces the gap rather than adding to it: with verticalSpace 8dp and
        // bottomSpace 16dp, the last item gets 16dp below it, not 24. With bottomSpace 0, the last
        // item keeps verticalSpace.
        if (bottomSpace > 0) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = bottomSpace;
                }
            }
        }
    }

    /**
     * The setters convert dp in the same way; the new values apply the next time item offsets are
     * computed.
     */
    public void setBottomSpace(int bottomSpace) {
        this.bottomSpace = DisplayUtil.dip2px(bottomSpace);
    }

    public void setTopSpace(int topSpace) {
        this.topSpace = DisplayUtil.dip2px(topSpace);
    }


}
