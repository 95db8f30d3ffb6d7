/*
 * Wraps the tableview_cell_layout layout: a LinearLayout root holding a nested LinearLayout,
 * llSubject, and an ExtTextView, tvSubject. Both inflate overloads inflate the layout and pass it
 * to bind. bind checks the two children in a fixed order. It builds the binding only when both are
 * found, and otherwise throws a NullPointerException naming the first one missing.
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

public final class TableviewCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id inside the root; it is not the same object as rootView unless the
   * layout gives the root that id.
   */
  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final ExtTextView tvSubject;

  private TableviewCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubject, @NonNull ExtTextView tvSubject) {
    this.rootView = rootView;
    this.llSubject = llSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableviewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableviewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the root still takes layout params from parent; addView below runs only
    // for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.tableview_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableviewCellLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llSubject is checked before tvSubject, so if both are absent the message names llSubject.
    missingId: {
      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(R.id.llSubject);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      ExtTextView tvSubject = rootView.findViewById(R.id.tvSubject);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new TableviewCellLayoutBinding((LinearLayout) rootView, llSubject, tvSubject);
    }
    // Turns the failing id into its resource name so the message reads as a view name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
