/*
 * Wraps the alone_fragment_activity layout, whose CoordinatorLayout root has no children looked up
 * by id, so the binding carries only that root for an activity to set as its content.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class AloneFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AloneFragmentActivityBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AloneFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AloneFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.alone_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AloneFragmentActivityBinding bind(@NonNull View rootView) {
    // There are no child lookups, so there is no missing-id path; the only failures are this null
    // check and the cast below, which throws ClassCastException for a root that is not a
    // CoordinatorLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AloneFragmentActivityBinding((CoordinatorLayout) rootView);
  }
}
