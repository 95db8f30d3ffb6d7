/*
 * Binds the schedule_fragment layout, a LinearLayout holding a TableView and an ExtTextView. The
 * inflate methods create the tree and pass its root to bind. bind finds both views and stores them
 * with the root. It throws with the resource name of the first view it cannot find. Callers fill
 * the table and label through the fields and use getRoot for the container.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.tableview.TableView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final ExtTextView tvClass;

  /**
   * Private, so every instance comes from bind with both child references checked.
   */
  private ScheduleFragmentBinding(@NonNull LinearLayout rootView, @NonNull TableView tableView,
      @NonNull ExtTextView tvClass) {
    this.rootView = rootView;
    this.tableView = tableView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; it is attached to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // tableView is looked up before tvClass; the first one not found is the one reported.
    missingId: {
      id = R.id.tableView;
      TableView tableView = rootView.findViewById(id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tvClass;
      ExtTextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ScheduleFragmentBinding((LinearLayout) rootView, tableView, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
