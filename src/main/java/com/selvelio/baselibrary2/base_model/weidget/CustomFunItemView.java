/*
 * A settings-style row that inflates a fixed layout into itself. When built from XML, it reads a
 * name, an optional trailing arrow icon and a divider flag from its styleable attributes.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.utils.ResUtils;

public class CustomFunItemView extends FrameLayout {

    /**
     * Built in code without attributes, so init keeps the layout's defaults.
     */
    public CustomFunItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomFunItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // With attachToRoot set to true, the inflated views become children of this FrameLayout,
        // so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.custom_setings_fun_item, this, true);
        TextView tvName = findViewById(R.id.tvName);
        View viewLine = findViewById(R.id.view_line);
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = context.obtainStyledAttributes(attrs, R.styleable.CustomFunItemView);
                String mName = a.getString(R.styleable.CustomFunItemView_fiv_name);
                // A missing fiv_arrow_icon yields 0, which the check below treats as no icon.
                int arrowIcon = a.getResourceId(R.styleable.CustomFunItemView_fiv_arrow_icon, 0);
                // Without fiv_show_line the divider is hidden as GONE, so it takes no space.
                boolean showLine = a.getBoolean(R.styleable.CustomFunItemView_fiv_show_line, false);
                tvName.setText(mName);
                if (arrowIcon != 0) {
                    Drawable arrowDrawable = ResUtils.getDrawable(context, arrowIcon);
                    // Puts the icon to the right of the text and clears the left, top and bottom
                    // slots.
                    tvName.setCompoundDrawables(null, null, arrowDrawable, null);
                }
                viewLine.setVisibility(showLine ? VISIBLE : GONE);
            } finally {
                if (a!=null){
                    a.recycle();
                }
            }
        }
    }
}
