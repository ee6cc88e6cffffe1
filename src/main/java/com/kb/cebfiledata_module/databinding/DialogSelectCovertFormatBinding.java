/*
 * Gives typed access to the dialog_select_covert_format layout, whose ShapeLinearLayout root holds
 * two button views and a content text view. inflate builds the tree and hands it to bind, which
 * resolves tvCebCovertPdfBtn, tvCebCovertWordBtn and tvContent in turn. bind throws naming the
 * first of these it cannot find.
 */
package com.kb.cebfiledata_module.databinding;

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
import com.kb.cebfiledata_module.R;

public final class DialogSelectCovertFormatBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCebCovertPdfBtn;

  /**
   * Declared as ShapeTextView, while the PDF button is a plain TextView. The view under this ID
   * must be a ShapeTextView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvCebCovertWordBtn;

  @NonNull
  public final TextView tvContent;

  private DialogSelectCovertFormatBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvCebCovertPdfBtn, @NonNull ShapeTextView tvCebCovertWordBtn,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCebCovertPdfBtn = tvCebCovertPdfBtn;
    this.tvCebCovertWordBtn = tvCebCovertWordBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCovertFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the three-argument overload is the way to inherit a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCovertFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_covert_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCovertFormatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvCebCovertPdfBtn;
      TextView tvCebCovertPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCebCovertPdfBtn == null) {
        break missingId;
      }

      id = R.id.tvCebCovertWordBtn;
      // The declared type drives the inferred lookup type, so a plain TextView under this ID would
      // fail here with ClassCastException.
      ShapeTextView tvCebCovertWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCebCovertWordBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what lets all the fields
      // be marked NonNull.
      return new DialogSelectCovertFormatBinding((ShapeLinearLayout) rootView, tvCebCovertPdfBtn,
          tvCebCovertWordBtn, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
