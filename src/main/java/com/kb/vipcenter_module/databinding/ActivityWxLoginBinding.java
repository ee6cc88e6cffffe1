/*
 * Holds typed references to six child views of the activity_wx_login layout, among them a
 * SmoothCheckBox, a login button container and a TitleBarView. inflate creates the layout and
 * passes its root to bind. bind checks each id in a fixed order and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.kb.vipcenter_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityWxLoginBinding implements ViewBinding {
    @NonNull
    public final SmoothCheckBox checkbox;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat llWxLoginBtn;
    /**
     * Declared among the public fields but kept private; getRoot is its only accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final AppCompatTextView tvAgreementBtn;
    @NonNull
    public final AppCompatTextView tvAppName;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
     */
    private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SmoothCheckBox checkbox, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llWxLoginBtn, @NonNull TitleBarView titleBarView, @NonNull AppCompatTextView tvAgreementBtn, @NonNull AppCompatTextView tvAppName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.llWxLoginBtn = llWxLoginBtn;
        this.titleBarView = titleBarView;
        this.tvAgreementBtn = tvAgreementBtn;
        this.tvAppName = tvAppName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxLoginBinding bind(@NonNull View rootView) {
        // The lookup order decides which missing id is reported: checkbox is checked first and
        // tvAppName last.
        int id = R.id.checkbox;
        SmoothCheckBox checkbox = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.llWxLoginBtn;
                LinearLayoutCompat llWxLoginBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (llWxLoginBtn != null) {
                    id = R.id.titleBarView;
                    TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
                    if (titleBarView != null) {
                        // Looks up tv_agreement_btn, whose view is stored in the field
                        // tvAgreementBtn.
                        id = R.id.tv_agreement_btn;
                        AppCompatTextView tvAgreementBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAgreementBtn != null) {
                            id = R.id.tvAppName;
                            AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvAppName != null) {
                                // rootView is cast to ConstraintLayout here, so the layout's root
                                // must be that class or bind throws ClassCastException.
                                return new ActivityWxLoginBinding((ConstraintLayout) rootView, checkbox, ivIcon, llWxLoginBtn, titleBarView, tvAgreementBtn, tvAppName);
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that came back null. For example, with llWxLoginBtn absent, checkbox
        // and ivIcon passed, the last three lookups were never made, and the message carries
        // llWxLoginBtn's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
