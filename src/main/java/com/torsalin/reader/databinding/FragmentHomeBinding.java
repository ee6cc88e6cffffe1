/*
 * Wraps the inflated fragment_home layout, holding its LinearLayoutCompat root and six child views
 * found by id so callers reach them as fields. The inflate overloads inflate the layout and hand
 * the tree to bind, which is the only caller of the private constructor. bind either finds every
 * child or throws, so no instance is ever built with a missing view.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCreateFolderBtn;

  @NonNull
  public final ImageView ivMenuBtn;

  @NonNull
  public final ImageView ivSortBtn;

  @NonNull
  public final ImageView ivSwitchLayoutBtn;

  @NonNull
  public final ShapeLinearLayout llImportFileBtn;

  @NonNull
  public final RecyclerView rvData;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCreateFolderBtn, @NonNull ImageView ivMenuBtn,
      @NonNull ImageView ivSortBtn, @NonNull ImageView ivSwitchLayoutBtn,
      @NonNull ShapeLinearLayout llImportFileBtn, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivCreateFolderBtn = ivCreateFolderBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.ivSortBtn = ivSortBtn;
    this.ivSwitchLayoutBtn = ivSwitchLayoutBtn;
    this.llImportFileBtn = llImportFileBtn;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params and
    // leaves attachment to the next step. When attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view in
    // lookup order. For example, if ivMenuBtn and rvData are both absent, the exception names
    // ivMenuBtn.
    missingId: {
      id = R.id.ivCreateFolderBtn;
      ImageView ivCreateFolderBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFolderBtn == null) {
        break missingId;
      }

      id = R.id.ivMenuBtn;
      ImageView ivMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBtn == null) {
        break missingId;
      }

      id = R.id.ivSortBtn;
      ImageView ivSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBtn == null) {
        break missingId;
      }

      id = R.id.ivSwitchLayoutBtn;
      ImageView ivSwitchLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLayoutBtn == null) {
        break missingId;
      }

      id = R.id.llImportFileBtn;
      ShapeLinearLayout llImportFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (llImportFileBtn == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is why every public field can
      // be marked NonNull.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, ivCreateFolderBtn, ivMenuBtn,
          ivSortBtn, ivSwitchLayoutBtn, llImportFileBtn, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
