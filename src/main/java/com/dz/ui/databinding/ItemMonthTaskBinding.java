/*
 * Gives typed access to the views of the item_month_task layout, whose root is a MaterialCardView.
 * The inflate overloads build the tree and hand its root to bind. bind finds three LinearLayout
 * containers and seven ExtTextView children by id, then passes them with the cast root to the
 * private constructor. References are final and fixed at bind time.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemMonthTaskBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot with its MaterialCardView type so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llLinkForm;

  @NonNull
  public final LinearLayout llTaskPerformer;

  @NonNull
  public final LinearLayout llTaskPromiser;

  @NonNull
  public final ExtTextView tvDepartmentPerformer;

  @NonNull
  public final ExtTextView tvDepartmentRelated;

  @NonNull
  public final ExtTextView tvTaskCode;

  @NonNull
  public final ExtTextView tvTaskDate;

  @NonNull
  public final ExtTextView tvTaskHour;

  @NonNull
  public final ExtTextView tvTaskName;

  @NonNull
  public final ExtTextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemMonthTaskBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llLinkForm,
      @NonNull LinearLayout llTaskPerformer, @NonNull LinearLayout llTaskPromiser,
      @NonNull ExtTextView tvDepartmentPerformer, @NonNull ExtTextView tvDepartmentRelated,
      @NonNull ExtTextView tvTaskCode, @NonNull ExtTextView tvTaskDate,
      @NonNull ExtTextView tvTaskHour, @NonNull ExtTextView tvTaskName,
      @NonNull ExtTextView tvTime) {
    this.rootView = rootView;
    this.llLinkForm = llLinkForm;
    this.llTaskPerformer = llTaskPerformer;
    this.llTaskPromiser = llTaskPromiser;
    this.tvDepartmentPerformer = tvDepartmentPerformer;
    this.tvDepartmentRelated = tvDepartmentRelated;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskDate = tvTaskDate;
    this.tvTaskHour = tvTaskHour;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must place getRoot() into a view tree.
   */
  @NonNull
  public static ItemMonthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The root joins parent only
    // through the explicit addView, and only on request.
    View root = inflater.inflate(R.layout.item_month_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, as long as it is a MaterialCardView containing all ten ids.
   */
  @NonNull
  public static ItemMonthTaskBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Because
    // lookups follow field order, if llTaskPromiser and tvTime are both missing, only
    // llTaskPromiser is reported.
    missingId: {
      id = R.id.llLinkForm;
      LinearLayout llLinkForm = rootView.findViewById(id);
      if (llLinkForm == null) {
        break missingId;
      }

      id = R.id.llTaskPerformer;
      LinearLayout llTaskPerformer = rootView.findViewById(id);
      if (llTaskPerformer == null) {
        break missingId;
      }

      id = R.id.llTaskPromiser;
      LinearLayout llTaskPromiser = rootView.findViewById(id);
      if (llTaskPromiser == null) {
        break missingId;
      }

      id = R.id.tvDepartmentPerformer;
      ExtTextView tvDepartmentPerformer = rootView.findViewById(id);
      if (tvDepartmentPerformer == null) {
        break missingId;
      }

      id = R.id.tvDepartmentRelated;
      ExtTextView tvDepartmentRelated = rootView.findViewById(id);
      if (tvDepartmentRelated == null) {
        break missingId;
      }

      id = R.id.tvTaskCode;
      ExtTextView tvTaskCode = rootView.findViewById(id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tvTaskDate;
      ExtTextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tvTaskHour;
      ExtTextView tvTaskHour = rootView.findViewById(id);
      if (tvTaskHour == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ExtTextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a MaterialCardView.
      return new ItemMonthTaskBinding((MaterialCardView) rootView, llLinkForm, llTaskPerformer,
          llTaskPromiser, tvDepartmentPerformer, tvDepartmentRelated, tvTaskCode, tvTaskDate,
          tvTaskHour, tvTaskName, tvTime);
    }
    // The full resource name, not the integer id, goes into the message, so the absent view can be
    // identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
