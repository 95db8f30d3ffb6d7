/*
 * Inflates or binds the monthly task layout and exposes its search field and task list. Inflation
 * passes through bind, which resolves edtSearch and then rvTask and builds the binding only when
 * both exist, so callers can use either field without null checks.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class MonthTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextApp edtSearch;

  @NonNull
  public final ExtRecyclerView rvTask;

  private MonthTaskFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditTextApp edtSearch,
      @NonNull ExtRecyclerView rvTask) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.month_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthTaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left at that view's ID; edtSearch is checked first, so if
    // both are absent only edtSearch is named.
    missingId: {
      id = R.id.edtSearch;
      EditTextApp edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvTask;
      ExtRecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MonthTaskFragmentBinding((LinearLayout) rootView, edtSearch, rvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
