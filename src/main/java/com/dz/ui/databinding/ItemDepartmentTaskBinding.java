/*
 * Binds the item_department_task layout, a LinearLayout holding a nested RecyclerView and two text
 * views, to typed fields. inflate builds the tree and calls bind. bind either returns an instance
 * with all three children set or throws naming the first missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemDepartmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list. bind only finds it and sets no adapter or layout manager, so callers must
   * supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvSubTask;

  @NonNull
  public final ExtTextView tvTaskCode;

  @NonNull
  public final ExtTextView tvTaskName;

  private ItemDepartmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubTask, @NonNull ExtTextView tvTaskCode,
      @NonNull ExtTextView tvTaskName) {
    this.rootView = rootView;
    this.rvSubTask = rvSubTask;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. The manual addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: if rvSubTask resolves but tvTaskCode does not, the block exits
    // with id = R.id.tvTaskCode.
    missingId: {
      id = R.id.rvSubTask;
      RecyclerView rvSubTask = rootView.findViewById(id);
      if (rvSubTask == null) {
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

      // The cast requires a LinearLayout root, even when all three children are found.
      return new ItemDepartmentTaskBinding((LinearLayout) rootView, rvSubTask, tvTaskCode,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
