/*
 * Binds R.layout.activity_import_help_course, whose root is a ConstraintLayout. The binding holds
 * fields for a TitleBarView, a ShapeTextView (tvBottomBtn), a TextView (tvTitle2) and a VideoView.
 * inflate produces the tree and passes it to bind, which finds each view by id in a fixed order.
 * bind then either builds the binding or throws, naming the first id it could not find.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityImportHelpCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ShapeTextView tvBottomBtn;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this constructor, and only after all four views were found non-null.
   */
  private ActivityImportHelpCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull ShapeTextView tvBottomBtn,
      @NonNull TextView tvTitle2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitle2 = tvTitle2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportHelpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportHelpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only, and addView attaches the root afterwards;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_help_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportHelpCourseBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // Order affects only the error report: titleBarView is checked first and videoView last, and
    // the first null decides which id the exception names.
    missingId: {
      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      ShapeTextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Here the root must be a ConstraintLayout, not a LinearLayoutCompat as in the other screens
      // in this package, or the cast throws ClassCastException.
      return new ActivityImportHelpCourseBinding((ConstraintLayout) rootView, titleBarView,
          tvBottomBtn, tvTitle2, videoView);
    }
    // Produces a "package:id/name" string, so a missing video view yields a message ending in
    // ":id/videoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
