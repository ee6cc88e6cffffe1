/*
 * Binds the multiply_empty_layout layout to typed fields: a ConstraintLayout root with a plain
 * View (emptyStatusBarView), two images and a message text view. The inflate overloads create the
 * root and pass it to bind. bind resolves the four children in order and either returns the
 * binding or throws, naming the first missing id. getRoot returns the root as a ConstraintLayout.
 */
package com.selvelio.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.baselibrary2.R;

public final class MultiplyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View emptyStatusBarView;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMsg;

  private MultiplyEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyStatusBarView, @NonNull AppCompatImageView ivBackBtn,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.emptyStatusBarView = emptyStatusBarView;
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
  public static MultiplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and addView below is the only attachment path. Because
    // addView dereferences parent, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multiply_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStatusBarView;
      View emptyStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusBarView == null) {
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

      // Reached only when all four lookups succeed; the cast assumes the layout's top-level view
      // is a ConstraintLayout.
      return new MultiplyEmptyLayoutBinding((ConstraintLayout) rootView, emptyStatusBarView,
          ivBackBtn, ivIcon, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
