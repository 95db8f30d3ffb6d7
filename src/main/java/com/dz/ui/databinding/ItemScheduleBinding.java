/*
 * Binds the item_schedule layout: a LinearLayout root holding a llSubject LinearLayout and two
 * ExtTextView children, tvDay and tvTime. Inflation in either overload ends in bind, which
 * resolves the three children and throws when one is missing. The result gives direct, final
 * references to the root and its children.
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

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child, separate from the root, that the item exposes as a container.
   */
  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final ExtTextView tvDay;

  @NonNull
  public final ExtTextView tvTime;

  private ItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubject,
      @NonNull ExtTextView tvDay, @NonNull ExtTextView tvTime) {
    this.rootView = rootView;
    this.llSubject = llSubject;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is always false here.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The first missing view in the order llSubject, tvDay, tvTime is the one reported.
      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(R.id.llSubject);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvDay;
      ExtTextView tvDay = rootView.findViewById(R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemScheduleBinding((LinearLayout) rootView, llSubject, tvDay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
