/*
 * Compound row view: it inflates its child layout into itself, applies equal padding on all sides
 * and a library background drawable, then fills an icon, an arrow image, a name and an info text
 * from XML attributes.
 */
package com.torsalin.reader.ui.wedigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsalin.reader.R;
import com.torsalin.reader.databinding.CustomImportFileTypeBinding;
import com.selvelio.baselibrary2.base_model.utils.DisplayUtil;

public class CustomImportFileTypeView extends ConstraintLayout {

    /**
     * Only this two-argument constructor exists, so the view is meant to be created by layout
     * inflation, with attrs carrying the ciftv_* values.
     */
    public CustomImportFileTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout's children directly to this
        // ConstraintLayout, and bind() then finds them under that root.
        CustomImportFileTypeBinding binding = CustomImportFileTypeBinding.
                bind(LayoutInflater.from(context).inflate(R.layout.custom_import_file_type,
                        this, true));

        //添加padding、圆角背景
        int padding = DisplayUtil.dip2px(context, 15f);
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(com.selvelio.baselibrary2.R.drawable.shape_242424_10);

        // Without attributes the view keeps whatever images and texts the inflated layout defines.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CustomImportFileTypeView);
        // A default of 0 marks a missing attribute; 0 is never a valid resource id, so the checks
        // below leave the layout's own images in place.
        int iconId = ta.getResourceId(R.styleable.CustomImportFileTypeView_ciftv_icon, 0);
        String name = ta.getString(R.styleable.CustomImportFileTypeView_ciftv_name);
        String msg = ta.getString(R.styleable.CustomImportFileTypeView_ciftv_msg);
        int arrowId = ta.getResourceId(R.styleable.CustomImportFileTypeView_ciftv_arrow, 0);
        ta.recycle();
        if (iconId != 0) {
            binding.ivCover.setImageResource(iconId);
        }
        if (arrowId != 0) {
            binding.ivArrow.setImageResource(arrowId);
        }
        // Texts are set even when the attribute is missing, in which case getString gives null and
        // the text is cleared.
        binding.tvName.setText(name);
        binding.tvInfo.setText(msg);
    }
}
