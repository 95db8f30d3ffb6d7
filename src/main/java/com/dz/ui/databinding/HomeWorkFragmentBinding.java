/*
 * Binds the home_work_fragment layout, a LinearLayout root whose only required child is the
 * ExtRecyclerView rvHomework; inflate creates the view tree, and bind checks for that one child
 * before building the object.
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

public final class HomeWorkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvHomework;

  private HomeWorkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvHomework) {
    this.rootView = rootView;
    this.rvHomework = rvHomework;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true it is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_work_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block exits only when rvHomework is absent, so the
    // exception always names rvHomework.
    missingId: {
      id = R.id.rvHomework;
      ExtRecyclerView rvHomework = rootView.findViewById(id);
      if (rvHomework == null) {
        break missingId;
      }

      return new HomeWorkFragmentBinding((LinearLayout) rootView, rvHomework);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
