/*
 * Binds the class_notification_fragment layout, a LinearLayout root with one ExtRecyclerView of
 * notifications, into a typed object. inflate builds the tree and passes it to bind. bind checks
 * for the list and either constructs the binding or throws a NullPointerException with the list
 * id's resource name.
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

public final class ClassNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null after construction, because bind only calls the constructor once the lookup
   * has succeeded.
   */
  @NonNull
  public final ExtRecyclerView rvNotification;

  private ClassNotificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvNotification) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout parameters are used during inflation; the attachToParent flag decides
    // the later addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.class_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassNotificationFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvNotification;
      ExtRecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      return new ClassNotificationFragmentBinding((LinearLayout) rootView, rvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is an absent view; callers
    // that catch it should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
