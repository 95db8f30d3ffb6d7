/*
 * Binds the event_fragment layout, which needs a DateRangePickerView, a SwipeRefreshLayout and a
 * LinearLayout reachable from its LinearLayout root. inflate produces the view and hands it to
 * bind. bind looks up the three ids in order and throws with the resource name of the first
 * missing one, so a returned binding has every field set.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.calendar.DateRangePickerView;
import com.dz.ui.R;

public final class EventFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangePickerView datePickerView;

  /**
   * Kept apart from the private rootView, though both are LinearLayouts; they are the same object
   * only when the root itself has this id, since findViewById checks the root first.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout srlRoot;

  private EventFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangePickerView datePickerView, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.llRoot = llRoot;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; a true attachToParent adds the view below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datePickerView;
      DateRangePickerView datePickerView = rootView.findViewById(id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SwipeRefreshLayout srlRoot = rootView.findViewById(id);
      if (srlRoot == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new EventFragmentBinding((LinearLayout) rootView, datePickerView, llRoot, srlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
