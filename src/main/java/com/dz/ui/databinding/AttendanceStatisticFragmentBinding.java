/*
 * Binds the attendance_statistic_fragment layout to typed fields under a LinearLayout root: start
 * and end date selectors, check-in and check-out labels, a leave-check row with its icon, and an
 * attendance list. inflate builds the tree and hands its root to bind. bind resolves the required
 * children one by one in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws naming the first id it could not find.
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

import com.dz.customizes.views.selectview.SelectView;
import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class AttendanceStatisticFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout llCheckLeave;

  @NonNull
  public final ExtRecyclerView rvAttendance;

  @NonNull
  public final SelectView svEndDate;

  @NonNull
  public final SelectView svStartDate;

  @NonNull
  public final ExtTextView tvCheckIn;

  @NonNull
  public final ExtTextView tvCheckOut;

  private AttendanceStatisticFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout llCheckLeave,
      @NonNull ExtRecyclerView rvAttendance, @NonNull SelectView svEndDate,
      @NonNull SelectView svStartDate, @NonNull ExtTextView tvCheckIn,
      @NonNull ExtTextView tvCheckOut) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheckLeave = llCheckLeave;
    this.rvAttendance = rvAttendance;
    this.svEndDate = svEndDate;
    this.svStartDate = svStartDate;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching the root; attachToParent true
    // attaches it through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_statistic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStatisticFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the error path with
    // exactly the view that is absent.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llCheckLeave;
      LinearLayout llCheckLeave = rootView.findViewById(id);
      if (llCheckLeave == null) {
        break missingId;
      }

      id = R.id.rvAttendance;
      ExtRecyclerView rvAttendance = rootView.findViewById(id);
      if (rvAttendance == null) {
        break missingId;
      }

      // svEndDate is checked before svStartDate, so if both date selectors are missing, the
      // exception names svEndDate.
      id = R.id.svEndDate;
      SelectView svEndDate = rootView.findViewById(id);
      if (svEndDate == null) {
        break missingId;
      }

      id = R.id.svStartDate;
      SelectView svStartDate = rootView.findViewById(id);
      if (svStartDate == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      ExtTextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      ExtTextView tvCheckOut = rootView.findViewById(id);
      if (tvCheckOut == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found, so a root of another
      // type fails here with ClassCastException instead of the missing-id message.
      return new AttendanceStatisticFragmentBinding((LinearLayout) rootView, ivCheck, llCheckLeave,
          rvAttendance, svEndDate, svStartDate, tvCheckIn, tvCheckOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
