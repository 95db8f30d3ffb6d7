/*
 * Wraps the school_notification_fragment layout in a typed holder whose one required child is the
 * ExtRecyclerView rvNotification. inflate builds the tree and passes it to bind, which looks the
 * child up under the root and stores it with the LinearLayout root. The private constructor means
 * bind is the one way to get an instance.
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

public final class SchoolNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvNotification;

  private SchoolNotificationFragmentBinding(@NonNull LinearLayout rootView,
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
  public static SchoolNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The addView below does
    // the attaching, which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.school_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolNotificationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      ExtRecyclerView rvNotification = rootView.findViewById(R.id.rvNotification);
      if (rvNotification == null) {
        id = R.id.rvNotification;
        break missingId;
      }

      return new SchoolNotificationFragmentBinding((LinearLayout) rootView, rvNotification);
    }
    // If rvNotification is absent, id holds R.id.rvNotification and the exception message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
