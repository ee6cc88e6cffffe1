/*
 * Binds the fragment_user_center layout, rooted at a ScrollView, exposing seventeen child views
 * found by id. Get an instance through either inflate overload, which inflates the layout and
 * calls bind, or call bind on an existing tree. bind checks sixteen of the lookups and throws on
 * the first missing one. funItemAppraiseAppBtn alone is looked up without a check, so the binding
 * is built whether or not that view exists. Callers can treat every field as present except that
 * one.
 */
package com.torsalin.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsalin.reader.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selvelio.baselibrary2.base_model.weidget.UserCenterItemView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShapeConstraintLayout clVipBannerBtn;

  @NonNull
  public final FrameLayout flUserName;

  @NonNull
  public final UserCenterItemView funItemAboutusBtn;

  /**
   * The only field that may be null: bind stores whatever the lookup returned, so code using it
   * must check for null whenever the inflated layout lacks this id.
   */
  @Nullable
  public final UserCenterItemView funItemAppraiseAppBtn;

  @NonNull
  public final UserCenterItemView funItemSettingsBtn;

  @NonNull
  public final UserCenterItemView funItemShareAppBtn;

  @NonNull
  public final UserCenterItemView funItemYhxyBtn;

  @NonNull
  public final UserCenterItemView funItemYszcBtn;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llCoverRecordBtn;

  @NonNull
  public final LinearLayoutCompat llDownloadRecordBtn;

  @NonNull
  public final LinearLayoutCompat llFeedbackBtn;

  @NonNull
  public final LinearLayoutCompat llKfBtn;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserNameBtn;

  @NonNull
  public final TextView tvVipBannerTitle;

  private FragmentUserCenterBinding(@NonNull ScrollView rootView,
      @NonNull ShapeConstraintLayout clVipBannerBtn, @NonNull FrameLayout flUserName,
      @NonNull UserCenterItemView funItemAboutusBtn,
      @Nullable UserCenterItemView funItemAppraiseAppBtn,
      @NonNull UserCenterItemView funItemSettingsBtn,
      @NonNull UserCenterItemView funItemShareAppBtn, @NonNull UserCenterItemView funItemYhxyBtn,
      @NonNull UserCenterItemView funItemYszcBtn, @NonNull ShapeableImageView ivHead,
      @NonNull LinearLayoutCompat llCoverRecordBtn,
      @NonNull LinearLayoutCompat llDownloadRecordBtn, @NonNull LinearLayoutCompat llFeedbackBtn,
      @NonNull LinearLayoutCompat llKfBtn, @NonNull AppCompatTextView tvUserId,
      @NonNull TextView tvUserInfo, @NonNull AppCompatTextView tvUserNameBtn,
      @NonNull TextView tvVipBannerTitle) {
    this.rootView = rootView;
    this.clVipBannerBtn = clVipBannerBtn;
    this.flUserName = flUserName;
    this.funItemAboutusBtn = funItemAboutusBtn;
    // Stored as found, possibly null. The other sixteen assignments receive values that bind has
    // already checked.
    this.funItemAppraiseAppBtn = funItemAppraiseAppBtn;
    this.funItemSettingsBtn = funItemSettingsBtn;
    this.funItemShareAppBtn = funItemShareAppBtn;
    this.funItemYhxyBtn = funItemYhxyBtn;
    this.funItemYszcBtn = funItemYszcBtn;
    this.ivHead = ivHead;
    this.llCoverRecordBtn = llCoverRecordBtn;
    this.llDownloadRecordBtn = llDownloadRecordBtn;
    this.llFeedbackBtn = llFeedbackBtn;
    this.llKfBtn = llKfBtn;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserNameBtn = tvUserNameBtn;
    this.tvVipBannerTitle = tvVipBannerTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the following step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookup order decides which view an error names. id is overwritten before every search, so
    // the first missing checked view in this sequence is reported: clVipBannerBtn is named even if
    // tvVipBannerTitle is also absent.
    missingId: {
      id = R.id.clVipBannerBtn;
      ShapeConstraintLayout clVipBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (clVipBannerBtn == null) {
        break missingId;
      }

      id = R.id.flUserName;
      FrameLayout flUserName = ViewBindings.findChildViewById(rootView, id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.funItemAboutusBtn;
      UserCenterItemView funItemAboutusBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemAboutusBtn == null) {
        break missingId;
      }

      id = R.id.funItemAppraiseAppBtn;
      // No null check follows, so a missing view here does not leave the block. Execution
      // continues and the null is passed on to the constructor.
      UserCenterItemView funItemAppraiseAppBtn = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten right after the unchecked lookup, so funItemAppraiseAppBtn can never be
      // the id named in the exception.
      id = R.id.funItemSettingsBtn;
      UserCenterItemView funItemSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemSettingsBtn == null) {
        break missingId;
      }

      id = R.id.funItemShareAppBtn;
      UserCenterItemView funItemShareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemShareAppBtn == null) {
        break missingId;
      }

      id = R.id.funItemYhxyBtn;
      UserCenterItemView funItemYhxyBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemYhxyBtn == null) {
        break missingId;
      }

      id = R.id.funItemYszcBtn;
      UserCenterItemView funItemYszcBtn = ViewBindings.findChildViewById(rootView, id);
      if (funItemYszcBtn == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llCoverRecordBtn;
      LinearLayoutCompat llCoverRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCoverRecordBtn == null) {
        break missingId;
      }

      id = R.id.llDownloadRecordBtn;
      LinearLayoutCompat llDownloadRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadRecordBtn == null) {
        break missingId;
      }

      id = R.id.llFeedbackBtn;
      LinearLayoutCompat llFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.llKfBtn;
      LinearLayoutCompat llKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (llKfBtn == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserNameBtn;
      AppCompatTextView tvUserNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameBtn == null) {
        break missingId;
      }

      id = R.id.tvVipBannerTitle;
      TextView tvVipBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerTitle == null) {
        break missingId;
      }

      // Reached only after every checked lookup succeeded. The ScrollView cast throws
      // ClassCastException if the root is some other type.
      return new FragmentUserCenterBinding((ScrollView) rootView, clVipBannerBtn, flUserName,
          funItemAboutusBtn, funItemAppraiseAppBtn, funItemSettingsBtn, funItemShareAppBtn,
          funItemYhxyBtn, funItemYszcBtn, ivHead, llCoverRecordBtn, llDownloadRecordBtn,
          llFeedbackBtn, llKfBtn, tvUserId, tvUserInfo, tvUserNameBtn, tvVipBannerTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
