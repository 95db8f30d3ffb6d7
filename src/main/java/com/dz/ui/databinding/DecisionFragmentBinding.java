/*
 * Binds the decision_fragment layout, a LinearLayout root holding one RecyclerView. The inflate
 * overloads build the tree and pass it to bind. bind returns the holder, or throws naming
 * rvDecision if that view is absent.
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

public final class DecisionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDecision;

  private DecisionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDecision) {
    this.rootView = rootView;
    this.rvDecision = rvDecision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecisionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params, and attachToRoot stays false so the root is what
    // comes back. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.decision_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecisionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. A null result jumps to the throw with id still equal to
      // R.id.rvDecision.
      id = R.id.rvDecision;
      RecyclerView rvDecision = rootView.findViewById(id);
      if (rvDecision == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new DecisionFragmentBinding((LinearLayout) rootView, rvDecision);
    }
    // Reached only when rvDecision is missing; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
