/*
 * Holds direct, typed references to the views of the activity_big_file_hint layout, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds the button, image, title bar and message text by ID and fails fast if any one is absent.
 * bind can also be called on a tree inflated elsewhere, and getRoot returns the ConstraintLayout
 * root.
 */
package com.kb.cebfiledata_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.cebfiledata_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityBigFileHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMsg1;

  private ActivityBigFileHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivImg, @NonNull TitleBarView titleBarView, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImg = ivImg;
    this.titleBarView = titleBarView;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigFileHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigFileHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. The root is
    // then added by hand, so bind gets the layout's own root and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_big_file_hint, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigFileHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a tree of any other type
      // fails here with ClassCastException.
      return new ActivityBigFileHintBinding((ConstraintLayout) rootView, btnNext, ivImg,
          titleBarView, tvMsg1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
