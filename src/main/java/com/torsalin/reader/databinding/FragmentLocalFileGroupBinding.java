/*
 * Binds the fragment_local_file_group layout: a LinearLayoutCompat root plus a bottom container, a
 * list and two text buttons, each resolved once by id. The inflate overloads inflate the layout
 * and pass the tree to bind. bind either finds all four children or throws, so a returned instance
 * never holds a missing view.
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

public final class FragmentLocalFileGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of the children found by id, held separately from rootView even though the two share the
   * LinearLayoutCompat type.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvDeleteBtn;

  private FragmentLocalFileGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvData,
      @NonNull TextView tvBackBtn, @NonNull TextView tvDeleteBtn) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvData = rvData;
    this.tvBackBtn = tvBackBtn;
    this.tvDeleteBtn = tvDeleteBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true with a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_local_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalFileGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run llBottom, rvData, tvBackBtn, then tvDeleteBtn, and the first null breaks out
    // with id still set to it. If tvBackBtn and tvDeleteBtn are both missing, the message names
    // tvBackBtn.
    missingId: {
      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBackBtn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvDeleteBtn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      // If the layout's top view is not a LinearLayoutCompat, this cast throws ClassCastException
      // rather than the NullPointerException below.
      return new FragmentLocalFileGroupBinding((LinearLayoutCompat) rootView, llBottom, rvData,
          tvBackBtn, tvDeleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
