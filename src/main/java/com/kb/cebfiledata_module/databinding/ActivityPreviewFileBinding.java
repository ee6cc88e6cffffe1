/*
 * Gives typed access to the activity_preview_file layout: the office preview view, the title bar
 * and the share text button, under a LinearLayoutCompat root. inflate builds the tree and passes
 * it to bind, which resolves the three children in that order. bind throws on the first child it
 * cannot find, so a layout lacking several of them reports only the earliest absent ID.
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

import com.kb.cebfiledata_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;
import com.dalbelia.officepreview.OfficePreviewView;

public final class ActivityPreviewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OfficePreviewView officePreviewView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvShareBtn;

  private ActivityPreviewFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OfficePreviewView officePreviewView, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvShareBtn) {
    this.rootView = rootView;
    this.officePreviewView = officePreviewView;
    this.titleBarView = titleBarView;
    this.tvShareBtn = tvShareBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_file, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.officePreviewView;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root, not only as direct children.
      OfficePreviewView officePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (officePreviewView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvShareBtn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityPreviewFileBinding((LinearLayoutCompat) rootView, officePreviewView,
          titleBarView, tvShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
