/*
 * Gives typed access to the ten required views of the material search layout: an EditText, a
 * FrameLayout, an ImageView, a SmartRefreshLayout, three RecyclerViews and three TextViews.
 * inflate builds the layout and passes its root to bind. bind looks up every child in turn and
 * either returns a fully populated binding or throws, naming the first missing view. Callers then
 * use the public fields directly and never search the tree again.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.material_module.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMaterialSearchBinding implements ViewBinding {

    /**
     * Private, with getRoot as its only accessor. It is typed as LinearLayoutCompat because bind
     * casts the root to that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flSearchRecordTitle;

    @NonNull
    public final ImageView ivClearBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvHotSearch;

    @NonNull
    public final RecyclerView rvSearchRecord;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final TextView tvBackBtn;

    @NonNull
    public final TextView tvDeleteSearchRecordBtn;

    @NonNull
    public final TextView tvTitleHotSearch;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked against null.
     */
    private ActivityMaterialSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSearch,
                                    @NonNull FrameLayout flSearchRecordTitle, @NonNull ImageView ivClearBtn,
                                    @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHotSearch,
                                    @NonNull RecyclerView rvSearchRecord, @NonNull RecyclerView rvSearchResult,
                                    @NonNull TextView tvBackBtn, @NonNull TextView tvDeleteSearchRecordBtn,
                                    @NonNull TextView tvTitleHotSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearchRecordTitle = flSearchRecordTitle;
        this.ivClearBtn = ivClearBtn;
        this.refreshLayout = refreshLayout;
        this.rvHotSearch = rvHotSearch;
        this.rvSearchRecord = rvSearchRecord;
        this.rvSearchResult = rvSearchResult;
        this.tvBackBtn = tvBackBtn;
        this.tvDeleteSearchRecordBtn = tvDeleteSearchRecordBtn;
        this.tvTitleHotSearch = tvTitleHotSearch;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): with no parent, the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent here only to build layout params. Attaching happens
        // separately, so a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_material_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Ten lookups run in declaration order. Any failed check jumps to the error path after the
        // block, with id still set to the view that failed.
        missingId: {
            id = R.id.etSearch;
            // If the layout lacks etSearch, the check below breaks with id equal to R.id.etSearch,
            // and no later lookups run.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flSearchRecordTitle;
            FrameLayout flSearchRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (flSearchRecordTitle == null) {
                break missingId;
            }

            id = R.id.ivClearBtn;
            ImageView ivClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivClearBtn == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Three RecyclerViews are looked up by separate IDs. Because their types match,
            // swapped IDs in the layout would bind the wrong list without any error.
            id = R.id.rvHotSearch;
            RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHotSearch == null) {
                break missingId;
            }

            id = R.id.rvSearchRecord;
            RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchRecord == null) {
                break missingId;
            }

            id = R.id.rvSearchResult;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.tvBackBtn;
            TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBackBtn == null) {
                break missingId;
            }

            id = R.id.tvDeleteSearchRecordBtn;
            TextView tvDeleteSearchRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteSearchRecordBtn == null) {
                break missingId;
            }

            id = R.id.tvTitleHotSearch;
            TextView tvTitleHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHotSearch == null) {
                break missingId;
            }

            // This is reached only after all ten views are found, and the cast throws
            // ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityMaterialSearchBinding((LinearLayoutCompat) rootView, etSearch, flSearchRecordTitle,
                    ivClearBtn, refreshLayout, rvHotSearch, rvSearchRecord, rvSearchResult, tvBackBtn,
                    tvDeleteSearchRecordBtn, tvTitleHotSearch);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
