/*
 * Binds the root_attendance layout, a MaterialCardView holding a RecyclerView and an ExtTextView.
 * The inflate methods create the card and pass it to bind. bind finds both children and wraps them
 * with the card. If either child is missing, it throws with that child's resource name. Callers
 * fill the list and the text through the fields and use getRoot to place the card.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class RootAttendanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvItemAttendance;

  @NonNull
  public final ExtTextView tvDay;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private RootAttendanceBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvItemAttendance, @NonNull ExtTextView tvDay) {
    this.rootView = rootView;
    this.rvItemAttendance = rvItemAttendance;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the card take parent's layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.root_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // rvItemAttendance is checked before tvDay, so if both are missing only rvItemAttendance is
    // named.
    missingId: {
      id = R.id.rvItemAttendance;
      RecyclerView rvItemAttendance = rootView.findViewById(id);
      if (rvItemAttendance == null) {
        break missingId;
      }

      id = R.id.tvDay;
      ExtTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new RootAttendanceBinding((MaterialCardView) rootView, rvItemAttendance, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
