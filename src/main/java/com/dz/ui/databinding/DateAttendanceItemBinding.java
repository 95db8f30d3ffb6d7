/*
 * Wraps the date_attendance_item layout, whose LinearLayout root holds an image view and a text
 * view. inflate produces the tree and bind validates it. If either child is absent, bind throws a
 * NullPointerException that names that child. The root is exposed twice, through getRoot and
 * through the public rlRoot field, and both refer to the same view.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DateAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttendance;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final ExtTextView tvText;

  private DateAttendanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAttendance, @NonNull LinearLayout rlRoot,
      @NonNull ExtTextView tvText) {
    this.rootView = rootView;
    this.ivAttendance = ivAttendance;
    this.rlRoot = rlRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root itself. Passing parent still
    // gives the root proper layout params; for list rows, attachToParent is normally false.
    View root = inflater.inflate(R.layout.date_attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateAttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAttendance;
      AppCompatImageView ivAttendance = rootView.findViewById(id);
      if (ivAttendance == null) {
        break missingId;
      }

      // rlRoot is the root view cast, not a lookup, so it needs no null check. It sits between the
      // two lookups but does not change id, so a missing tvText is still reported correctly.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvText;
      ExtTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new DateAttendanceItemBinding((LinearLayout) rootView, ivAttendance, rlRoot, tvText);
    }
    // This point is reached only through a break. id then equals R.id.ivAttendance or R.id.tvText,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
