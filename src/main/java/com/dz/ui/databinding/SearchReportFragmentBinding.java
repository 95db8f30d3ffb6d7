/*
 * Wraps the search_report_fragment layout under a LinearLayout root. It holds the filter row parts
 * (ivFilter, the nested LinearLayout llFilter, tvFilter) and the ExtRecyclerView rvSearchReport.
 * inflate builds the tree and passes it to bind. bind looks up all four children and builds the
 * holder only if none is missing, so a returned instance never has a null field.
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

public final class SearchReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ExtRecyclerView rvSearchReport;

  @NonNull
  public final ExtTextView tvFilter;

  private SearchReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull LinearLayout llFilter,
      @NonNull ExtRecyclerView rvSearchReport, @NonNull ExtTextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.rvSearchReport = rvSearchReport;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root parent-appropriate layout
    // params. The manual addView below then attaches it, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchReportFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Checks go ivFilter, llFilter, rvSearchReport, tvFilter and break at the first null. With
    // llFilter and tvFilter both missing, only llFilter is reported.
    missingId: {
      AppCompatImageView ivFilter = rootView.findViewById(R.id.ivFilter);
      if (ivFilter == null) {
        id = R.id.ivFilter;
        break missingId;
      }
      LinearLayout llFilter = rootView.findViewById(R.id.llFilter);
      if (llFilter == null) {
        id = R.id.llFilter;
        break missingId;
      }
      ExtRecyclerView rvSearchReport = rootView.findViewById(R.id.rvSearchReport);
      if (rvSearchReport == null) {
        id = R.id.rvSearchReport;
        break missingId;
      }
      ExtTextView tvFilter = rootView.findViewById(R.id.tvFilter);
      if (tvFilter == null) {
        id = R.id.tvFilter;
        break missingId;
      }
      // Casting throws ClassCastException if the root is not a LinearLayout, which ties bind to
      // layouts with that root type.
      return new SearchReportFragmentBinding((LinearLayout) rootView, ivFilter, llFilter,
          rvSearchReport, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
