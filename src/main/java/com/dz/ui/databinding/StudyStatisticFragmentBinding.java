/*
 * Wraps the study_statistic_fragment layout: a LinearLayout root with an ExtRecyclerView exposed
 * as rvStatistic. Callers reach bind through either inflate overload or call it directly on a view
 * they already have. bind throws a NullPointerException naming rvStatistic if that view is not
 * under the root.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class StudyStatisticFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvStatistic;

  /**
   * Only bind constructs this class, so a constructed binding always has rvStatistic present.
   */
  private StudyStatisticFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvStatistic) {
    this.rootView = rootView;
    this.rvStatistic = rvStatistic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the step below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.study_statistic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyStatisticFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to R.id.rvStatistic, which the exception
    // message then names.
    missingId: {
      id = R.id.rvStatistic;
      ExtRecyclerView rvStatistic = rootView.findViewById(R.id.rvStatistic);
      if (rvStatistic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StudyStatisticFragmentBinding((LinearLayout) rootView, rvStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
