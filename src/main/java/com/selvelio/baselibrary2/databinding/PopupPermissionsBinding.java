/*
 * Binds the permission popup's root ShapeLinearLayout to its cancel button, confirm button and
 * content text. Both inflate overloads end in bind, which looks up each child by ID and throws if
 * one is absent, so any constructed instance holds all four views.
 */
package com.selvelio.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.baselibrary2.R;

public final class PopupPermissionsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Exposed directly so callers can attach click listeners without calling findViewById.
   */
  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final ShapeTextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  private PopupPermissionsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancelBtn, @NonNull ShapeTextView tvConfirmBtn,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and bind receives the
    // popup's own root. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order: cancel, confirm, content. The first null breaks out with id naming
    // that view. For example, if both buttons exist but tvContent does not, the message names
    // tvContent.
    missingId: {
      id = R.id.tvCancelBtn;
      ShapeTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      ShapeTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the passed view to be the popup's ShapeLinearLayout root; another root
      // type throws ClassCastException.
      return new PopupPermissionsBinding((ShapeLinearLayout) rootView, tvCancelBtn, tvConfirmBtn,
          tvContent);
    }
    // Resolves the numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
