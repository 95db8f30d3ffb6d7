/*
 * Inflates or wraps the reference_list_fragment layout and exposes its ScrollView root and three
 * LinearLayout containers. Each inflate overload passes the root to bind. bind finds llBenefit,
 * llListRef and llRef in that order and stops at the first missing one with an exception naming
 * it. A returned instance holds all three containers.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class ReferenceListFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llListRef;

  @NonNull
  public final LinearLayout llRef;

  private ReferenceListFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llBenefit, @NonNull LinearLayout llListRef,
      @NonNull LinearLayout llRef) {
    this.rootView = rootView;
    this.llBenefit = llBenefit;
    this.llListRef = llListRef;
    this.llRef = llRef;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.reference_list_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported, so if llBenefit and llRef are both
      // missing, llBenefit is named.
      id = R.id.llBenefit;
      LinearLayout llBenefit = rootView.findViewById(id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.llListRef;
      LinearLayout llListRef = rootView.findViewById(id);
      if (llListRef == null) {
        break missingId;
      }

      id = R.id.llRef;
      LinearLayout llRef = rootView.findViewById(id);
      if (llRef == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a ScrollView for the
      // cast to pass.
      return new ReferenceListFragmentBinding((ScrollView) rootView, llBenefit, llListRef, llRef);
    }
    // id holds the id whose lookup broke out of the block, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
