/*
 * Binds the class_event_fragment layout, a LinearLayout root with one ExtRecyclerView of events,
 * into a typed object. inflate feeds the new view tree to bind, which requires the list and
 * otherwise throws with the list id's resource name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class ClassEventFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvEvents;

  private ClassEventFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvEvents) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut overload with no parent, so the root is neither sized by a parent's layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassEventFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets one exception path serve every lookup: a break skips the constructor
    // and falls through to the throw below.
    missingId: {
      id = R.id.rvEvents;
      ExtRecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      // Reached only after the list was found, so the stored rvEvents is never null; the root must
      // be a LinearLayout for the cast.
      return new ClassEventFragmentBinding((LinearLayout) rootView, rvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
