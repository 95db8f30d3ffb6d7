/*
 * Holds the views of the benefit_fragment layout: a recycler list and a text view under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks up both ids in a
 * fixed order and constructs the binding only once every lookup has succeeded.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class BenefitFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvRuleRef;

  @NonNull
  public final ExtTextView tvRuleTime;

  private BenefitFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExtRecyclerView rvRuleRef,
      @NonNull ExtTextView tvRuleTime) {
    this.rootView = rootView;
    this.rvRuleRef = rvRuleRef;
    this.tvRuleTime = tvRuleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.benefit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, only rvRuleRef is named in the
      // exception, because id still holds that value when the block is left.
      id = R.id.rvRuleRef;
      ExtRecyclerView rvRuleRef = rootView.findViewById(id);
      if (rvRuleRef == null) {
        break missingId;
      }

      id = R.id.tvRuleTime;
      ExtTextView tvRuleTime = rootView.findViewById(id);
      if (tvRuleTime == null) {
        break missingId;
      }

      return new BenefitFragmentBinding((LinearLayout) rootView, rvRuleRef, tvRuleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
