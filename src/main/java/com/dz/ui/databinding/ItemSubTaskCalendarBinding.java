/*
 * Binds the calendar sub-task item layout: a LinearLayout root holding a task name text view and a
 * plain View field called vCircle. bind finds both by ID in that order and returns a binding, or
 * throws with the resource name of the first one absent. The inflate overloads only create the
 * tree and call bind.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemSubTaskCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvTaskName;

  @NonNull
  public final View vCircle;

  private ItemSubTaskCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView tvTaskName, @NonNull View vCircle) {
    this.rootView = rootView;
    this.tvTaskName = tvTaskName;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTaskCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTaskCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so that attachment is decided by the flag, and a
    // null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.item_sub_task_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTaskCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing; for
    // example, if only vCircle is absent, the message names the vCircle ID.
    missingId: {
      id = R.id.tvTaskName;
      ExtTextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.vCircle;
      // vCircle is typed as plain View, so any view class in the layout with this ID is accepted.
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      // Casts the given root; a non-LinearLayout root makes this throw ClassCastException rather
      // than the missing-view error.
      return new ItemSubTaskCalendarBinding((LinearLayout) rootView, tvTaskName, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
