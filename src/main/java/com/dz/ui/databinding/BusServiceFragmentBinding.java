/*
 * Binds the bus_service_fragment layout, exposing its rvBus recycler and LinearLayout root.
 * inflate creates the tree and calls bind, which resolves rvBus or throws with the missing id's
 * name. Because the fields are final, a binding never changes which views it refers to.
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

public final class BusServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvBus;

  private BusServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvBus) {
    this.rootView = rootView;
    this.rvBus = rvBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater still reads layout params from it, so the root is sized
   * correctly even when attachToParent is false.
   */
  @NonNull
  public static BusServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusServiceFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rvBus;
      ExtRecyclerView rvBus = rootView.findViewById(id);
      if (rvBus == null) {
        break missingId;
      }

      return new BusServiceFragmentBinding((LinearLayout) rootView, rvBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
