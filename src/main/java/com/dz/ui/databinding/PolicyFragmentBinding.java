/*
 * Inflates or wraps the policy_fragment layout and exposes its LinearLayout root and one
 * ExtRecyclerView child. inflate always passes through bind, which makes sure the recycler view
 * exists before calling the private constructor.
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

public final class PolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvPolicy;

  private PolicyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvPolicy) {
    this.rootView = rootView;
    this.rvPolicy = rvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root itself comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.policy_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // rvPolicy is the only lookup, so any failure reports this id.
      id = R.id.rvPolicy;
      ExtRecyclerView rvPolicy = rootView.findViewById(id);
      if (rvPolicy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PolicyFragmentBinding((LinearLayout) rootView, rvPolicy);
    }
    // The int id is turned into a resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
