/*
 * Binds the video group screen's layout, giving typed access to its state container, list and
 * title bar. Every inflate path finishes through bind, which resolves each of the three required
 * views by id in order and throws on the first absent one, so a returned binding never holds a
 * null field.
 */
package com.kb.course_video_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.course_video_module.R;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityVideoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityVideoGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvData,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does that only
    // when asked, after layout params come from parent.
    View root = inflater.inflate(R.layout.activity_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run multiStateView, rvData, titleBarView; only the first missing one is reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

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

      // The inflated root must be a LinearLayoutCompat; any other root type fails with
      // ClassCastException at this cast.
      return new ActivityVideoGroupBinding((LinearLayoutCompat) rootView, multiStateView, rvData,
          titleBarView);
    }
    // id still holds the id that failed, since every step writes it before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
