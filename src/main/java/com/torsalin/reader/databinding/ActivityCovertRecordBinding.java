/*
 * Holds typed references to the root and six child views of the activity_covert_record layout,
 * among them a RecyclerView, a bottom bar and three text buttons. Callers get an instance through
 * inflate, which inflates, optionally attaches to the parent and then calls bind. They can also
 * call bind on an already inflated view. bind checks each ID in declaration order and throws on
 * the first one that is absent.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * 转换记录界面
 */
public final class ActivityCovertRecordBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to LinearLayoutCompat, so a root of another
     * type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvBackBtn;

    @NonNull
    public final TextView tvDeleteBtn;

    @NonNull
    public final TextView tvManagerBtn;

    private ActivityCovertRecordBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull LinearLayoutCompat llBottom,
                                        @NonNull RecyclerView rvData,
                                        @NonNull TitleBarView titleBarView,
                                        @NonNull TextView tvBackBtn,
                                        @NonNull TextView tvDeleteBtn,
                                        @NonNull TextView tvManagerBtn) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.rvData = rvData;
        this.titleBarView = titleBarView;
        this.tvBackBtn = tvBackBtn;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvManagerBtn = tvManagerBtn;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCovertRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in the
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCovertRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToRoot) {
        // The parent only supplies layout params for the root here. Attaching is left to the
        // addView step below, so it cannot happen twice.
        View root = inflater.inflate(R.layout.activity_covert_record, parent, false);
        // A true attachToRoot needs a non-null parent because addView is invoked on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCovertRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup jumps past the return with id left at the missing view's ID. The
        // lookups run llBottom, rvData, titleBarView, tvBackBtn, tvDeleteBtn, tvManagerBtn, so if
        // both rvData and tvBackBtn are missing only rvData is reported.
        missingId:
        {
            id = R.id.llBottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.tvBackBtn;
            TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBackBtn == null) {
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

            // All six child views were found, so the binding is built with the root cast to its
            // layout type.
            return new ActivityCovertRecordBinding((LinearLayoutCompat) rootView, llBottom, rvData,
                    titleBarView, tvBackBtn, tvDeleteBtn, tvManagerBtn);
        }
        // The failed ID becomes its resource name, such as package:id/tvManagerBtn, and is thrown
        // inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
