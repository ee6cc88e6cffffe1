/*
 * Binds the dialog_server_error layout to typed fields. Its ShapeConstraintLayout root holds two
 * buttons, a nested ShapeConstraintLayout, two ConstraintLayout views, three images, a
 * LinearLayoutCompat and four text views. Callers inflate the layout, optionally into a parent,
 * and receive a binding whose thirteen public fields point at those children. bind checks all
 * thirteen ids in declaration order and never builds a partial binding: the first absent view
 * stops the lookup and raises an exception carrying its resource name.
 */
package com.selvelio.baselibrary2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.baselibrary2.R;

public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnRetry;

  /**
   * A nested view of the same ShapeConstraintLayout type as the root. It is found by id among the
   * root's descendants, so it is a different object from what getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout clKfRoot;

  @NonNull
  public final ConstraintLayout clPhoneBtn;

  @NonNull
  public final ConstraintLayout clWxBtn;

  @NonNull
  public final AppCompatImageView ivPhoneIcon;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivWxIcon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWx;

  /**
   * Private: instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private DialogServerErrorBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnRetry, @NonNull ShapeConstraintLayout clKfRoot,
      @NonNull ConstraintLayout clPhoneBtn, @NonNull ConstraintLayout clWxBtn,
      @NonNull AppCompatImageView ivPhoneIcon, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatImageView ivWxIcon, @NonNull LinearLayoutCompat llBottom,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWx) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
    this.clKfRoot = clKfRoot;
    this.clPhoneBtn = clPhoneBtn;
    this.clWxBtn = clWxBtn;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivTopBg = ivTopBg;
    this.ivWxIcon = ivWxIcon;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView runs only when requested, so a null parent is allowed
    // only together with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. If, say, btnRetry is absent, id equals
    // R.id.btnRetry at the break and the thrown message names that resource.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clKfRoot;
      ShapeConstraintLayout clKfRoot = ViewBindings.findChildViewById(rootView, id);
      if (clKfRoot == null) {
        break missingId;
      }

      id = R.id.clPhoneBtn;
      ConstraintLayout clPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneBtn == null) {
        break missingId;
      }

      id = R.id.clWxBtn;
      ConstraintLayout clWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (clWxBtn == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      AppCompatImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivWxIcon;
      AppCompatImageView ivWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      AppCompatTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // All thirteen views are non-null by this point, matching the @NonNull fields. The root cast
      // fails with ClassCastException if the layout's top view is not a ShapeConstraintLayout.
      return new DialogServerErrorBinding((ShapeConstraintLayout) rootView, btnExit, btnRetry,
          clKfRoot, clPhoneBtn, clWxBtn, ivPhoneIcon, ivTopBg, ivWxIcon, llBottom, tvContent,
          tvPhone, tvTitle, tvWx);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
