/*
 * Binds the child_club_fragment layout, a LinearLayout root holding one NewExtRecyclerView, into a
 * typed object. inflate builds the view tree and hands it to bind. bind looks the list up by id
 * and then either builds the binding or throws with the missing id's resource name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.dz.ui.R;

public final class ChildClubFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewExtRecyclerView rvClub;

  private ChildClubFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NewExtRecyclerView rvClub) {
    this.rootView = rootView;
    this.rvClub = rvClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildClubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the inflated root's layout parameters here; attaching
    // is a separate step afterwards.
    View root = inflater.inflate(R.layout.child_club_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildClubFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvClub;
      NewExtRecyclerView rvClub = rootView.findViewById(id);
      if (rvClub == null) {
        break missingId;
      }

      // The cast assumes the root of whatever view is passed is a LinearLayout; any other root
      // type throws ClassCastException here.
      return new ChildClubFragmentBinding((LinearLayout) rootView, rvClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
