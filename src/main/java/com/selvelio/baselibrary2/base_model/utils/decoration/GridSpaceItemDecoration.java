/*
 * Splits a horizontal gap across grid columns so that each cell gives up the same width, and adds
 * a vertical gap above every row except the first. It assumes each item takes one span and derives
 * its column from the adapter position.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;

    private final float mVerticalSpacing;

    private final float mHorizontalSpacing;

    public GridSpaceItemDecoration(int spanCount,  float verticalSpacing,float horizontalSpacing) {
        this.mSpanCount = spanCount;
        this.mVerticalSpacing = DisplayUtil.dip2px(verticalSpacing);
        this.mHorizontalSpacing = DisplayUtil.dip2px(horizontalSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,  @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A span count of 0 leaves the offsets untouched instead of dividing by zero.
        if (mSpanCount == 0) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);

        //itemPosition为索引，对每一个view为0开始
        int column = itemPosition % mSpanCount;//列数
        // Each cell loses spacing*(spanCount-1)/spanCount in total. With 3 columns and 30px,
        // column 0 gets 0/20, column 1 gets 10/10 and column 2 gets 20/0, so every cell gives up
        // 20px and the inner gaps are 30px.
        outRect.left = (int) (column * mHorizontalSpacing / mSpanCount);
        outRect.right = (int) (mHorizontalSpacing - (column + 1) * mHorizontalSpacing / mSpanCount);
        if (itemPosition >= mSpanCount) {
            outRect.top = (int) mVerticalSpacing;//第一排top不设置
        }
    }
}
