/*
 * Binds the report_fragment layout, a RelativeLayout root holding an AppCompatImageView, a
 * TabLayout and an ExtViewPager. The inflate methods build the tree and pass the root to bind.
 * bind finds the three children in order and wraps them together with the root. A missing child
 * ends binding with a NullPointerException naming that child. Callers use the fields to wire the
 * image view, tabs and pager, and use getRoot for the container.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class ReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreateReport;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtViewPager vpViewPager;

  /**
   * Private, so only bind creates instances, after confirming all three children exist.
   */
  private ReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCreateReport, @NonNull TabLayout tlTabLayout,
      @NonNull ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.ivCreateReport = ivCreateReport;
    this.tlTabLayout = tlTabLayout;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is ivCreateReport, then tlTabLayout, then vpViewPager; the first absent one stops the
    // search.
    missingId: {
      id = R.id.ivCreateReport;
      AppCompatImageView ivCreateReport = rootView.findViewById(id);
      if (ivCreateReport == null) {
        break missingId;
      }

      // This id is read from another package's R class, unlike the other two ids here.
      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ReportFragmentBinding((RelativeLayout) rootView, ivCreateReport, tlTabLayout,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
