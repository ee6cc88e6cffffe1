/*
 * Gives typed access to the views of the material detail layout, whose root is a
 * LinearLayoutCompat holding an OfficePreviewView, a TitleBarView and a TextView. Callers either
 * inflate, which builds the layout and passes its root to bind, or call bind on a root they
 * already have. bind resolves every child once, so later code reads the fields without searching
 * the view tree.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.material_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;
import com.dalbelia.officepreview.OfficePreviewView;

public final class ActivityMaterialDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final OfficePreviewView officePreviewView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDownloadBtn;

    private ActivityMaterialDetailBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull OfficePreviewView officePreviewView, @NonNull TitleBarView titleBarView,
                                    @NonNull TextView tvDownloadBtn) {
        this.rootView = rootView;
        this.officePreviewView = officePreviewView;
        this.titleBarView = titleBarView;
        this.tvDownloadBtn = tvDownloadBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // The view is added explicitly afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before it searches. When a view is absent, the break leaves id
        // naming exactly that view for the error below.
        missingId: {
            id = R.id.officePreviewView;
            OfficePreviewView officePreviewView = ViewBindings.findChildViewById(rootView, id);
            if (officePreviewView == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tvDownloadBtn;
            TextView tvDownloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadBtn == null) {
                break missingId;
            }

            // This is reached only when all three views exist, and the cast requires the root to
            // be a LinearLayoutCompat.
            return new ActivityMaterialDetailBinding((LinearLayoutCompat) rootView, officePreviewView,
                    titleBarView, tvDownloadBtn);
        }
        // Converts the numeric ID into its resource name, so the exception names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
