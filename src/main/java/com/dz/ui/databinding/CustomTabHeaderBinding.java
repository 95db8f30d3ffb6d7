/*
 * Binds the custom_tab_header layout, a LinearLayout root holding an icon, a RelativeLayout
 * container and a badge text view, to typed fields. Both inflate paths end in bind, which looks
 * the three children up in turn and builds an instance only if all of them exist.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class CustomTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconHeader;

  /**
   * The field is typed as RelativeLayout, so the view with ID llHeader must be one; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ExtTextView notificationsBadge;

  private CustomTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIconHeader, @NonNull RelativeLayout llHeader,
      @NonNull ExtTextView notificationsBadge) {
    this.rootView = rootView;
    this.ivIconHeader = ivIconHeader;
    this.llHeader = llHeader;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here so the view is added at most once, by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIconHeader;
      AppCompatImageView ivIconHeader = rootView.findViewById(id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.notificationsBadge;
      ExtTextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      return new CustomTabHeaderBinding((LinearLayout) rootView, ivIconHeader, llHeader,
          notificationsBadge);
    }
    // id names the first of ivIconHeader, llHeader and notificationsBadge that came back null,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
