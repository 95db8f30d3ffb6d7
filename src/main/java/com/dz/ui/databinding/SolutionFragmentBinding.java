/*
 * Wraps the solution_fragment layout: a LinearLayout root that holds a RecyclerView exposed as
 * rvSolution. A caller gets an instance through inflate or through bind on an existing view.
 * Either way, bind must find rvSolution or it throws a NullPointerException with that view's
 * resource name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class SolutionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSolution;

  /**
   * Private, so an instance cannot exist without bind having checked that rvSolution is present.
   */
  private SolutionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSolution) {
    this.rootView = rootView;
    this.rvSolution = rvSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to
    // parent. attachToParent then decides separately whether the root is added.
    View root = inflater.inflate(R.layout.solution_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single failure exit: any break skips the return and reaches the
    // exception using the id last assigned.
    missingId: {
      id = R.id.rvSolution;
      RecyclerView rvSolution = rootView.findViewById(R.id.rvSolution);
      if (rvSolution == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException here.
      return new SolutionFragmentBinding((LinearLayout) rootView, rvSolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
