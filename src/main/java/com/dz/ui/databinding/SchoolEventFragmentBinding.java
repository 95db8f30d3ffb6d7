/*
 * Wraps the school_event_fragment layout in a typed holder whose single required child is the
 * ExtRecyclerView rvEvents. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the child, casts the root to LinearLayout and keeps both, so a layout lacking rvEvents
 * fails at once instead of at first use.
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

public final class SchoolEventFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvEvents;

  private SchoolEventFragmentBinding(@NonNull LinearLayout rootView,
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
  public static SchoolEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply matching layout
    // params. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.school_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolEventFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      ExtRecyclerView rvEvents = rootView.findViewById(R.id.rvEvents);
      if (rvEvents == null) {
        id = R.id.rvEvents;
        break missingId;
      }

      return new SchoolEventFragmentBinding((LinearLayout) rootView, rvEvents);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
