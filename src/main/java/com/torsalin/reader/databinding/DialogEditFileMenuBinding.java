/*
 * Holds three TextViews named for delete, move and rename under a LinearLayoutCompat root. Either
 * inflate overload funnels into bind, which resolves the three by id in that order. If one is
 * missing, bind throws with the name of the first missing id. A successful bind therefore yields
 * all three non-null.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;

public final class DialogEditFileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvMoveBtn;

  @NonNull
  public final TextView tvRenameBtn;

  /**
   * Private so instances come only from bind, which passes only non-null views.
   */
  private DialogEditFileMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDeleteBtn, @NonNull TextView tvMoveBtn, @NonNull TextView tvRenameBtn) {
    this.rootView = rootView;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvMoveBtn = tvMoveBtn;
    this.tvRenameBtn = tvRenameBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.dialog_edit_file_menu, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFileMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with tvDeleteBtn present and tvMoveBtn absent, id is left at R.id.tvMoveBtn,
    // tvRenameBtn is never searched, and the error names tvMoveBtn.
    missingId: {
      id = R.id.tvDeleteBtn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tvMoveBtn;
      TextView tvMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBtn == null) {
        break missingId;
      }

      id = R.id.tvRenameBtn;
      TextView tvRenameBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; otherwise ClassCastException
      // is thrown.
      return new DialogEditFileMenuBinding((LinearLayoutCompat) rootView, tvDeleteBtn, tvMoveBtn,
          tvRenameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
