/*
 * Binds a layout that has no child IDs to resolve: its LinearLayout root is exposed both through
 * getRoot and as the public parent field. As a result, bind can fail only on a null or wrongly
 * typed root.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbelia.basemodule.R;

public final class BaseKkryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  private BaseKkryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseKkryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseKkryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_kkry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseKkryBinding bind(@NonNull View rootView) {
    // The null check runs despite the annotation, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parent is the same object as rootView, not a child found by ID, so the two references always
    // match.
    LinearLayout parent = (LinearLayout) rootView;

    return new BaseKkryBinding((LinearLayout) rootView, parent);
  }
}
