/*
 * Binds the rv_item_video_name layout, a LinearLayoutCompat holding a name text and a tag, for
 * typed access by callers. Every inflate call ends in bind, which throws with the first missing
 * id.
 */
package com.kb.course_video_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kb.course_video_module.R;

public final class RvItemVideoNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvVipTag;

  private RvItemVideoNameBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvName,
      @NonNull ShapeTextView tvVipTag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVideoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVideoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards only on request; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.rv_item_video_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVideoNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvName is looked up before tvVipTag; id tracks whichever lookup is running, so the error
    // path can name it.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      ShapeTextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new RvItemVideoNameBinding((LinearLayoutCompat) rootView, tvName, tvVipTag);
    }
    // For a layout lacking tvVipTag, the message ends with its resource name, id/tvVipTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
