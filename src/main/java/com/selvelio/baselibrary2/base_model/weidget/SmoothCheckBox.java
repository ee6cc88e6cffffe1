package com.selvelio.baselibrary2.base_model.weidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.selvelio.baselibrary2.R;

/*****************
 *
 * 描述： 圆形选择框，选中时填充并画勾，状态切换带动画
 *
 *****************/
public class SmoothCheckBox extends View implements Checkable {
    private int colorChecked = Color.parseColor("#8845BA");
    private int colorTick = Color.WHITE;
    private int colorUnchecked = Color.TRANSPARENT;
    private int colorUncheckedStroke = Color.parseColor("#8E8E92");
    private int duration = 300;
    private float strokeWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private boolean checked;
    /**
     * 0 未选中，1 选中；动画中介于两者之间
     */
    private float progress;
    private ValueAnimator animator;

    public SmoothCheckBox(@NonNull Context context) {
        this(context, null);
    }

    public SmoothCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
            try {
                colorChecked = ta.getColor(R.styleable.SmoothCheckBox_color_checked, colorChecked);
                colorTick = ta.getColor(R.styleable.SmoothCheckBox_color_tick, colorTick);
                colorUnchecked = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked, colorUnchecked);
                colorUncheckedStroke = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, colorUncheckedStroke);
                duration = ta.getInt(R.styleable.SmoothCheckBox_duration, duration);
                strokeWidth = ta.getDimension(R.styleable.SmoothCheckBox_stroke_width, strokeWidth);
            } finally {
                ta.recycle();
            }
        }
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        if (animator != null) animator.cancel();
        float target = checked ? 1f : 0f;
        if (duration <= 0 || !isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        progress = checked ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (getResources().getDisplayMetrics().density * 20);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;

        //底色：未选中色向选中色过渡
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.blendARGB(colorUnchecked, colorChecked, progress));
        canvas.drawCircle(cx, cy, radius, paint);

        //未选中时的描边
        if (progress < 1f && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(ColorUtils.setAlphaComponent(colorUncheckedStroke, (int) (Color.alpha(colorUncheckedStroke) * (1f - progress))));
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, paint);
        }

        //勾
        if (progress > 0f) {
            tickPath.reset();
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(Math.max(strokeWidth, radius / 6f));
            paint.setColor(ColorUtils.setAlphaComponent(colorTick, (int) (Color.alpha(colorTick) * progress)));
            canvas.drawPath(tickPath, paint);
        }
    }
}
