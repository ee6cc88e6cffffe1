/*
 * Binds the custom video player control layout, exposing its fifteen required child views as typed
 * fields for the code that drives the player. Both inflate overloads funnel into bind, which
 * resolves the views in a fixed order and throws with the first missing id. A layout that drops or
 * renames any of these ids therefore makes bind throw. The root view must be a ConstraintLayout.
 */
package com.kb.course_video_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.course_video_module.R;

public final class CustomJzLayoutStdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; callers get the same
   * view objects that sit in the view tree.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ShapeTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final View statusbarutilTranslucentView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final View viewShadeCover;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private CustomJzLayoutStdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlayBtn, @NonNull LinearLayout layoutBottom,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull ShapeTextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull View statusbarutilTranslucentView, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView total, @NonNull View viewShadeCover) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSeekProgress = bottomSeekProgress;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.poster = poster;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.statusbarutilTranslucentView = statusbarutilTranslucentView;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
    this.viewShadeCover = viewShadeCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root's layout attributes get no parent params, and
   * nothing is attached.
   */
  @NonNull
  public static CustomJzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_jz_layout_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJzLayoutStdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups in declaration order; a break skips the constructor call and jumps to the
    // error path, with id naming the view that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // retryBtn must be a ShapeTextView; the generic lookup is assigned to this typed local, so a
      // different view class under this id fails with ClassCastException.
      id = R.id.retry_btn;
      ShapeTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      // start and ivPlayBtn are separate ImageViews, and both must exist for bind to succeed.
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This view is required like every other one here, so the layout must keep it for binding to
      // work.
      id = R.id.statusbarutil_translucent_view;
      View statusbarutilTranslucentView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarutilTranslucentView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.viewShadeCover;
      View viewShadeCover = ViewBindings.findChildViewById(rootView, id);
      if (viewShadeCover == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // ImageView or TextView type, so a swap would still compile and bind the wrong widget.
      return new CustomJzLayoutStdBinding((ConstraintLayout) rootView, back, bottomSeekProgress,
          current, fullscreen, ivPlayBtn, layoutBottom, loading, poster, retryBtn, retryLayout,
          start, statusbarutilTranslucentView, surfaceContainer, total, viewShadeCover);
    }
    // For example, if every view up to loading resolves but poster is absent, id equals
    // R.id.poster and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
