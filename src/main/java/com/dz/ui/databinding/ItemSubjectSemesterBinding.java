/*
 * Binds the semester subject item layout: a pass image, a point container, a point text view and a
 * subject name text view under a LinearLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the four views in the order ivPass, llPoint, tvPoint, tvSubjectName, and either
 * constructs the binding or throws at the first ID that yields null. The fields are final and
 * non-null, so a binding either has all four views or never exists.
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

public final class ItemSubjectSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPass;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ExtTextView tvPoint;

  @NonNull
  public final ExtTextView tvSubjectName;

  private ItemSubjectSemesterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPass, @NonNull LinearLayout llPoint,
      @NonNull ExtTextView tvPoint, @NonNull ExtTextView tvSubjectName) {
    this.rootView = rootView;
    this.ivPass = ivPass;
    this.llPoint = llPoint;
    this.tvPoint = tvPoint;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters; with attachToParent false it
    // is never added to the parent here.
    View root = inflater.inflate(R.layout.item_subject_semester, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSemesterBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvPoint is missing, ivPass and llPoint are found, id becomes R.id.tvPoint,
    // the null check breaks, and the error names the tvPoint resource.
    missingId: {
      id = R.id.ivPass;
      AppCompatImageView ivPass = rootView.findViewById(id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.llPoint;
      // The lookup is typed by assignment, so a view with this ID that is not a LinearLayout
      // causes a ClassCastException here rather than a null.
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ExtTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      ExtTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayout for
      // the cast.
      return new ItemSubjectSemesterBinding((LinearLayout) rootView, ivPass, llPoint, tvPoint,
          tvSubjectName);
    }
    // getResourceName converts the failing ID into its resource name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
