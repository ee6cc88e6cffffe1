/*
 * Binds the loading layout's root ConstraintLayout to its Lottie animation view and hint text view
 * as typed fields. Both inflate overloads end in bind, which looks up each child by ID and throws
 * if one is absent, so any constructed instance holds all three views.
 */
package com.selvelio.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvelio.baselibrary2.R;

public final class MultiplyLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView pdLoading;

  @NonNull
  public final AppCompatTextView tvHint;

  private MultiplyLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView pdLoading, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.pdLoading = pdLoading;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and bind receives the
    // layout's own root rather than the parent. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.multiply_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // For example, if pdLoading is found but tvHint is not, id equals R.id.tvHint when the
    // exception below is built.
    missingId: {
      id = R.id.pdLoading;
      LottieAnimationView pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new MultiplyLoadingLayoutBinding((ConstraintLayout) rootView, pdLoading, tvHint);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
