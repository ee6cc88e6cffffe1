/*
 * Binds the layout R.layout.activity_file_manager. It inflates the layout, finds sixteen child
 * views by id and keeps each one in a public final field next to the root layout. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds all sixteen views. The first lookup that returns null stops the chain, and bind throws
 * with that id's resource name. The root view itself must be a LinearLayoutCompat, or the cast in
 * bind fails.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * Instances come only from bind because the constructor is private; getRoot returns the layout's
 * top view, and the public fields give direct access to its children.
 */
public final class ActivityFileManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final ImageView ivMoveIcon;

  @NonNull
  public final ImageView ivRenameIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llDeleteBtn;

  @NonNull
  public final LinearLayoutCompat llMoveBtn;

  @NonNull
  public final LinearLayoutCompat llRenameBtn;

  @NonNull
  public final LinearLayoutCompat llShareBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManagerBtn;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores each view exactly as passed. Many parameters share a type, for example nine share
   * LinearLayoutCompat and five share TextView, so bind's argument order must match this list;
   * swapping two of the same type would compile but wire the wrong views.
   */
  private ActivityFileManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDeleteIcon, @NonNull ImageView ivMoveIcon,
      @NonNull ImageView ivRenameIcon, @NonNull ImageView ivShareIcon,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llDeleteBtn,
      @NonNull LinearLayoutCompat llMoveBtn, @NonNull LinearLayoutCompat llRenameBtn,
      @NonNull LinearLayoutCompat llShareBtn, @NonNull RecyclerView rvData,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDelete, @NonNull TextView tvManagerBtn,
      @NonNull TextView tvMove, @NonNull TextView tvRename, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivMoveIcon = ivMoveIcon;
    this.ivRenameIcon = ivRenameIcon;
    this.ivShareIcon = ivShareIcon;
    this.llBottom = llBottom;
    this.llDeleteBtn = llDeleteBtn;
    this.llMoveBtn = llMoveBtn;
    this.llRenameBtn = llRenameBtn;
    this.llShareBtn = llShareBtn;
    this.rvData = rvData;
    this.titleBarView = titleBarView;
    this.tvDelete = tvDelete;
    this.tvManagerBtn = tvManagerBtn;
    this.tvMove = tvMove;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachment is
    // always false here so inflate returns the layout's own root, not the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when a view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFileManagerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // Each step below records its id first and breaks out of this labeled block at the first null.
    // Later ids are never checked, so the exception names only the earliest missing view in this
    // order, from ivDeleteIcon to tvShare.
    missingId: {
      id = R.id.ivDeleteIcon;
      ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.ivMoveIcon;
      ImageView ivMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveIcon == null) {
        break missingId;
      }

      id = R.id.ivRenameIcon;
      ImageView ivRenameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameIcon == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDeleteBtn;
      LinearLayoutCompat llDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.llMoveBtn;
      LinearLayoutCompat llMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMoveBtn == null) {
        break missingId;
      }

      id = R.id.llRenameBtn;
      LinearLayoutCompat llRenameBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRenameBtn == null) {
        break missingId;
      }

      id = R.id.llShareBtn;
      LinearLayoutCompat llShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (llShareBtn == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvManagerBtn;
      TextView tvManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerBtn == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; if the root passed in is not a
      // LinearLayoutCompat, this cast throws ClassCastException instead.
      return new ActivityFileManagerBinding((LinearLayoutCompat) rootView, ivDeleteIcon, ivMoveIcon,
          ivRenameIcon, ivShareIcon, llBottom, llDeleteBtn, llMoveBtn, llRenameBtn, llShareBtn,
          rvData, titleBarView, tvDelete, tvManagerBtn, tvMove, tvRename, tvShare);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tvShare gives a
    // message ending in ":id/tvShare".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
