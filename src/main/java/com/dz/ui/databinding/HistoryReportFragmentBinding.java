/*
 * Binds the history_report_fragment layout under a RelativeLayout root: two image views for
 * creating a report and for the filter, a LinearLayout filter area with its ExtTextView, and an
 * ExtRecyclerView for the history list. The two inflate overloads differ only in whether a parent
 * is supplied and whether the root is added to it; both return bind's result. bind resolves the
 * five children in order and throws with the resource name of the first one it cannot find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class HistoryReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreateReport;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass; the
   * generic findViewById result is cast at the assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ExtRecyclerView rvHistoryReport;

  @NonNull
  public final ExtTextView tvFilter;

  private HistoryReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCreateReport, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayout llFilter, @NonNull ExtRecyclerView rvHistoryReport,
      @NonNull ExtTextView tvFilter) {
    this.rootView = rootView;
    this.ivCreateReport = ivCreateReport;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.rvHistoryReport = rvHistoryReport;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCreateReport;
      AppCompatImageView ivCreateReport = rootView.findViewById(id);
      if (ivCreateReport == null) {
        break missingId;
      }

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

      id = R.id.rvHistoryReport;
      ExtRecyclerView rvHistoryReport = rootView.findViewById(id);
      if (rvHistoryReport == null) {
        break missingId;
      }

      // This id is taken from a different R class than the other four, yet it is searched for
      // under the same rootView.
      id = vn.edufit.ita.teacher.R.id.tvFilter;
      ExtTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new HistoryReportFragmentBinding((RelativeLayout) rootView, ivCreateReport, ivFilter,
          llFilter, rvHistoryReport, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
