/*
 * Binds the rv_item_material_document_selector layout, a document row with a SmoothCheckBox added
 * to the icon, image, format and name views. inflate creates the row and bind resolves each of the
 * five children once, in declaration order. Binding fails with a NullPointerException naming the
 * first absent child, so a layout missing any of them cannot yield a partial binding.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kb.material_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;

public final class RvItemMaterialDocumentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  private RvItemMaterialDocumentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivImg, @NonNull TextView tvFormat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMaterialDocumentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMaterialDocumentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row rather than the parent. Attaching, when
    // asked, is done on the next lines.
    View root = inflater.inflate(R.layout.rv_item_material_document_selector, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMaterialDocumentSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout lacking both it and tvName reports only
      // R.id.checkbox.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RvItemMaterialDocumentSelectorBinding((ConstraintLayout) rootView, checkbox, ivIcon,
          ivImg, tvFormat, tvName);
    }
    // id holds the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
