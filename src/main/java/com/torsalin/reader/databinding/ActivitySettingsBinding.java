/*
 * Holds direct references to the settings screen's views so callers can reach them without their
 * own id lookups. Both inflate overloads end in bind, which looks up thirteen required views by id
 * under a LinearLayoutCompat root. If every lookup succeeds, bind builds the holder; otherwise it
 * throws with the resource name of the first absent id. Every field is final and set only in the
 * private constructor, which only bind calls, so an instance that exists has every view.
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
import com.selvelio.baselibrary2.base_model.weidget.CustomFunItemView;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ten function-item rows are all required, and bind checks them in the order declared here,
   * which decides which id a failure names.
   */
  @NonNull
  public final CustomFunItemView funItemAgreementManifestBtn;

  @NonNull
  public final CustomFunItemView funItemClearChache;

  @NonNull
  public final CustomFunItemView funItemDeleteAccount;

  @NonNull
  public final CustomFunItemView funItemInformation;

  @NonNull
  public final CustomFunItemView funItemLogout;

  @NonNull
  public final CustomFunItemView funItemPermissionSetBtn;

  @NonNull
  public final CustomFunItemView funItemShareAppBtn;

  @NonNull
  public final CustomFunItemView funItemUpdateApp;

  @NonNull
  public final CustomFunItemView funItemYhxyBtn;

  @NonNull
  public final CustomFunItemView funItemYszcBtn;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomFunItemView funItemAgreementManifestBtn,
      @NonNull CustomFunItemView funItemClearChache,
      @NonNull CustomFunItemView funItemDeleteAccount,
      @NonNull CustomFunItemView funItemInformation, @NonNull CustomFunItemView funItemLogout,
      @NonNull CustomFunItemView funItemPermissionSetBtn,
      @NonNull CustomFunItemView funItemShareAppBtn, @NonNull CustomFunItemView funItemUpdateApp,
      @NonNull CustomFunItemView funItemYhxyBtn, @NonNull CustomFunItemView funItemYszcBtn,
      @NonNull LinearLayoutCompat llLogout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.funItemAgreementManifestBtn = funItemAgreementManifestBtn;
    this.funItemClearChache = funItemClearChache;
    this.funItemDeleteAccount = funItemDeleteAccount;
    this.funItemInformation = funItemInformation;
    this.funItemLogout = funItemLogout;
    this.funItemPermissionSetBtn = funItemPermissionSetBtn;
    this.funItemShareAppBtn = funItemShareAppBtn;
    this.funItemUpdateApp = funItemUpdateApp;
    this.funItemYhxyBtn = funItemYhxyBtn;
    this.funItemYszcBtn = funItemYszcBtn;
    this.llLogout = llLogout;
    this.titleBarView = titleBarView;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast to use the
   * root as that layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied and the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from parent without
    // attaching, leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the failing one; for example,
    // if funItemLogout is absent, the four earlier lookups succeed and the error names
    // funItemLogout's resource while later views are never searched.
    missingId: {
      id = R.id.funItemAgreementManifestBtn;
      CustomFunItemView funItemAgreementManifestBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemAgreementManifestBtn == null) {
        break missingId;
      }

      id = R.id.funItemClearChache;
      CustomFunItemView funItemClearChache = ViewBindings.findChildViewById(rootView, id);
      if (funItemClearChache == null) {
        break missingId;
      }

      id = R.id.funItemDeleteAccount;
      CustomFunItemView funItemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (funItemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.funItemInformation;
      CustomFunItemView funItemInformation = ViewBindings.findChildViewById(rootView, id);
      if (funItemInformation == null) {
        break missingId;
      }

      id = R.id.funItemLogout;
      CustomFunItemView funItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (funItemLogout == null) {
        break missingId;
      }

      id = R.id.funItemPermissionSetBtn;
      CustomFunItemView funItemPermissionSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemPermissionSetBtn == null) {
        break missingId;
      }

      id = R.id.funItemShareAppBtn;
      CustomFunItemView funItemShareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemShareAppBtn == null) {
        break missingId;
      }

      id = R.id.funItemUpdateApp;
      CustomFunItemView funItemUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (funItemUpdateApp == null) {
        break missingId;
      }

      id = R.id.funItemYhxyBtn;
      CustomFunItemView funItemYhxyBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemYhxyBtn == null) {
        break missingId;
      }

      id = R.id.funItemYszcBtn;
      CustomFunItemView funItemYszcBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemYszcBtn == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivitySettingsBinding((LinearLayoutCompat) rootView,
          funItemAgreementManifestBtn, funItemClearChache, funItemDeleteAccount,
          funItemInformation, funItemLogout, funItemPermissionSetBtn, funItemShareAppBtn,
          funItemUpdateApp, funItemYhxyBtn, funItemYszcBtn, llLogout, titleBarView, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so each failure reports exactly one id, the first missing one
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
