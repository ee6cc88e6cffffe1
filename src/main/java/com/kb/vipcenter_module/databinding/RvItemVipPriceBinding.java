/*
 * Binds one price entry layout: a FrameLayout root wrapping a LinearLayoutCompat named llRoot,
 * with text views tvOldPrice, tvPicture and tvTopMsg and a ShapeTextView tvRecommended. Callers
 * inflate it detached or into a parent. bind resolves the five children in order before casting
 * the root.
 */
package com.kb.vipcenter_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.vipcenter_module.R;

public final class RvItemVipPriceBinding implements ViewBinding {
  /**
   * The FrameLayout is the outermost view; llRoot, despite its name, is a child inside it, so
   * getRoot and llRoot return different views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final ShapeTextView tvRecommended;

  @NonNull
  public final TextView tvTopMsg;

  private RvItemVipPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull TextView tvOldPrice,
      @NonNull AppCompatTextView tvPicture, @NonNull ShapeTextView tvRecommended,
      @NonNull TextView tvTopMsg) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvOldPrice = tvOldPrice;
    this.tvPicture = tvPicture;
    this.tvRecommended = tvRecommended;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout parameters from a container.
   */
  @NonNull
  public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflate call does not attach gives the root parent-based layout
    // parameters without adding it. The addView below attaches only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order. When one returns null, id still holds its value and the
    // exception reports that view's resource name, for example tvRecommended if only that view is
    // absent.
    missingId: {
      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      AppCompatTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      ShapeTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a wrong root type surfaces as ClassCastException
      // only once all children exist.
      return new RvItemVipPriceBinding((FrameLayout) rootView, llRoot, tvOldPrice, tvPicture,
          tvRecommended, tvTopMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
