/*
 * Binds one row of the permission list, a ConstraintLayout with title, message and state text
 * views. inflate loads rv_item_permission, and bind fetches tvMsg, tvState and tvTitle by id. bind
 * throws a NullPointerException named after the first id it cannot find. For a RecyclerView row,
 * the parent should be passed with attachToParent false, since the list adds the row itself.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.agreement_module.R;

public final class RvItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private RvItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's own width and height attributes resolve against it even
    // though the row is not attached here.
    View root = inflater.inflate(R.layout.rv_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root itself, whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static RvItemPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The check order is tvMsg, tvState, tvTitle. If more than one is absent, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new RvItemPermissionBinding((ConstraintLayout) rootView, tvMsg, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
