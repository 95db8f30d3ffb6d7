/*
 * Exposes the bus_tracking_activity layout's back image, two text views for number and monitor,
 * and a title text, all under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind resolves the four ids one after another, stopping at the first that is absent. A
 * constructed binding therefore always has every field set.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class BusTrackingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ExtTextView tvBusNumber;

  @NonNull
  public final ExtTextView tvMonitor;

  @NonNull
  public final ExtTextView tvTitle;

  private BusTrackingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ExtTextView tvBusNumber,
      @NonNull ExtTextView tvMonitor, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBusNumber = tvBusNumber;
    this.tvMonitor = tvMonitor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusTrackingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusTrackingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_tracking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusTrackingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if ivBack and tvMonitor are both
      // missing, the exception names only ivBack.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBusNumber;
      ExtTextView tvBusNumber = rootView.findViewById(id);
      if (tvBusNumber == null) {
        break missingId;
      }

      id = R.id.tvMonitor;
      ExtTextView tvMonitor = rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      // This id comes from a different R class than the three before it. It must match the id in
      // bus_tracking_activity, or the lookup returns null and the method throws.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose top view is not a LinearLayout passes every
      // lookup and then fails with ClassCastException.
      return new BusTrackingActivityBinding((LinearLayout) rootView, ivBack, tvBusNumber, tvMonitor,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
