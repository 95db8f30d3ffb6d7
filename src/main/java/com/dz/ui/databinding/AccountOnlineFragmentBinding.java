/*
 * Binds the account_online_fragment layout, a LinearLayout root holding one required recycler
 * view, to typed fields. inflate builds the tree and passes its root to bind. bind either wraps
 * both views or throws, naming the missing id.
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

public final class AccountOnlineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvAccount;

  private AccountOnlineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvAccount) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOnlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_online_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOnlineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block early can only mean rvAccount is absent, and id
    // still holds its value for the message.
    missingId: {
      id = R.id.rvAccount;
      ExtRecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds.
      return new AccountOnlineFragmentBinding((LinearLayout) rootView, rvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
