/*
 * Exposes only the FrameLayout root of the activity_receive_external_file layout, and no child
 * view is looked up. inflate builds the tree and bind wraps it.
 */
package com.kb.cebfiledata_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kb.cebfiledata_module.R;

public final class ActivityReceiveExternalFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityReceiveExternalFileBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveExternalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveExternalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_external_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveExternalFileBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only test bind makes
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new ActivityReceiveExternalFileBinding((FrameLayout) rootView);
  }
}
