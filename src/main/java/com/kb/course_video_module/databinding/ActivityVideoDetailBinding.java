/*
 * Binds the video detail screen's layout to typed fields, so callers reach the player, list, text
 * views and divider without repeated lookups. Both inflate overloads end in bind, which looks up
 * every required view by id and either builds the binding or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, since bind casts to it.
 */
package com.kb.course_video_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.course_video_module.R;
import com.kb.course_video_module.ui.widget.CustomJzvdStd;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind refuses to build the
   * object while any lookup is null.
   */
  @NonNull
  public final CustomJzvdStd jzVideo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final View viewLine;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomJzvdStd jzVideo, @NonNull RecyclerView rvData, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvVideoName, @NonNull TextView tvVideoNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.rvData = rvData;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
    this.tvVideoNum = tvVideoNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // here and the view is added explicitly below.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes a null
      // parent with false, so this branch is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before checking, so a break out of this block leaves id set
    // to the view that was missing.
    missingId: {
      id = R.id.jzVideo;
      CustomJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, jzVideo, rvData, tvTime,
          tvVideoName, tvVideoNum, viewLine);
    }
    // Turns the failing id into its full resource name for the message; for example, a missing
    // rvData gives text ending in id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
