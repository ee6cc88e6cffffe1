/*
 * Wraps the permission settings screen layout so its RecyclerView and title bar are held as typed
 * fields. inflate loads activity_permissions_settings and hands the root to bind. bind looks up
 * rvData and then titleBarView by id. The first one absent ends the search and raises a
 * NullPointerException naming that id.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.agreement_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * @description 权限设置页面
 */
public final class ActivityPermissionsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityPermissionsSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvData, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and returning the parent instead
    // of the new root, which is what bind needs; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_permissions_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order with rvData first, so if both views are missing the error names
    // rvData.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityPermissionsSettingsBinding((LinearLayoutCompat) rootView, rvData,
          titleBarView);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
