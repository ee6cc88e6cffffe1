/*
 * Binds a two-option selection layout: two SmoothCheckBox views and two LinearLayoutCompat
 * containers, one pair per option. inflate puts the layout's views directly into the caller's
 * parent and binds that parent as the root, so the parent also keeps any children it already had.
 * bind checks the four ids in field order and fails on the first one that is absent.
 */
package com.kb.vipcenter_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.vipcenter_module.R;
import com.selvelio.baselibrary2.base_model.weidget.SmoothCheckBox;

public final class CustomSelectPayModelViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind, not a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SmoothCheckBox cbWx;

  @NonNull
  public final SmoothCheckBox cbZfb;

  @NonNull
  public final LinearLayoutCompat llWxPayBtn;

  @NonNull
  public final LinearLayoutCompat llZfbPayBtn;

  private CustomSelectPayModelViewBinding(@NonNull View rootView, @NonNull SmoothCheckBox cbWx,
      @NonNull SmoothCheckBox cbZfb, @NonNull LinearLayoutCompat llWxPayBtn,
      @NonNull LinearLayoutCompat llZfbPayBtn) {
    this.rootView = rootView;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.llWxPayBtn = llWxPayBtn;
    this.llZfbPayBtn = llZfbPayBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectPayModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why bind is then
    // called on parent rather than on a returned child.
    inflater.inflate(R.layout.custom_select_pay_model_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSelectPayModelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss leaves the labelled block with id still set to that lookup, so the resource name in
    // the exception points at the first absent view; later ids are not checked.
    missingId: {
      id = R.id.cbWx;
      SmoothCheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cbZfb;
      SmoothCheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.llWxPayBtn;
      LinearLayoutCompat llWxPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWxPayBtn == null) {
        break missingId;
      }

      id = R.id.llZfbPayBtn;
      LinearLayoutCompat llZfbPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPayBtn == null) {
        break missingId;
      }

      return new CustomSelectPayModelViewBinding(rootView, cbWx, cbZfb, llWxPayBtn, llZfbPayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
