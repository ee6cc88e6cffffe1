/*
 * Gives typed access to the views of the agreement page layout. inflate loads activity_agreement,
 * and bind looks up the title bar and the web view by id and wraps them with the root. bind
 * expects a LinearLayoutCompat root and fails fast with a NullPointerException naming the first id
 * it cannot find.
 */
package com.kb.agreement_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kb.agreement_module.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

/**
 * @description 协议展示页面
 */
public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBarView barTitleView;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBarView barTitleView,
                                   @NonNull WebView webView) {
    this.rootView = rootView;
    this.barTitleView = barTitleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching
    // happens once through addView, and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found for the message below.
    missingId: {
      id = R.id.bar_title_view;
      TitleBarView barTitleView = ViewBindings.findChildViewById(rootView, id);
      if (barTitleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityAgreementBinding((LinearLayoutCompat) rootView, barTitleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
