/*
 * A vertical, centred layout that inflates its own child views and fills a title, a message and an
 * icon from the cpv_title, cpv_msg and cpv_icon attributes where it is declared in XML; nothing
 * here changes them after construction.
 */
package com.kb.vipcenter_module.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.kb.vipcenter_module.R;
import com.kb.vipcenter_module.databinding.CustomPrivilegeViewBinding;

public class CustomPrivilegeView extends LinearLayoutCompat {

    public CustomPrivilegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout's views as children of this view, so
        // bind is handed this view and looks up tvTitle, tvMsg and ivIcon among them.
        CustomPrivilegeViewBinding binding = CustomPrivilegeViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_privilege_view, this, true));

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomPrivilegeView);
            String title = typedArray.getString(R.styleable.CustomPrivilegeView_cpv_title);
            String msg = typedArray.getString(R.styleable.CustomPrivilegeView_cpv_msg);
            int iconResId = typedArray.getResourceId(R.styleable.CustomPrivilegeView_cpv_icon, 0);
            // The strings and icon id have already been copied out, so the array can be recycled
            // before they are applied.
            typedArray.recycle();
            binding.tvTitle.setText(title);
            binding.tvMsg.setText(msg);
            binding.ivIcon.setImageResource(iconResId);
        }
    }
}
