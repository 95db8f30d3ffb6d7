/*
 * Binds the item_account_online layout, a LinearLayout root with two ExtTextViews, one for a name
 * and one for a creation time. inflate builds the tree, and bind checks both children, tvCreateAt
 * first and then tvName, before constructing the binding.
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

public final class ItemAccountOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvCreateAt;

  @NonNull
  public final ExtTextView tvName;

  private ItemAccountOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView tvCreateAt, @NonNull ExtTextView tvName) {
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
  public static ItemAccountOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; the view is
    // added to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCreateAt;
      ExtTextView tvCreateAt = rootView.findViewById(id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccountOnlineBinding((LinearLayout) rootView, tvCreateAt, tvName);
    }
    // If both views are missing, the message names tvCreateAt, since its lookup runs first and
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
