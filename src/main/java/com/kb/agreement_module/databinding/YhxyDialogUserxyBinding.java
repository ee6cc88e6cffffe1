/*
 * Binds the user agreement prompt dialog, a RelativeLayout holding a message text and two buttons,
 * agree and exit. inflate creates yhxy_dialog_userxy and calls bind. bind looks up tvBtnAgreed,
 * tvBtnExit and tvMessage and returns the binding once all three are found. A missing id stops
 * binding with a NullPointerException that names it.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.agreement_module.R;

/**
 * 用户协议提示弹框
 */
public final class YhxyDialogUserxyBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, typed as RelativeLayout, so callers can set it as
   * dialog content without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvBtnAgreed;

  @NonNull
  public final ShapeTextView tvBtnExit;

  @NonNull
  public final TextView tvMessage;

  private YhxyDialogUserxyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvBtnAgreed, @NonNull ShapeTextView tvBtnExit,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvBtnAgreed = tvBtnAgreed;
    this.tvBtnExit = tvBtnExit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhxyDialogUserxyBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorthand form has no parent, so the XML root's layout params are dropped until the
    // dialog places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhxyDialogUserxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the dialog root rather than the parent, so bind
    // always gets the RelativeLayout.
    View root = inflater.inflate(R.layout.yhxy_dialog_userxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhxyDialogUserxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming the
    // missing view.
    missingId: {
      id = R.id.tvBtnAgreed;
      ShapeTextView tvBtnAgreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAgreed == null) {
        break missingId;
      }

      id = R.id.tvBtnExit;
      ShapeTextView tvBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Construction happens only when all three views were found, so every public field is
      // non-null.
      return new YhxyDialogUserxyBinding((RelativeLayout) rootView, tvBtnAgreed, tvBtnExit,
          tvMessage);
    }
    // The message uses the resource name, not the raw id number, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
