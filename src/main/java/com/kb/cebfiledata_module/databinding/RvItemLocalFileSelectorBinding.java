/*
 * Binds the rv_item_local_file_selector layout: a SmoothCheckBox, a ShapeableImageView and three
 * text views under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * looks up checkbox, ivCover, tvFileState, tvInfo and tvName in that order. bind returns the
 * binding only when all five exist; otherwise a NullPointerException names the first missing ID.
 */
package com.kb.cebfiledata_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kb.cebfiledata_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;

public final class RvItemLocalFileSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private RvItemLocalFileSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tvFileState, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.tvFileState = tvFileState;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLocalFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no layout parameters from a container; the three-argument overload with
    // a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLocalFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflate call and is applied afterwards, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.rv_item_local_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLocalFileSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The order of the checks decides which ID the error names. For example, with checkbox and
      // tvName both absent, the message names checkbox.
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFileState;
      TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
      if (tvFileState == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every field is non-null by the time the constructor runs, because each lookup above
      // returned a view; the root cast requires a ConstraintLayout.
      return new RvItemLocalFileSelectorBinding((ConstraintLayout) rootView, checkbox, ivCover,
          tvFileState, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
