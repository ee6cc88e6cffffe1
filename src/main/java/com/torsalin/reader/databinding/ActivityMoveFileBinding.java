/*
 * Binds R.layout.activity_move_file. The binding holds its LinearLayoutCompat root plus a
 * RecyclerView, a TitleBarView and two TextViews, tvBackBtn and tvMoveBtn. Both inflate overloads
 * go through bind, the only caller of the private constructor. bind finds the four children by id
 * in field order and throws on the first one it cannot find.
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
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityMoveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvMoveBtn;

  /**
   * The two TextView parameters differ only by position; bind passes tvBackBtn before tvMoveBtn,
   * and swapping them would compile silently.
   */
  private ActivityMoveFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvData, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvBackBtn, @NonNull TextView tvMoveBtn) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvBackBtn = tvBackBtn;
    this.tvMoveBtn = tvMoveBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; the later addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_move_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveFileBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // Order of checks: rvData, titleBarView, tvBackBtn, tvMoveBtn. If rvData is absent, the
    // exception names it, even when the buttons are missing too.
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

      id = R.id.tvBackBtn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvMoveBtn;
      TextView tvMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBtn == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root passed to bind must be a
      // LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityMoveFileBinding((LinearLayoutCompat) rootView, rvData, titleBarView,
          tvBackBtn, tvMoveBtn);
    }
    // For a missing move button, the message ends in ":id/tvMoveBtn", taken from the full resource
    // name of the remembered id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
