/*
 * Binds a confirmation layout whose root is a ShapeLinearLayout: a checkbox with its hint text, a
 * hint container, a title, a content text, and confirm and cancel buttons. The one-argument
 * inflate produces a detached tree, and the three-argument form may attach it. Both end in bind,
 * which must resolve all seven children before it builds the binding.
 */
package com.kb.vipcenter_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat llHint;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final AppCompatTextView tvCheckboxHint;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteAccountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SmoothCheckBox checkBox, @NonNull LinearLayoutCompat llHint,
      @NonNull TextView tvCancelBtn, @NonNull AppCompatTextView tvCheckboxHint,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llHint = llHint;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCheckboxHint = tvCheckboxHint;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets its layout parameters apply.
    // Attaching is done separately with addView, so bind still receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id check_box is bound to the field checkBox. Lookups run in field order, and
      // the first absent one leaves id set for the error message.
      id = R.id.check_box;
      SmoothCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayoutCompat llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvCheckboxHint;
      AppCompatTextView tvCheckboxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxHint == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // ShapeLinearLayout throws ClassCastException rather than the missing-view exception.
      return new DialogDeleteAccountBinding((ShapeLinearLayout) rootView, checkBox, llHint,
          tvCancelBtn, tvCheckboxHint, tvConfirmBtn, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
