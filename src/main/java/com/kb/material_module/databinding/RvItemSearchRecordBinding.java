/*
 * Binds the rv_item_search_record layout, whose root is itself a ShapeTextView. There are no
 * children to search: bind casts the root and uses it for both fields.
 */
package com.kb.material_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kb.material_module.R;

public final class RvItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvName;

  private RvItemSearchRecordBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself; the parent, if any, supplies layout params.
    View root = inflater.inflate(R.layout.rv_item_search_record, parent, false);
    // A null parent with a true flag throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchRecordBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, no child lookup runs, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The name view is the root, so tvName and getRoot return the same object. A root of another
    // type throws ClassCastException.
    ShapeTextView tvName = (ShapeTextView) rootView;

    return new RvItemSearchRecordBinding((ShapeTextView) rootView, tvName);
  }
}
