/*
 * Provides typed references to the detail_attendance_fragment layout: btnConfirm (a LinearLayout),
 * an ExtRecyclerView, a RecyclerView and an ExtTextView under a LinearLayout root. inflate builds
 * the tree and delegates to bind. bind looks up each child in field order and returns the holder
 * only when all four exist. The first missing one raises a NullPointerException carrying its
 * resource name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DetailAttendanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ExtRecyclerView rvDetailAttendance;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final ExtTextView tvSubjectName;

  /**
   * Private so that instances come only from bind. Every public field is therefore a view that was
   * actually found in the tree.
   */
  private DetailAttendanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull ExtRecyclerView rvDetailAttendance,
      @NonNull RecyclerView rvStatistic, @NonNull ExtTextView tvSubjectName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvDetailAttendance = rvDetailAttendance;
    this.rvStatistic = rvStatistic;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachToRoot false makes the call return the
    // root. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_attendance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAttendanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnConfirm is typed as LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass. Any other class throws ClassCastException at the assignment.
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvDetailAttendance;
      ExtRecyclerView rvDetailAttendance = rootView.findViewById(id);
      if (rvDetailAttendance == null) {
        break missingId;
      }

      // rvStatistic is a plain RecyclerView while rvDetailAttendance is an ExtRecyclerView; each
      // field's type must match the class of the view that carries its id.
      id = R.id.rvStatistic;
      RecyclerView rvStatistic = rootView.findViewById(id);
      if (rvStatistic == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      ExtTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The root cast is the last check. A non-LinearLayout root fails with ClassCastException
      // only after all four children were found.
      return new DetailAttendanceFragmentBinding((LinearLayout) rootView, btnConfirm,
          rvDetailAttendance, rvStatistic, tvSubjectName);
    }
    // id names the first child whose lookup failed. For example, if tvSubjectName is absent, the
    // message ends with the resource name of R.id.tvSubjectName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
