/*
 * Binds the customer-service tip dialog layout to typed view fields. Either inflate method builds
 * the tree and passes it to bind. bind checks five required children in a fixed order and throws
 * on the first missing one, otherwise it wraps them with the RelativeLayout root. The binding is
 * fixed once built.
 */
package com.kb.feedback_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.feedback_module.R;

public final class DialogKefuTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvKefuBtn;

    @NonNull
    public final ShapeTextView tvLeaveWordBtn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every view has been checked as non-null.
     */
    private DialogKefuTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseBtn,
            @NonNull TextView tvContent, @NonNull ShapeTextView tvKefuBtn, @NonNull ShapeTextView tvLeaveWordBtn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCloseBtn = ivCloseBtn;
        this.tvContent = tvContent;
        this.tvKefuBtn = tvKefuBtn;
        this.tvLeaveWordBtn = tvLeaveWordBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKefuTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the dialog root's own layout params are not applied at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKefuTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself; the manual addView requires a non-null parent when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.dialog_kefu_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKefuTipBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds the ID that triggered the break, and the error
        // message is built from it.
        int id;
        // Lookups run in the order close button, content, service button, leave-word button,
        // title. If several views are absent, only the first one is reported.
        missingId: {
            id = R.id.ivCloseBtn;
            ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvKefuBtn;
            ShapeTextView tvKefuBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvKefuBtn == null) {
                break missingId;
            }

            id = R.id.tvLeaveWordBtn;
            ShapeTextView tvLeaveWordBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveWordBtn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogKefuTipBinding((RelativeLayout) rootView, ivCloseBtn, tvContent, tvKefuBtn,
                    tvLeaveWordBtn, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the full resource name, for example
        // com.kb.feedback_module:id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
