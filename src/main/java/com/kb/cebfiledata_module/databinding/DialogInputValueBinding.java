/*
 * Holds typed references to the dialog_input_value layout under a LinearLayoutCompat root: a
 * ShapeEditText, left and right text buttons, and a plain View named viewLine. inflate produces
 * the tree, and bind resolves the four children in declaration order. bind returns a binding only
 * when all four are present and otherwise throws with the first unresolved ID.
 */
package com.kb.cebfiledata_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.kb.cebfiledata_module.R;

public final class DialogInputValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeEditText etValue;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Unlike the other fields, this one is looked up by R.id.view_line, so the field name and the
   * layout ID differ in form.
   */
  @NonNull
  public final View viewLine;

  private DialogInputValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeEditText etValue, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root equal
    // to the layout's own root, even when a parent is attached.
    View root = inflater.inflate(R.layout.dialog_input_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputValueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.etValue;
      ShapeEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The type is plain View, so a view of any class under this ID is accepted here.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogInputValueBinding((LinearLayoutCompat) rootView, etValue, tvLeftBtn,
          tvRightBtn, viewLine);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
