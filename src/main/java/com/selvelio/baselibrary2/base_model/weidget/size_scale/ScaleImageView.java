/*
 * Image view that derives one side from the other by a ratio when only one side is fixed. Its
 * settings come from the siv_ XML attributes or from the two setters, which request a new layout.
 * onMeasure sets the size itself only when the known side has an EXACTLY spec with a nonzero size.
 * In every other case it defers to ShapeableImageView's own measuring.
 */
package com.selvelio.baselibrary2.base_model.weidget.size_scale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvelio.baselibrary2.R;

/*****************
 *
 * 描述：可以根据固定的宽度或者高度设置宽高比自适应的图片控件
 *
 *****************/
public class ScaleImageView extends ShapeableImageView {
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;
    /**
     * Here the ratio means width divided by height: WIDTH mode divides by it and HEIGHT mode
     * multiplies by it.
     */
    private float mScaleRadio;
    private int mScaleType = 0;

    public ScaleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
            mScaleRadio = ta.getFloat(R.styleable.ScaleImageView_siv_viewScaleRadio, 0);
            mScaleType = ta.getInt(R.styleable.ScaleImageView_siv_viewScaleType, 0);
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int widthMode;
        int heightMode;
        int widthSize;
        int heightSize;
        if (mScaleType != 0 && mScaleRadio != 0) {
            widthMode = MeasureSpec.getMode(widthMeasureSpec);
            heightMode = MeasureSpec.getMode(heightMeasureSpec);
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // When both sides are already fixed, the ratio is ignored and the given sizes are used
            // as they are.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY
                    && widthSize != 0 && heightSize != 0) {
                setMeasuredDimension(widthSize, heightSize);
            } else if (mScaleType == WIDTH && widthMode == MeasureSpec.EXACTLY
                    && widthSize != 0) {
                // A width of 300 with a ratio of 1.5 gives a height of 200; the cast truncates, so
                // 100 with a ratio of 3 gives 33. These branches skip super.onMeasure, so the
                // drawable's own size plays no part.
                setMeasuredDimension(widthSize, (int) (widthSize / mScaleRadio));
            } else if (mScaleType == HEIGHT && heightMode == MeasureSpec.EXACTLY
                    && heightSize != 0) {
                // A height of 200 with a ratio of 1.5 gives a width of 300.
                setMeasuredDimension((int) (heightSize * mScaleRadio), heightSize);
            } else {
                // Covers an AT_MOST or UNSPECIFIED spec on the known side, or a zero size there;
                // no ratio is applied in that case.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setScaleRadio(float scaleRadio) {
        this.mScaleRadio = scaleRadio;
        requestLayout();
    }

    public void setScaleType(SizeScaleType scaleType) {
        // Only WIDTH and HEIGHT exist, so one case always runs; a null argument throws
        // NullPointerException at the switch.
        switch (scaleType) {
            case WIDTH:
                mScaleType = WIDTH;
                break;
            case HEIGHT:
                mScaleType = HEIGHT;
                break;
            default:
                break;
        }
        requestLayout();
    }
}
