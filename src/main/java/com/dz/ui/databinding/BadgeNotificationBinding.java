/*
 * Binds the badge_notification layout to a typed holder that exposes its notificationBadge text
 * view alongside the FrameLayout root. Callers either use inflate, which creates the tree and
 * passes it to bind, or call bind on a tree they already have. bind fails fast with the resource
 * name of the missing id rather than returning a binding with a null field.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class BadgeNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtTextView notificationBadge;

  private BadgeNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ExtTextView notificationBadge) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.notificationBadge;
      ExtTextView notificationBadge = rootView.findViewById(id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type raises
      // ClassCastException here, after the lookup has already succeeded.
      return new BadgeNotificationBinding((FrameLayout) rootView, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
