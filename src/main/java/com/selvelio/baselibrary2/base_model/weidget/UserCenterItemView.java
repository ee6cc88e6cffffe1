/*
 * Inflates a row made of an icon, a name label and a divider line, configured once from uciv_ XML
 * attributes. Each constructor calls init, which reads the attributes and then hides the icon if
 * none is given. It then shows the name, optionally puts an arrow drawable at the label's right
 * end, and shows the divider only when asked. The class has no setters, so the row cannot be
 * changed afterwards through it.
 */
package com.selvelio.baselibrary2.base_model.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.baselibrary2.R;
import com.selvelio.baselibrary2.base_model.utils.ResUtils;

public class UserCenterItemView extends ShapeConstraintLayout {
    private ImageView ivIcon;
    private TextView tvName;
    private View lineView;

    public UserCenterItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public UserCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserCenterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_user_center_item_view, this, true);
        ivIcon = findViewById(R.id.ivIcon);
        tvName = findViewById(R.id.tvName);
        lineView = findViewById(R.id.view_line);
        String name = null;
        boolean showLine = false;
        // Zero stands for no resource: getResourceId returns the default 0 when the attribute is
        // absent, and the checks below treat 0 as unset.
        int iconRes = 0;
        int arrowIcon = 0;
        TypedArray ta = null;
        if (attrs != null) {
            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.UserCenterItemView);
                name = ta.getString(R.styleable.UserCenterItemView_uciv_name);
                iconRes = ta.getResourceId(R.styleable.UserCenterItemView_uciv_icon, 0);
                arrowIcon = ta.getResourceId(R.styleable.UserCenterItemView_uciv_arrow_icon, 0);
                showLine = ta.getBoolean(R.styleable.UserCenterItemView_uciv_show_line, false);
            } finally {
                if (null != ta) ta.recycle();
            }
        }


        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
        } else {
            // GONE rather than INVISIBLE, so the row gives up the icon's space when no icon
            // attribute is set.
            ivIcon.setVisibility(GONE);
        }

        // With no attributes, name is null, which a TextView shows as empty text.
        tvName.setText(name);

        if (arrowIcon != 0) {
            // setCompoundDrawables draws using the drawable's existing bounds rather than its
            // intrinsic size, and places it to the right of the text.
            tvName.setCompoundDrawables(null, null, ResUtils.getDrawable(context, arrowIcon), null);
        }

        lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

}
