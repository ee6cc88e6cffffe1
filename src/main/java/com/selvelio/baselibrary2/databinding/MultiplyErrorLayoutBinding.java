/*
 * Binds the multiply_error_layout layout to typed fields: a ConstraintLayout root holding a reload
 * button, a plain View (errorStatusBarView), two images and a message text view. inflate builds
 * the root, and bind finds each of the five children by id, then either constructs the binding or
 * throws on the first missing one. The field is named btnReloading, while the layout's resource id
 * uses the underscore form btn_reloading.
 */
package com.selvelio.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.baselibrary2.R;

public final class MultiplyErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReloading;

  @NonNull
  public final View errorStatusBarView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMsg;

  private MultiplyErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReloading, @NonNull View errorStatusBarView,
      @NonNull AppCompatImageView ivBackBtn, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.btnReloading = btnReloading;
    this.errorStatusBarView = errorStatusBarView;
    this.ivBackBtn = ivBackBtn;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params at inflation. The root is added to it
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.multiply_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_reloading, errorStatusBarView, ivBackBtn, ivIcon, tvMsg. With both
    // ivIcon and tvMsg missing, id is R.id.ivIcon at the break, so only ivIcon is reported.
    missingId: {
      id = R.id.btn_reloading;
      Button btnReloading = ViewBindings.findChildViewById(rootView, id);
      if (btnReloading == null) {
        break missingId;
      }

      id = R.id.errorStatusBarView;
      View errorStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusBarView == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new MultiplyErrorLayoutBinding((ConstraintLayout) rootView, btnReloading,
          errorStatusBarView, ivBackBtn, ivIcon, tvMsg);
    }
    // Reached only through a break, so id holds the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
