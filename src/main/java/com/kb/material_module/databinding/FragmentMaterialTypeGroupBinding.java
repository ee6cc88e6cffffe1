/*
 * Wraps the view tree of the fragment_material_type_group layout and exposes its state container,
 * list and search button as typed fields. Callers either inflate the layout through inflate, which
 * ends in bind, or hand an already inflated root to bind. Each child is looked up once, so later
 * code reads fields instead of searching the tree again.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.material_module.R;
import com.kennyc.view.MultiStateView;

public final class FragmentMaterialTypeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeTextView tvSearchBtn;

  private FragmentMaterialTypeGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvData,
      @NonNull ShapeTextView tvSearchBtn) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvData = rvData;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // by hand below so that bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_material_type_group, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialTypeGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in field order. If rvData is the first one absent, id still holds
      // R.id.rvData when the block exits, so the message names it.
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      ShapeTextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentMaterialTypeGroupBinding((LinearLayoutCompat) rootView, multiStateView,
          rvData, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
