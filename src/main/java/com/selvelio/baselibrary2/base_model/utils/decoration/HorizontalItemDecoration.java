/*
 * Spaces the items of a horizontal list. The first item gets edgeSpace on its left and the last
 * gets it on its right, while neighbours each contribute half of horizontalSpace so that inner
 * gaps equal it. Values are converted from dp with the context's density.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;//每个Item之间的空间
    private int edgeSpace;//左右边界的空间

    public HorizontalItemDecoration(Context context, float horizontalSpace, float edgeSpace) {
        this.horizontalSpace=dip2px(horizontalSpace,context);
        this.edgeSpace=dip2px(edgeSpace,context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter= parent.getAdapter();
        // Without an adapter, no offsets are set.
        if (adapter!=null){
            int currentPosition=parent.getChildAdapterPosition(view);
            // Position 0 is checked first, so a single-item list gets edgeSpace on the left but
            // only half a gap on the right. Odd gaps lose a pixel to integer halving: 11 becomes 5
            // + 5.
            if (currentPosition==0){
                outRect.left=edgeSpace;
                outRect.right=horizontalSpace/2;
            }else if (currentPosition==adapter.getItemCount()-1){
                outRect.left=horizontalSpace/2;
                outRect.right=edgeSpace;
            }else {
                outRect.left=horizontalSpace/2;
                outRect.right=horizontalSpace/2;
            }
        }
    }

    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, which becomes 26.
        return (int) (dpValue * scale + 0.5f);
    }

}
