/*
 * Binds the item_semester layout: a MaterialCardView root with an arrow image, a RecyclerView and
 * an ExtTextView label. The inflate overloads create the card and pass it to bind, which finds the
 * three children or throws on the first missing one. The binding then gives final references to
 * the card and its children through getRoot and the public fields.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSemesterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A RecyclerView reference only; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final ExtTextView tvSemester;

  private ItemSemesterBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RecyclerView rvSubject,
      @NonNull ExtTextView tvSemester) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvSubject = rvSubject;
    this.tvSemester = tvSemester;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the card as the return value, so the card rather than the parent goes to
    // bind.
    View root = inflater.inflate(R.layout.item_semester, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSemesterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in the order ivArrow, rvSubject, tvSemester; the first one absent names the
      // exception.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSubject;
      RecyclerView rvSubject = rootView.findViewById(R.id.rvSubject);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tvSemester;
      ExtTextView tvSemester = rootView.findViewById(R.id.tvSemester);
      if (tvSemester == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a MaterialCardView.
      return new ItemSemesterBinding((MaterialCardView) rootView, ivArrow, rvSubject, tvSemester);
    }
    // The message carries the full package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
