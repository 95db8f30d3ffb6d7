/*
 * Binds the attendace_fragment layout, a LinearLayout root holding an attendance list and a date
 * label, to typed fields. inflate creates the tree and delegates to bind. bind looks up the list
 * and then the label, returning a binding when both exist and throwing otherwise, with the first
 * missing id named in the message.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class AttendaceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvAttendance;

  @NonNull
  public final ExtTextView tvDate;

  private AttendaceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvAttendance, @NonNull ExtTextView tvDate) {
    this.rootView = rootView;
    this.rvAttendance = rvAttendance;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout parameters; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.attendace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block reports the view that failed; with
    // both views missing, rvAttendance is named because it is checked first.
    missingId: {
      id = R.id.rvAttendance;
      ExtRecyclerView rvAttendance = rootView.findViewById(id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ExtTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new AttendaceFragmentBinding((LinearLayout) rootView, rvAttendance, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
