/*
 * Binds the item_statistic_attendance layout: a ConstraintLayout root that is also exposed as
 * clRoot, plus two ExtTextView children, tvContent and tvTitle. Both inflate overloads end in
 * bind, which casts the root, looks up the two children and throws on the first missing one. The
 * binding then holds final references reached through getRoot and the public fields.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemStatisticAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvTitle;

  private ItemStatisticAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ConstraintLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_statistic_attendance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticAttendanceBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot layout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The root has already been cast, so a root of the wrong type fails with ClassCastException
    // before any missing child is reported.
    missingId: {
      // id and lookup use the same R class, so a failure message names the id that was searched
      // for.
      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(vn.edufit.ita.teacher.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(vn.edufit.ita.teacher.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Both arguments are the same view cast twice, which keeps clRoot and rootView identical.
      return new ItemStatisticAttendanceBinding((ConstraintLayout) rootView, clRoot, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
