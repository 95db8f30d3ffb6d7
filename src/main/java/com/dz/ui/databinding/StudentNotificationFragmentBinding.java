/*
 * Wraps the student_notification_fragment layout, whose LinearLayout root holds an ExtRecyclerView
 * exposed as rvNotification. Both inflate overloads delegate to bind. bind returns an instance
 * only when rvNotification is found and throws a NullPointerException naming the missing id
 * otherwise.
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

public final class StudentNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvNotification;

  /**
   * Reached only from bind, after rvNotification has been found, so both fields are non-null.
   */
  private StudentNotificationFragmentBinding(@NonNull LinearLayout rootView,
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
  public static StudentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller has to place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the separate addView below runs only when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.student_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentNotificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception after the block can report which view was
    // missing.
    missingId: {
      id = R.id.rvNotification;
      ExtRecyclerView rvNotification = rootView.findViewById(R.id.rvNotification);
      if (rvNotification == null) {
        break missingId;
      }

      return new StudentNotificationFragmentBinding((LinearLayout) rootView, rvNotification);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id, in
    // which case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
