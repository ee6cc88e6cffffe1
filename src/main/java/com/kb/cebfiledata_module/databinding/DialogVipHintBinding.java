/*
 * Holds typed references to the dialog_vip_hint layout, whose ConstraintLayout root has these
 * descendants: a ShapeLinearLayout, a close image, a LinearLayoutCompat named lltemp1, a hint text
 * and a ShapeButton. Both inflate overloads end in bind, which looks up the five children in
 * order. The binding exists only when all five are found; otherwise a NullPointerException names
 * the first absent one.
 */
package com.kb.cebfiledata_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.kb.cebfiledata_module.R;

public final class DialogVipHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two container views, this one and lltemp1, are exposed as fields, so callers can reach the
   * layouts themselves and not only the leaf views.
   */
  @NonNull
  public final ShapeLinearLayout clContent;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayoutCompat lltemp1;

  @NonNull
  public final TextView tvHint;

  /**
   * Held as a ShapeButton even though its name carries the tv prefix used by the text views.
   */
  @NonNull
  public final ShapeButton tvPayBtn;

  private DialogVipHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContent, @NonNull ImageView ivCloseBtn,
      @NonNull LinearLayoutCompat lltemp1, @NonNull TextView tvHint,
      @NonNull ShapeButton tvPayBtn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCloseBtn = ivCloseBtn;
    this.lltemp1 = lltemp1;
    this.tvHint = tvHint;
    this.tvPayBtn = tvPayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only. Passing attachToParent as true with
    // a null parent would throw at addView below.
    View root = inflater.inflate(R.layout.dialog_vip_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.clContent;
      ShapeLinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.lltemp1;
      LinearLayoutCompat lltemp1 = ViewBindings.findChildViewById(rootView, id);
      if (lltemp1 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeButton tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new DialogVipHintBinding((ConstraintLayout) rootView, clContent, ivCloseBtn, lltemp1,
          tvHint, tvPayBtn);
    }
    // Resolves the ID left by the failed lookup into its full resource name. For example, when
    // only the lltemp1 view is absent, id holds R.id.lltemp1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
