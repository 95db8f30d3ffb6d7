/*
 * Binds the custom_tab_header_contact layout's views to typed final fields, so each required child
 * is looked up only once. Either inflate overload builds the view tree and passes it to bind, or a
 * caller can run bind on a tree it already inflated. bind checks that every required child exists
 * before it builds the holder. The root must be a LinearLayout, and the same object is used as
 * both rootView and llHeader.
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

public final class CustomTabHeaderContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ExtTextView notificationsBadge;

  @NonNull
  public final ExtTextView tvHeader;

  /**
   * Private: instances come only from bind, so every field is non-null once it is built.
   */
  private CustomTabHeaderContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull ExtTextView notificationsBadge,
      @NonNull ExtTextView tvHeader) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.notificationsBadge = notificationsBadge;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabHeaderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabHeaderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. attachToRoot false keeps
    // the inflated root as the value returned. The add is done by hand afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_header_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabHeaderContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llHeader, so no lookup or null check is made for it. A root that
      // is not a LinearLayout fails here with ClassCastException before any child is searched.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.notificationsBadge;
      ExtTextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      ExtTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new CustomTabHeaderContactBinding((LinearLayout) rootView, llHeader, notificationsBadge,
          tvHeader);
    }
    // id still holds the last lookup, so the message names the first missing view. For example, a
    // layout without tvHeader reports the resource name of R.id.tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
