/*
 * Constraint layout that forces one of its dimensions from the other using a ratio. The ratio, and
 * the choice of which side is known, come from the scl_ XML attributes or from setScaleRadio and
 * setScaleType; both setters request a new layout. onMeasure only scales when both a type and a
 * nonzero ratio are set. Otherwise it measures exactly like the parent class.
 */
package com.selvelio.baselibrary2.base_model.weidget.size_scale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.baselibrary2.R;

/*****************
 *
 * 描述：可以根据固定的宽度或者高度设置宽高比自适应的约束布局
 *
 *****************/
public class ScaleConstraintLayout extends ShapeConstraintLayout {
    /**
     * Integer codes for the known side, stored by both the scl_viewScaleType attribute and
     * setScaleType; 0 means no scaling.
     */
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;
    /**
     * Multiplier applied to the known side: height = width × ratio in WIDTH mode, and width =
     * height × ratio in HEIGHT mode.
     */
    private float mScaleRadio;
    private int mScaleType = 0;


    public ScaleConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ScaleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            // Without attributes, both fields keep their defaults of 0, so scaling stays off until
            // both setters have been called.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleConstraintLayout);
            mScaleRadio = ta.getFloat(R.styleable.ScaleConstraintLayout_scl_viewScaleRadio, 0);
            mScaleType = ta.getInt(R.styleable.ScaleConstraintLayout_scl_viewScaleType, 0);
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
            int height;
            int width;
            switch (mScaleType) {
                case WIDTH:
                    // For a width of 400 and a ratio of 0.5, the height becomes 200, and the cast
                    // drops any fraction. The width keeps the incoming mode while the height is
                    // forced to EXACTLY.
                    height = (int) (widthSize * mScaleRadio);
                    width = widthSize;
                    super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                    break;
                case HEIGHT:
                    // Here the ratio is width divided by height. A height of 200 with ratio 1.5
                    // gives a width of 300, forced EXACTLY.
                    width = (int) (heightSize * mScaleRadio);
                    height = heightSize;

                    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, heightMode));
                    break;
                default:
                    // Reached only for a type code other than 1 or 2; the rebuilt specs equal the
                    // incoming ones.
                    super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode),
                            MeasureSpec.makeMeasureSpec(heightSize, heightMode));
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
        // SizeScaleType has only WIDTH and HEIGHT, so one of the two cases always runs; a null
        // argument throws NullPointerException at the switch.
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
