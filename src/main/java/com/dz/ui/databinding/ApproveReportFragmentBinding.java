/*
 * Binds the approve_report_fragment layout to typed fields for a filter row, its icon and label,
 * and a recycler view listing reports, all under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind resolves the children in a fixed order and returns the binding
 * only if every one exists; otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ApproveReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ExtRecyclerView rvApproveReport;

  @NonNull
  public final ExtTextView tvFilter;

  private ApproveReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull LinearLayout llFilter,
      @NonNull ExtRecyclerView rvApproveReport, @NonNull ExtTextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.rvApproveReport = rvApproveReport;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies only layout parameters; the addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.approve_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id to the message; if llFilter
    // and tvFilter are both missing, llFilter is reported because it is checked earlier.
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvApproveReport;
      ExtRecyclerView rvApproveReport = rootView.findViewById(id);
      if (rvApproveReport == null) {
        break missingId;
      }

      // The filter label's id is taken from the vn.edufit.ita.teacher R class, while the other ids
      // come from com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.tvFilter;
      ExtTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a wrong root type
      // throws ClassCastException here.
      return new ApproveReportFragmentBinding((LinearLayout) rootView, ivFilter, llFilter,
          rvApproveReport, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
