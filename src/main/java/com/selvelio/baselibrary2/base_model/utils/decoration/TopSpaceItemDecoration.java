/*
 * Adds a top gap above the item at adapter position 0 only, pushing the list content down from its
 * top edge.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int topSpace;

    public TopSpaceItemDecoration(float topSpace) {
        // Stored in pixels after the dp conversion.
        this.topSpace = DisplayUtil.dip2px(topSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // super leaves the rect at zero, so every other item gets no offset.
        super.getItemOffsets(outRect, view, parent, state);

        int currentPosition = parent.getChildAdapterPosition(view);

        if (currentPosition == 0) {
            outRect.top = topSpace;
        }
    }
}
