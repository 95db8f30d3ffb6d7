/*
 * Wraps the tableview_row_header_layout layout: a RelativeLayout root holding two ExtTextView
 * children, tvTitleRow and tvTitleRow1. Either inflate overload inflates the layout and passes it
 * to bind. bind resolves both children by id in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class TableviewRowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of the two text views; bind looks it up first.
   */
  @NonNull
  public final ExtTextView tvTitleRow;

  /**
   * The second text view, looked up only after tvTitleRow has been found.
   */
  @NonNull
  public final ExtTextView tvTitleRow1;

  private TableviewRowHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtTextView tvTitleRow, @NonNull ExtTextView tvTitleRow1) {
    this.rootView = rootView;
    this.tvTitleRow = tvTitleRow;
    this.tvTitleRow1 = tvTitleRow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableviewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableviewRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding the root stays under attachToParent; passing true for
    // that flag with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.tableview_row_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableviewRowHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first. With tvTitleRow present but tvTitleRow1 absent, id ends as
    // R.id.tvTitleRow1 and the message names that view.
    missingId: {
      id = R.id.tvTitleRow;
      ExtTextView tvTitleRow = rootView.findViewById(R.id.tvTitleRow);
      if (tvTitleRow == null) {
        break missingId;
      }

      id = R.id.tvTitleRow1;
      ExtTextView tvTitleRow1 = rootView.findViewById(R.id.tvTitleRow1);
      if (tvTitleRow1 == null) {
        break missingId;
      }

      // Both children have been found at this point; the cast requires the root to be a
      // RelativeLayout.
      return new TableviewRowHeaderLayoutBinding((RelativeLayout) rootView, tvTitleRow,
          tvTitleRow1);
    }
    // getResourceName gives the readable package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
