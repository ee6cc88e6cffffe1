/*
 * Builds a title bar by inflating a layout into itself, then styling the back button, the title
 * text and a divider line from XML attributes. Every constructor funnels into init, which inflates
 * the layout named by getLayoutId, looks up the three child views, reads the tbv_ attributes over
 * built-in defaults, and applies them. After construction, the public setters change the title,
 * its color, the back icon and the back click listener. Each setter does nothing while its child
 * view reference is null.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selvelio.baselibrary2.R;

/*****************
 *
 * 描述： 顶部标题栏
 *
 *****************/
public class TitleBarView extends ConstraintLayout {
    /**
     * Looked up in init and left null if the inflated layout has no view with that id, which is
     * why every setter checks it.
     */
    private TextView tvTitle;
    private ImageView ivBackBtn;

    public TitleBarView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public View getBackView() {
        return ivBackBtn;
    }

    /**
     * Called from init during construction, so an override runs before any subclass field
     * initializers. The layout it names must contain iv_back_btn, because init uses that view
     * without a null check.
     */
    public int getLayoutId() {
        return R.layout.common_bar_title;
    }

    /**
     * 获取标题的内容
     */
    public String getTitle() {
        // Returns null only when the title view is missing; otherwise it returns the current text
        // as a String.
        return tvTitle != null ? tvTitle.getText().toString() : null;
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ivBackBtn = findViewById(R.id.iv_back_btn);
        tvTitle = findViewById(R.id.tv_bar_title);
        View lineView = findViewById(R.id.view_line);
        String title = null;
        int titleTextColor = Color.parseColor("#E1E1E1");
        int barBgColor = ContextCompat.getColor(context, com.dalbelia.basemodule.R.color.common_title_bar_bg);
        int backDrawableResId = com.dalbelia.basemodule.R.drawable.fanhui_white;
        boolean useBack = true;
        // Declared outside the try so the finally block can recycle it; it stays null if
        // obtainStyledAttributes throws, hence the null check there.
        TypedArray ta = null;
        if (attrs != null) {
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
                title = ta.getString(R.styleable.TitleBarView_tbv_title);
                barBgColor = ta.getColor(R.styleable.TitleBarView_tbv_bg_color, barBgColor);
                titleTextColor = ta.getColor(R.styleable.TitleBarView_tbv_title_color, titleTextColor);
                backDrawableResId = ta.getResourceId(R.styleable.TitleBarView_tbv_back_arrow,
                        com.dalbelia.basemodule.R.drawable.fanhui_white);
                useBack = ta.getBoolean(R.styleable.TitleBarView_tbv_use_back, true);
                boolean showLine = ta.getBoolean(R.styleable.TitleBarView_tbv_show_line, false);
                // The divider's visibility is only set when attributes are given; without them it
                // keeps whatever the layout file sets.
                lineView.setVisibility(showLine ? VISIBLE : GONE);
            } finally {
                if (null != ta)
                    ta.recycle();
            }
        }
        setTitle(title);
        setTitleColor(titleTextColor);
        setBackgroundColor(barBgColor);
        // A disabled back button becomes INVISIBLE rather than GONE, so it still occupies its
        // space in the layout.
        if (useBack) {
            ivBackBtn.setImageResource(backDrawableResId);
        } else {
            ivBackBtn.setClickable(false);
            ivBackBtn.setVisibility(INVISIBLE);
        }
    }

    public void setArrowIcon(@DrawableRes int arrowIconRes) {
        if (ivBackBtn != null) {
            ivBackBtn.setImageResource(arrowIconRes);
        }
    }

    /**
     * View.setOnClickListener marks the view clickable, so a listener set here also turns clicks
     * back on for a back button hidden by tbv_use_back being false.
     */
    public void setBackClickListener(OnClickListener listener) {
        if (ivBackBtn != null) {
            ivBackBtn.setOnClickListener(listener);
        }
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTitle(@StringRes int title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTitleColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }
}
