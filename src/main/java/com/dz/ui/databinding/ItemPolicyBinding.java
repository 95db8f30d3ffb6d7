/*
 * Binds the item_policy layout to typed references: a LinearLayout root holding two ExtTextView
 * children, tvCreateAt and tvName. Both inflate overloads end in bind, which looks up the children
 * by id and either returns a filled binding or throws. Callers then use getRoot and the public
 * fields without any more lookups.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvCreateAt;

  @NonNull
  public final ExtTextView tvName;

  private ItemPolicyBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvCreateAt,
      @NonNull ExtTextView tvName) {
    this.rootView = rootView;
    this.tvCreateAt = tvCreateAt;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the inflated root itself and not the parent, and
    // bind gets the view it expects; the parent is passed only so it can supply layout params.
    View root = inflater.inflate(R.layout.item_policy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvCreateAt;
      ExtTextView tvCreateAt = rootView.findViewById(R.id.tvCreateAt);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPolicyBinding((LinearLayout) rootView, tvCreateAt, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
