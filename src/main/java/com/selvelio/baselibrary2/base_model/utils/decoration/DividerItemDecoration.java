/*
 * Draws list separators beside or under RecyclerView children and reserves matching offsets. Every
 * constructor chains to the two-argument one, which fixes the orientation and loads the theme's
 * listDivider drawable. The resource-id constructor then swaps in its own drawable, and the colour
 * constructor adds a filled Paint and a dp thickness while keeping the theme drawable. onDraw
 * picks drawVertical or drawHorizontal by orientation, and both pass each rectangle to draw(),
 * which paints the drawable and then the Paint over the same bounds.
 */
package com.selvelio.baselibrary2.base_model.utils.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

/**
 * With VERTICAL orientation it draws a strip at each child's right edge. Otherwise it draws a
 * strip below each child. Offsets reserve space on the side where the strip is drawn.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    // 如果是默认分隔线，那么在manifest中定义的Theme中会有一个默认的listDivider属性，所以这边直接使用系统自带的属性
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Strip thickness in pixels: 2 by default, the drawable's intrinsic height when a resource is
     * given, or converted from dp by the colour constructor and by setDivider.
     */
    private int mDividerHeight = 2;// 分割线高度，默认为2px
    /**
     * Only drawHorizontal reads this flag; when it is false, the last attached child gets no
     * strip.
     */
    private boolean isDrawBottomLine = false;
    private final int mOrientation;// 列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private Paint mPaint;// 绘制分割线使用的画笔
    private Drawable mDivider;// 分割线的Drawable
    /**
     * These hold pixels once setHorizontalPadding converts them, and they inset only the strips
     * drawn by drawHorizontal.
     */
    private int paddingLeftDp;
    private int paddingRightDp;

    /**
     * 默认分割线：高度为2px
     */
    public DividerItemDecoration(Context context) {
        this(context, false);
    }

    /**
     * 自定义Drawable作为分割线
     *
     * @param isVertical    true:列表是水平方向的;false:列表是垂直方向的
     * @param dividerResids 自定义Drawable的资源id
     */
    public DividerItemDecoration(Context context, boolean isVertical, int dividerResids) {
        // A missing resource sets mDivider to null and drops the theme divider. A drawable with no
        // intrinsic size keeps the default height.
        this(context, isVertical);

        Drawable drawable = ContextCompat.getDrawable(context, dividerResids);

        mDivider = drawable;

        if (drawable != null && drawable.getIntrinsicHeight() >= 0) {
            mDividerHeight = drawable.getIntrinsicHeight();
        }
    }

    /**
     * 自定义分割线
     *
     * @param mOrientation   true:列表是水平方向的;false:列表是垂直方向的
     * @param dividerHeight  分割线高度(dp)
     * @param dividerColorId 分割线填充颜色值
     */
    public DividerItemDecoration(Context context, boolean mOrientation, int dividerHeight, int dividerColorId) {
        // The theme drawable loaded by the chained constructor stays set, so draw() paints it
        // first and this colour on top of it.
        this(context, mOrientation);
        this.mDividerHeight = DisplayUtil.dip2px(dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColorId);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public DividerItemDecoration(Context context, boolean isVertical) {
        mOrientation = getOrientation(isVertical);
        // Theme attributes resolve through the given context; recycle() returns the TypedArray to
        // its pool, so it must come after getDrawable.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private static int getOrientation(boolean isVertical) {
        // true selects VERTICAL, which onDraw handles with drawVertical.
        if (isVertical) {
            return LinearLayoutManager.VERTICAL;
        } else {
            return LinearLayoutManager.HORIZONTAL;
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        // The drawable and the Paint are independent: either, both or neither may paint the same
        // rectangle.
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        if (mPaint != null) {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * 绘制水平分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The horizontal extent comes from the custom padding, not from the RecyclerView's own
        // padding.
        final int left = paddingLeftDp;
        final int right = parent.getMeasuredWidth() - paddingRightDp;
        // childCount counts attached children, so the skipped strip belongs to the last child on
        // screen, not necessarily the last adapter item: 5 attached children give 4 strips unless
        // isDrawBottomLine is set.
        final int childCount = isDrawBottomLine ? parent.getChildCount() : parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin and is mDividerHeight px tall,
            // matching the bottom offset reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;

            draw(c, left, top, right, bottom);
        }
    }

    /**
     * 绘制分割线：水平方向或垂直方向
     */
    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制垂直分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Strips span the parent's padded height and sit right of each child's margin; every
        // attached child gets one, with no exception for the last.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;

            draw(c, left, top, right, bottom);
        }
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves mDividerHeight right of (VERTICAL) or below every item, the last one included.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    /**
     * height is in dp. A Paint created here uses the default FILL style, and any drawable already
     * set keeps being painted underneath it.
     */
    public void setDivider(float height, int color){
        this.mDividerHeight = DisplayUtil.dip2px(height);
        if (mPaint == null){
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        this.mPaint.setColor(color);
    }

    public void setDrawBottomLine(boolean drawBottomLine) {
        isDrawBottomLine = drawBottomLine;
    }

    /**
     * Values are in dp; only the strips drawn by drawHorizontal are inset.
     */
    public void setHorizontalPadding(int paddingLeft,int paddingRight){
        this.paddingLeftDp = DisplayUtil.dip2px(paddingLeft);
        this.paddingRightDp = DisplayUtil.dip2px(paddingRight);
    }
}
