/*
 * Draws grouped section headers for a vertical RecyclerView, using each item's tag from the list
 * held here. That list must line up with adapter positions. getItemOffsets reserves a strip above
 * each item that starts a new tag group, and onDraw paints the tag into that strip. onDrawOver
 * paints a sticky header for the first visible item, which slides up when the next item begins
 * another group. setList swaps in a new tag list.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private List<? extends CategoryBean> lists;

    private final Paint mPaint;
    /**
     * 24 dp turned into pixels, for example 72 px at density 3. It is both the reserved gap and
     * the sticky header height.
     */
    private final int titleHeight;//标题高度
    private final int bgColor;//标题背景颜色
    private final int textColor;//字体颜色
    private final Context context;
    /**
     * Overwritten by each getTextBounds call; it supplies the tag's text height for vertical
     * centering.
     */
    private final Rect rectBounds;

    public TitleItemDecoration(Context context, List<? extends CategoryBean> lists) {
        this.context = context;
        this.lists = lists;
        //根据屏幕分辨率将dp单位转化成px
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        int mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        //根据颜色值字符串获取颜色值
        bgColor = Color.parseColor("#FFF5F5F5");
        textColor = Color.parseColor("#FF666666");
        //字体边框范围
        rectBounds = new Rect();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextSize(mTitleFontSize);
    }

    /**
     * 是否进行绘制
     *
     * @param c
     * @param parent
     * @param state
     */
    private boolean canDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Returns false when the adapter has no items, checking a BaseQuickAdapter's data list and
        // then any adapter's item count. With no adapter at all it returns true.
        if (parent.getAdapter() != null) {
            if (parent.getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) parent.getAdapter();
                if (quickAdapter.getData().size() == 0) {
                    return false;
                }
            }
            if (parent.getAdapter().getItemCount() == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * 画标题
     */
    private void drawRectAndText(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        //画矩形
        mPaint.setColor(bgColor);
        // The strip fills the gap that getItemOffsets reserved, from titleHeight above the item's
        // top margin down to that margin.
        c.drawRect(left, view.getTop() - params.topMargin - titleHeight,
                right, view.getTop() - params.topMargin, mPaint);
        //画文字
        mPaint.setColor(textColor);
        mPaint.getTextBounds(lists.get(position).getTag(), 0, lists.get(position).getTag().length(), rectBounds);
        // The baseline sits half the text height above the strip's middle, which centers the text.
        // With a 72 px strip and 30 px text it lands 21 px above the item's top edge.
        c.drawText(lists.get(position).getTag(), view.getPaddingLeft(),
                view.getTop() - params.topMargin - (titleHeight / 2f - (float) rectBounds.height() / 2), mPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        //判断是否画标题
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();

        // A position of -1 means the view has no layout position, so it keeps the offsets that
        // super already set.
        if (position > -1) {
            //第一个item必定画标题
            if (position == 0) {
                // Position 0 always gets a header. A later item gets one only when its tag is
                // non-null and differs from the tag before it. For example, tags A, A, B give
                // headers at positions 0 and 2.
                outRect.set(0, titleHeight, 0, 0);
            } else {
                //此itemTag是根据Tag分类的标准（或按条件分类）
                if (lists.get(position).getTag() != null && !lists.get(position).getTag().equals(lists.get(position - 1).getTag()))
                    outRect.set(0, titleHeight, 0, 0);
                else outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!canDraw(c, parent, state)) return;

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();

            if (position > -1) {
                //第一个item必定画标题
                if (position == 0) {
                    drawRectAndText(c, left, right, view, params, position);
                } else {
                    //此itemTag是根据Tag分类的标准（或按条件分类）
                    if (lists.get(position).getTag() != null && !lists.get(position).getTag().equals(lists.get(position - 1).getTag())) {
                        drawRectAndText(c, left, right, view, params, position);
                    }
                }
            }
        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!canDraw(c, parent, state)) return;

        //获取位于绘制框顶部的Item
        LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
        if (llm == null) return;
        int firstVisiblePos = llm.findFirstVisibleItemPosition();
        //在这里判断即将滑出上面部分的item是不是和下一个展示的标题不一样（比如：从A拼车换成B拼车）
        //获取指定位置的Holder
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstVisiblePos);
        if (holder == null) return;
        if (lists.get(firstVisiblePos).getTag() == null) return;
        View view = holder.itemView;
        mPaint.setColor(bgColor);
        // The offset stays 0 while the header is pinned. When the next item starts a new group and
        // the first visible item's bottom is above titleHeight, it goes negative and pushes the
        // header up. For example, a bottom of 40 with titleHeight 72 gives -32.
        int viewBottom = 0;
        //判断当前排列的item的第一个和下一个item的tag是否相等
        if (firstVisiblePos + 1 < lists.size() && !lists.get(firstVisiblePos).getTag().equals(lists.get(firstVisiblePos + 1).getTag())) {
            //代表即将进入下一个item所以要滑动
            viewBottom = Math.min(view.getBottom() - titleHeight, 0);
        }
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop() + viewBottom,
                parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight + viewBottom, mPaint);
        mPaint.setColor(textColor);
        mPaint.getTextBounds(lists.get(firstVisiblePos).getTag(), 0, lists.get(firstVisiblePos).getTag().length(), rectBounds);
        // Uses the same centering as drawRectAndText, measured from the shifted strip.
        c.drawText(lists.get(firstVisiblePos).getTag(), view.getPaddingLeft(), parent.getPaddingTop() + titleHeight - (titleHeight / 2f - (float) rectBounds.height() / 2) + viewBottom, mPaint);
    }

    public abstract static class CategoryBean {
        public abstract String getTag();
    }

    /**
     * The decoration does not request a redraw here, so replace the list together with the
     * adapter's data to keep positions aligned.
     */
    public void setList(List<? extends CategoryBean> lists) {
        this.lists = lists;
    }


}
