package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import navigator.PagerTitleView;

/**
 * A tab title: selected it takes the selected colour and size (and bold if asked), deselected the normal ones. A tap
 * reports the tab's index to the listener.
 */
public class CustomPagerTitleView extends AppCompatTextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;
    private int normalSize = 14;
    private int selectedSize = 14;
    private boolean selectBold;

    public CustomPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSize(int normalSp, int selectedSp) {
        normalSize = normalSp;
        selectedSize = selectedSp;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSp);
    }

    public void setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
    }

    public void setListener(int index, OnItemClickListener listener) {
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, index);
            }
        });
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        setTypeface(Typeface.DEFAULT, selectBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean onOff) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean onOff) {
    }

    private int getContentWidth() {
        Rect bound = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    private float getContentHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.bottom - metrics.top;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - getContentWidth() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + getContentWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return (int) (getHeight() / 2 - getContentHeight() / 2);
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight() / 2 + getContentHeight() / 2);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
