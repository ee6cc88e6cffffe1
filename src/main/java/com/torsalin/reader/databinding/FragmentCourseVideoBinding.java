/*
 * Binds a layout holding a MultiStateView, two RecyclerViews and a TextView under a
 * LinearLayoutCompat root. Both inflate paths end in bind, which finds the four views in declared
 * order. If all are found, bind constructs the holder; otherwise it throws with the resource name
 * of the first missing id. The fields are final, so the references never change for the life of an
 * instance.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.kennyc.view.MultiStateView;

public final class FragmentCourseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind searches every view below the root, so the lists may sit inside this view and still be
   * found.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rvVideoCollection;

  @NonNull
  public final RecyclerView rvVideoType;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reached only after all four lookups succeed, so every field is non-null.
   */
  private FragmentCourseVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rvVideoCollection,
      @NonNull RecyclerView rvVideoType, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvVideoCollection = rvVideoCollection;
    this.rvVideoType = rvVideoType;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from it without attaching
    // the view.
    View root = inflater.inflate(R.layout.fragment_course_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If rvVideoType were missing, multiStateView and rvVideoCollection would already be found, id
    // would stay R.id.rvVideoType, and tvTitle2 would not be searched.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rvVideoCollection;
      RecyclerView rvVideoCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCollection == null) {
        break missingId;
      }

      id = R.id.rvVideoType;
      RecyclerView rvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoType == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new FragmentCourseVideoBinding((LinearLayoutCompat) rootView, multiStateView,
          rvVideoCollection, rvVideoType, tvTitle2);
    }
    // Runs only after a break; getResourceName turns the stored id into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
