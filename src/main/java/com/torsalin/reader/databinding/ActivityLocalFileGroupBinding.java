/*
 * Binds R.layout.activity_local_file_group: a LinearLayoutCompat root holding a MagicIndicator, a
 * TitleBarView and a ViewPager2. inflate passes its result to bind, which finds the three children
 * by id and stores them in public final fields. bind stops at the first absent child and throws a
 * NullPointerException that carries that id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torsalin.reader.R;
import com.selvelio.baselibrary2.base_model.weidget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLocalFileGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Called only from bind, once all three children are known to be non-null.
   */
  private ActivityLocalFileGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull TitleBarView titleBarView,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleBarView = titleBarView;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams but is never attached by the inflater; addView
    // below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_local_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFileGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    // Checks indicator, then titleBarView, then vp2, so if the indicator is missing, the pager is
    // never looked up.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Succeeds only when the root view is a LinearLayoutCompat; any other root type makes this
      // cast throw.
      return new ActivityLocalFileGroupBinding((LinearLayoutCompat) rootView, indicator,
          titleBarView, vp2);
    }
    // A missing pager gives a message ending in ":id/vp2", the id's entry name as written in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
