/*
 * Binds the permission-tip dialog layout, exposing its single LinearLayoutCompat container as a
 * final field while the RelativeLayout root stays private behind getRoot. Both inflate overloads
 * go through bind, which resolves that one child by ID and either returns a complete binding or
 * throws naming the absent ID.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbelia.basemodule.R;

public final class BaseDialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPermissionTip;

  private BaseDialogPermissionTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llPermissionTip) {
    this.rootView = rootView;
    this.llPermissionTip = llPermissionTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPermissionTipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return; id then holds R.id.llPermissionTip, the only ID this block
    // can report.
    missingId: {
      id = R.id.llPermissionTip;
      LinearLayoutCompat llPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionTip == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or the cast throws ClassCastException.
      return new BaseDialogPermissionTipBinding((RelativeLayout) rootView, llPermissionTip);
    }
    // The resource name, in package:type/entry form, names the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
