/*
 * Holds typed references to the root and seven child views of the activity_about layout. inflate
 * inflates that layout, attaches it to the parent only when asked, and hands the result to bind.
 * bind can also be called directly on a view already inflated from the same layout. bind resolves
 * every child by ID in a fixed order and returns a binding only if all are present; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * 关 于 我 们
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed only through getRoot. bind casts it to
     * LinearLayoutCompat, so the layout's top element must be that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivAppLogo;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvIcp;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicyBtn;

    @NonNull
    public final AppCompatTextView tvUserAgreementBtn;

    @NonNull
    public final TextView tvVersionName;

    private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatImageView ivAppLogo,
                                 @NonNull TitleBarView titleBarView,
                                 @NonNull TextView tvAppName,
                                 @NonNull TextView tvIcp,
                                 @NonNull AppCompatTextView tvPrivacyPolicyBtn,
                                 @NonNull AppCompatTextView tvUserAgreementBtn,
                                 @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.titleBarView = titleBarView;
        this.tvAppName = tvAppName;
        this.tvIcp = tvIcp;
        this.tvPrivacyPolicyBtn = tvPrivacyPolicyBtn;
        this.tvUserAgreementBtn = tvUserAgreementBtn;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the returned root gets no layout
        // params from a parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot) {
        // The parent is passed only so the inflater can build layout params for the root. Passing
        // false here keeps attaching as a separate step, so it happens below at most once.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // When attachToRoot is true the parent must be non-null, since addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID that failed, so
        // the code after the block can report it.
        missingId:
        {
            id = R.id.ivAppLogo;
            AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // The layout ID tv_icp is bound to the field tvIcp.
            id = R.id.tv_icp;
            TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
            if (tvIcp == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicyBtn;
            AppCompatTextView tvPrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicyBtn == null) {
                break missingId;
            }

            id = R.id.tvUserAgreementBtn;
            AppCompatTextView tvUserAgreementBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreementBtn == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityAboutBinding((LinearLayoutCompat) rootView, ivAppLogo, titleBarView,
                    tvAppName, tvIcp, tvPrivacyPolicyBtn, tvUserAgreementBtn, tvVersionName);
        }
        // getResourceName turns the failed ID into its full resource name. For example, if the
        // tvAppName lookup fails, the message ends in a name of the form package:id/tvAppName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
