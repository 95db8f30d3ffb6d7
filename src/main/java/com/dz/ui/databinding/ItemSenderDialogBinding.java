/*
 * Binds the item_sender_dialog layout: a LinearLayout root with one ExtTextView, tvName. Both
 * inflate overloads end in bind, which finds that child or throws, and the binding exposes getRoot
 * and the tvName field.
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

public final class ItemSenderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvName;

  private ItemSenderDialogBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, since attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_sender_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderDialogBinding bind(@NonNull View rootView) {
    // With only one child to check, a failed lookup throws right away instead of breaking out of a
    // labelled block.
    int id = R.id.tvName;
    ExtTextView tvName = rootView.findViewById(R.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemSenderDialogBinding((LinearLayout) rootView, tvName);
  }
}
