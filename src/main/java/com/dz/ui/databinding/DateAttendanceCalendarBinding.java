/*
 * Holds typed references to the date_attendance_calendar layout: two image views, a LinearLayout,
 * a RecyclerView and an ExtTextView under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind finds each child by id in a fixed order and fails with one exception
 * that names the first child it cannot find. The holder is immutable once built, so callers keep
 * one instance for the lifetime of the inflated view tree.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DateAttendanceCalendarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final ExtTextView tvMonthYear;

  private DateAttendanceCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
      @NonNull LinearLayout llSwap, @NonNull RecyclerView rvCalendar,
      @NonNull ExtTextView tvMonthYear) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llSwap = llSwap;
    this.rvCalendar = rvCalendar;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_attendance_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateAttendanceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the view that was null. The code after the block then reports that view. findViewById
    // also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llSwap;
      LinearLayout llSwap = rootView.findViewById(id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      ExtTextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked until this point. A root of another type throws
      // ClassCastException only after all five children have been found.
      return new DateAttendanceCalendarBinding((LinearLayout) rootView, ivNext, ivPrevious, llSwap,
          rvCalendar, tvMonthYear);
    }
    // getResourceName converts the numeric id into its package:type/entry form. For example, a
    // missing rvCalendar yields a message ending in the name of R.id.rvCalendar rather than an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
