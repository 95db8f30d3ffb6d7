/*
 * Binds the department_task_fragment layout, a LinearLayout root holding an EditTextApp and an
 * ExtRecyclerView. inflate creates the tree and bind looks up each child once, edtSearch before
 * rvDepartmentTask. The holder is built only when both are present. Otherwise a
 * NullPointerException names the first one missing.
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

public final class DepartmentTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextApp edtSearch;

  @NonNull
  public final ExtRecyclerView rvDepartmentTask;

  /**
   * Private constructor: bind is the only caller, and it passes only views that were found.
   */
  private DepartmentTaskFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextApp edtSearch, @NonNull ExtRecyclerView rvDepartmentTask) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvDepartmentTask = rvDepartmentTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout params for the root while keeping it detached. addView
    // attaches it only on request, and on that path parent must not be null.
    View root = inflater.inflate(R.layout.department_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentTaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the result is typed as EditTextApp without a cast. A view with
      // this id but a different class would throw ClassCastException at this assignment.
      id = R.id.edtSearch;
      EditTextApp edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvDepartmentTask;
      ExtRecyclerView rvDepartmentTask = rootView.findViewById(id);
      if (rvDepartmentTask == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after both children have been found.
      return new DepartmentTaskFragmentBinding((LinearLayout) rootView, edtSearch, rvDepartmentTask);
    }
    // For example, a layout with edtSearch but no rvDepartmentTask arrives here with id set to
    // R.id.rvDepartmentTask, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
