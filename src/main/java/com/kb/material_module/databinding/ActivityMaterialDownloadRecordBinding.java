/*
 * Gives typed access to the eight required views of the download record layout: a SmoothCheckBox,
 * a FrameLayout, a nested LinearLayoutCompat, a RecyclerView, a TitleBarView and three TextViews.
 * inflate builds the layout and hands its root to bind, or bind can wrap an existing root. bind
 * checks every child in a fixed order. It either returns a fully populated binding or throws,
 * naming the first view it could not find.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.material_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityMaterialDownloadRecordBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final FrameLayout llBottom;

    @NonNull
    public final LinearLayoutCompat llSelectAllBtn;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDeleteBtn;

    @NonNull
    public final TextView tvManagerBtn;

    @NonNull
    public final TextView tvSelect;

    /**
     * The constructor is private, so every instance comes from bind after all eight views have
     * been found.
     */
    private ActivityMaterialDownloadRecordBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull SmoothCheckBox checkbox, @NonNull FrameLayout llBottom,
                                    @NonNull LinearLayoutCompat llSelectAllBtn, @NonNull RecyclerView rvData,
                                    @NonNull TitleBarView titleBarView, @NonNull TextView tvDeleteBtn,
                                    @NonNull TextView tvManagerBtn, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.llBottom = llBottom;
        this.llSelectAllBtn = llSelectAllBtn;
        this.rvData = rvData;
        this.titleBarView = titleBarView;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvManagerBtn = tvManagerBtn;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root correct layout params.
        // Because addView is called explicitly afterwards, attachToParent true with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.activity_material_download_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialDownloadRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are resolved from checkbox to tvSelect. Only the first missing one is reported,
        // even if several are absent.
        missingId: {
            id = R.id.checkbox;
            // findChildViewById returns null instead of throwing when no descendant of the root
            // has this ID.
            SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.llBottom;
            FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llSelectAllBtn;
            LinearLayoutCompat llSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAllBtn == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tvDeleteBtn;
            TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteBtn == null) {
                break missingId;
            }

            id = R.id.tvManagerBtn;
            TextView tvManagerBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerBtn == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // All eight checks have passed at this point. The cast assumes the root is a
            // LinearLayoutCompat, and any other root type throws ClassCastException.
            return new ActivityMaterialDownloadRecordBinding((LinearLayoutCompat) rootView, checkbox, llBottom,
                    llSelectAllBtn, rvData, titleBarView, tvDeleteBtn, tvManagerBtn, tvSelect);
        }
        // Example: if llBottom is missing, id still holds R.id.llBottom, so the message names that
        // view's resource instead of its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
