/*
 * Wraps the task item layout: three LinearLayout containers and seven text views for task code,
 * name, performer, promiser and times, all kept as final fields. The inflate overloads create the
 * tree from the layout resource and hand it to bind. bind resolves the ten child views in field
 * order and either constructs the binding or throws on the first missing ID. Callers keep the
 * returned binding and read its public fields instead of repeating findViewById.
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

public final class ItemSubDepartmentTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLinkForm;

  @NonNull
  public final LinearLayout llTaskPerformer;

  @NonNull
  public final LinearLayout llTaskPromiser;

  @NonNull
  public final ExtTextView tvTaskCode;

  @NonNull
  public final ExtTextView tvTaskName;

  @NonNull
  public final ExtTextView tvTaskPerformer;

  @NonNull
  public final ExtTextView tvTaskPromiser;

  @NonNull
  public final ExtTextView tvTime;

  @NonNull
  public final ExtTextView tvTimeStart;

  @NonNull
  public final ExtTextView tvTimeStop;

  /**
   * Only bind calls this constructor, so every field holds a view that was actually found under
   * the same root.
   */
  private ItemSubDepartmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinkForm, @NonNull LinearLayout llTaskPerformer,
      @NonNull LinearLayout llTaskPromiser, @NonNull ExtTextView tvTaskCode,
      @NonNull ExtTextView tvTaskName, @NonNull ExtTextView tvTaskPerformer,
      @NonNull ExtTextView tvTaskPromiser, @NonNull ExtTextView tvTime,
      @NonNull ExtTextView tvTimeStart, @NonNull ExtTextView tvTimeStop) {
    this.rootView = rootView;
    this.llLinkForm = llLinkForm;
    this.llTaskPerformer = llTaskPerformer;
    this.llTaskPromiser = llTaskPromiser;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvTaskPerformer = tvTaskPerformer;
    this.tvTaskPromiser = tvTaskPromiser;
    this.tvTime = tvTime;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeStop = tvTimeStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubDepartmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubDepartmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; adding the view is done by hand below, so the
    // parent's layout parameters apply either way.
    View root = inflater.inflate(R.layout.item_sub_department_task, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubDepartmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and falls through to the throw, with id set by the
    // step that failed.
    missingId: {
      // findViewById searches rootView and all its descendants, returning the first view with this
      // ID or null.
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

      id = R.id.tvTaskCode;
      ExtTextView tvTaskCode = rootView.findViewById(id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ExtTextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPerformer;
      ExtTextView tvTaskPerformer = rootView.findViewById(id);
      if (tvTaskPerformer == null) {
        break missingId;
      }

      id = R.id.tvTaskPromiser;
      ExtTextView tvTaskPromiser = rootView.findViewById(id);
      if (tvTaskPromiser == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeStart;
      ExtTextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tvTimeStop;
      ExtTextView tvTimeStop = rootView.findViewById(id);
      if (tvTimeStop == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; otherwise a
      // ClassCastException is thrown after all ten lookups have passed.
      return new ItemSubDepartmentTaskBinding((LinearLayout) rootView, llLinkForm, llTaskPerformer,
          llTaskPromiser, tvTaskCode, tvTaskName, tvTaskPerformer, tvTaskPromiser, tvTime,
          tvTimeStart, tvTimeStop);
    }
    // getResourceName throws Resources.NotFoundException instead when the ID is not a known
    // resource, so the NullPointerException below is not reached in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
