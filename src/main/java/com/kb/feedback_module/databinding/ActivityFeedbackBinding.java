/*
 * Binds the feedback screen layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven required children by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The root must be a
 * LinearLayoutCompat because bind casts it. All fields are final, so a binding stays tied to the
 * views found at bind time.
 */
package com.kb.feedback_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kb.feedback_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers use the whole tree, for example as the
     * activity content view.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TitleBarView barTitleView;

    @NonNull
    public final AppCompatEditText etFeedbackContent;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final ShapeLinearLayout llKf;

    @NonNull
    public final ShapeLinearLayout llPhoneKfBtn;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final ShapeTextView tvSubmitBtn;

    private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBarView barTitleView,
            @NonNull AppCompatEditText etFeedbackContent, @NonNull AppCompatEditText etPhone,
            @NonNull ShapeLinearLayout llKf, @NonNull ShapeLinearLayout llPhoneKfBtn,
            @NonNull AppCompatTextView tvPhone, @NonNull ShapeTextView tvSubmitBtn) {
        this.rootView = rootView;
        this.barTitleView = barTitleView;
        this.etFeedbackContent = etFeedbackContent;
        this.etPhone = etPhone;
        this.llKf = llKf;
        this.llPhoneKfBtn = llPhoneKfBtn;
        this.tvPhone = tvPhone;
        this.tvSubmitBtn = tvSubmitBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets its layout params be generated while attachToRoot stays false. The
        // root is then added by hand, so parent must be non-null whenever attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Every null lookup breaks out of this labelled block. Reaching the constructor call
        // therefore means all seven views were found.
        missingId: {
            id = R.id.bar_title_view;
            TitleBarView barTitleView = ViewBindings.findChildViewById(rootView, id);
            if (barTitleView == null) {
                break missingId;
            }

            id = R.id.et_feedback_content;
            AppCompatEditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackContent == null) {
                break missingId;
            }

            id = R.id.etPhone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.llKf;
            ShapeLinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.llPhoneKfBtn;
            ShapeLinearLayout llPhoneKfBtn = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneKfBtn == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_submit_btn;
            ShapeTextView tvSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitBtn == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, barTitleView, etFeedbackContent,
                    etPhone, llKf, llPhoneKfBtn, tvPhone, tvSubmitBtn);
        }
        // getResourceName returns the package-qualified name, such as
        // com.kb.feedback_module:id/tv_submit_btn, which makes the exception point at the exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
