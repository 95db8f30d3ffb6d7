/*
 * Binds the register_leave_fragment layout, whose root is a ScrollView, to typed fields. The
 * fields are one ExtButton, five LinearLayouts and five ExtTextViews. Both inflate overloads
 * create the tree from the layout and hand its root to bind. bind looks up all eleven views,
 * stores them through the private constructor, and fails on the first one it cannot find. getRoot
 * returns the ScrollView so a caller can place or return the whole tree.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class RegisterLeaveFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtButton btnSendRequest;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFullname;

  @NonNull
  public final LinearLayout llLeaveWay;

  @NonNull
  public final LinearLayout llReasonLeave;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final ExtTextView tvEndDate;

  @NonNull
  public final ExtTextView tvFullname;

  @NonNull
  public final ExtTextView tvLeaveWay;

  @NonNull
  public final ExtTextView tvReasonLeave;

  @NonNull
  public final ExtTextView tvStartDate;

  /**
   * Private, so every instance comes from bind, with all eleven references already checked as
   * non-null.
   */
  private RegisterLeaveFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ExtButton btnSendRequest, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llFullname, @NonNull LinearLayout llLeaveWay,
      @NonNull LinearLayout llReasonLeave, @NonNull LinearLayout llStartDate,
      @NonNull ExtTextView tvEndDate, @NonNull ExtTextView tvFullname,
      @NonNull ExtTextView tvLeaveWay, @NonNull ExtTextView tvReasonLeave,
      @NonNull ExtTextView tvStartDate) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.llEndDate = llEndDate;
    this.llFullname = llFullname;
    this.llLeaveWay = llLeaveWay;
    this.llReasonLeave = llReasonLeave;
    this.llStartDate = llStartDate;
    this.tvEndDate = tvEndDate;
    this.tvFullname = tvFullname;
    this.tvLeaveWay = tvLeaveWay;
    this.tvReasonLeave = tvReasonLeave;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLeaveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLeaveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the ScrollView itself rather than
    // parent. That root is what bind casts. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.register_leave_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLeaveFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order: the button, then the five LinearLayouts, then the five
    // ExtTextViews. Only the first missing view is reported. For example, if both llLeaveWay and
    // tvEndDate were absent, the message would name llLeaveWay only, because it is checked
    // earlier.
    missingId: {
      // Assigning id before the lookup keeps the failing id available after a break.
      id = R.id.btnSendRequest;
      ExtButton btnSendRequest = rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llFullname;
      LinearLayout llFullname = rootView.findViewById(id);
      if (llFullname == null) {
        break missingId;
      }

      id = R.id.llLeaveWay;
      LinearLayout llLeaveWay = rootView.findViewById(id);
      if (llLeaveWay == null) {
        break missingId;
      }

      id = R.id.llReasonLeave;
      LinearLayout llReasonLeave = rootView.findViewById(id);
      if (llReasonLeave == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      ExtTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      ExtTextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tvLeaveWay;
      ExtTextView tvLeaveWay = rootView.findViewById(id);
      if (tvLeaveWay == null) {
        break missingId;
      }

      id = R.id.tvReasonLeave;
      ExtTextView tvReasonLeave = rootView.findViewById(id);
      if (tvReasonLeave == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ExtTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout's root to be a ScrollView; otherwise
      // ClassCastException is thrown here, after all lookups succeeded.
      return new RegisterLeaveFragmentBinding((ScrollView) rootView, btnSendRequest, llEndDate,
          llFullname, llLeaveWay, llReasonLeave, llStartDate, tvEndDate, tvFullname, tvLeaveWay,
          tvReasonLeave, tvStartDate);
    }
    // Reached only by a break; the message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
