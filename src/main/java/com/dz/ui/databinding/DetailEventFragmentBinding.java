/*
 * Binds the detail_event_fragment layout, a LinearLayout root holding one ExtRecyclerView, to a
 * typed object. inflate builds the tree, and bind checks that the list view exists before storing
 * both views in final fields.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class DetailEventFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExtRecyclerView rvEvents;

  private DetailEventFragmentBinding(LinearLayout rootView, ExtRecyclerView rvEvents) {
    this.rootView = rootView;
    this.rvEvents = rvEvents;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailEventFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailEventFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // any, supplies layout parameters, and the root is added to it below only on request.
    View root = inflater.inflate(R.layout.detail_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailEventFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvEvents;
      ExtRecyclerView rvEvents = (ExtRecyclerView) rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      return new DetailEventFragmentBinding((LinearLayout) rootView, rvEvents);
    }
    // Reached only when rvEvents is absent, and the resource name of that id goes into the
    // message. A root that is not a LinearLayout would instead fail the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
