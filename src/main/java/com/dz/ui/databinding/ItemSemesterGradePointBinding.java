/*
 * Binds the item_semester_grade_point layout: a LinearLayout root with two ExtTextView children,
 * tvName and tvPoint. Both inflate overloads end in bind, which looks up the two children by id
 * and returns a binding or throws on the first missing one. The result exposes final references to
 * the root and both text views.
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

public final class ItemSemesterGradePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvPoint;

  private ItemSemesterGradePointBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvName,
      @NonNull ExtTextView tvPoint) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSemesterGradePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSemesterGradePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_semester_grade_point, parent, false);
    if (attachToParent) {
      // A null parent here causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSemesterGradePointBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // tvName is checked before tvPoint, so if both are absent the exception names tvName.
      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ExtTextView tvPoint = rootView.findViewById(R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSemesterGradePointBinding((LinearLayout) rootView, tvName, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
