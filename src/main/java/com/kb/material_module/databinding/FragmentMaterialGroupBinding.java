/*
 * Wraps the material group fragment layout, whose root is a MultiStateView containing one required
 * RecyclerView. inflate creates the layout and passes its root to bind, which either finds rvData
 * or throws naming it.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.material_module.R;
import com.kennyc.view.MultiStateView;

public final class FragmentMaterialGroupBinding implements ViewBinding {

    /**
     * The root itself is the MultiStateView, so getRoot returns it typed and callers can change
     * its view state without a cast.
     */
    @NonNull
    private final MultiStateView rootView;

    @NonNull
    public final RecyclerView rvData;

    private FragmentMaterialGroupBinding(@NonNull MultiStateView rootView, @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaterialGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaterialGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the root is added
        // explicitly and is still returned through bind.
        View root = inflater.inflate(R.layout.fragment_material_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaterialGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single required view, this block either returns or breaks with id equal to
        // R.id.rvData.
        missingId: {
            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a MultiStateView, and any other root
            // throws ClassCastException.
            return new FragmentMaterialGroupBinding((MultiStateView) rootView, rvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
