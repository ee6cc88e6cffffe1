/*
 * Binds R.layout.activity_import_file_type_group. Inflation builds the view tree, and bind then
 * finds five CustomImportFileTypeView children and a TitleBarView by id and stores them in public
 * final fields beside the LinearLayoutCompat root. bind is the only route to the private
 * constructor, so a returned object always holds all six views. The first id that matches no view
 * ends the lookups and is named in a NullPointerException.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.torsalin.reader.ui.wedigt.CustomImportFileTypeView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivityImportFileTypeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomImportFileTypeView ddFileBtn;

  @NonNull
  public final CustomImportFileTypeView downloadFileBtn;

  @NonNull
  public final CustomImportFileTypeView localDocumentBtn;

  @NonNull
  public final CustomImportFileTypeView qqFileBtn;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final CustomImportFileTypeView wxFileBtn;

  /**
   * Five parameters share the CustomImportFileTypeView type, so their order must match the
   * argument order in bind; the compiler cannot catch a swap between them.
   */
  private ActivityImportFileTypeGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomImportFileTypeView ddFileBtn,
      @NonNull CustomImportFileTypeView downloadFileBtn,
      @NonNull CustomImportFileTypeView localDocumentBtn,
      @NonNull CustomImportFileTypeView qqFileBtn, @NonNull TitleBarView titleBarView,
      @NonNull CustomImportFileTypeView wxFileBtn) {
    this.rootView = rootView;
    this.ddFileBtn = ddFileBtn;
    this.downloadFileBtn = downloadFileBtn;
    this.localDocumentBtn = localDocumentBtn;
    this.qqFileBtn = qqFileBtn;
    this.titleBarView = titleBarView;
    this.wxFileBtn = wxFileBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFileTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation, and the root is attached afterwards with
   * addView; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityImportFileTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import_file_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImportFileTypeGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // Lookups run in field order, from ddFileBtn first to wxFileBtn last. If both qqFileBtn and
    // wxFileBtn were absent, only qqFileBtn would be named, because the break happens at the first
    // null.
    missingId: {
      id = R.id.ddFileBtn;
      CustomImportFileTypeView ddFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (ddFileBtn == null) {
        break missingId;
      }

      id = R.id.downloadFileBtn;
      CustomImportFileTypeView downloadFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileBtn == null) {
        break missingId;
      }

      id = R.id.localDocumentBtn;
      CustomImportFileTypeView localDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (localDocumentBtn == null) {
        break missingId;
      }

      id = R.id.qqFileBtn;
      CustomImportFileTypeView qqFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqFileBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.wxFileBtn;
      CustomImportFileTypeView wxFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxFileBtn == null) {
        break missingId;
      }

      // Reached only after every child was found; the root must still be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new ActivityImportFileTypeGroupBinding((LinearLayoutCompat) rootView, ddFileBtn,
          downloadFileBtn, localDocumentBtn, qqFileBtn, titleBarView, wxFileBtn);
    }
    // Turns the remembered id into its "package:id/name" resource name for the message, for
    // example a name ending in ":id/titleBarView" when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
