/*
 * Binds the item_report layout to typed references: a LinearLayout root with a llPhotos container
 * and seven MyTextView children. Both inflate overloads end in bind, which checks the eight
 * children in field order and builds a binding only when all of them are found. Every field is
 * final, so a binding holds the same views from the moment bind returns.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.mytextview.MyTextView;
import com.dz.ui.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final MyTextView tvDate;

  @NonNull
  public final MyTextView tvDes;

  @NonNull
  public final MyTextView tvFault;

  @NonNull
  public final MyTextView tvGroup;

  @NonNull
  public final MyTextView tvMeasure;

  @NonNull
  public final MyTextView tvPoint;

  @NonNull
  public final MyTextView tvVictim;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhotos,
      @NonNull MyTextView tvDate, @NonNull MyTextView tvDes, @NonNull MyTextView tvFault,
      @NonNull MyTextView tvGroup, @NonNull MyTextView tvMeasure, @NonNull MyTextView tvPoint,
      @NonNull MyTextView tvVictim) {
    this.rootView = rootView;
    this.llPhotos = llPhotos;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvFault = tvFault;
    this.tvGroup = tvGroup;
    this.tvMeasure = tvMeasure;
    this.tvPoint = tvPoint;
    this.tvVictim = tvVictim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container, so callers that attach it
   * later must supply their own.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the call returns the inflated root
    // and not the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in field order, so if both llPhotos and tvVictim are missing, only llPhotos is
      // named in the exception.
      id = R.id.llPhotos;
      LinearLayout llPhotos = rootView.findViewById(R.id.llPhotos);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MyTextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      MyTextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFault;
      MyTextView tvFault = rootView.findViewById(R.id.tvFault);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      MyTextView tvGroup = rootView.findViewById(R.id.tvGroup);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      MyTextView tvMeasure = rootView.findViewById(R.id.tvMeasure);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MyTextView tvPoint = rootView.findViewById(R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvVictim;
      MyTextView tvVictim = rootView.findViewById(R.id.tvVictim);
      if (tvVictim == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new ItemReportBinding((LinearLayout) rootView, llPhotos, tvDate, tvDes, tvFault,
          tvGroup, tvMeasure, tvPoint, tvVictim);
    }
    // getResourceName returns the full package:id/entry form, so a missing tvDes gives a message
    // ending in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
