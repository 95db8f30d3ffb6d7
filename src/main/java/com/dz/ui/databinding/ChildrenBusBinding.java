/*
 * Binds the children_bus layout into ten typed view references under a LinearLayout root: a bus
 * image, a registration LinearLayout, five MoreView rows and three ExtTextView labels. inflate
 * creates the tree and passes it to bind, which looks each view up in a fixed order and stops at
 * the first absent one. The private constructor runs only when all ten are found, so a binding
 * object never holds a null field. Failures surface as a NullPointerException naming the resource.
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

import com.dz.customizes.views.moreview.MoreView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ChildrenBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBus;

  /**
   * A LinearLayout looked up by id inside the root; the root itself is kept separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout llRegisterBus;

  /**
   * The five MoreView fields share one type, so only the id used in bind tells them apart. Swapped
   * ids in the layout would still bind without any error.
   */
  @NonNull
  public final MoreView mvBusTracking;

  @NonNull
  public final MoreView mvCancelService;

  @NonNull
  public final MoreView mvHistoryBus;

  @NonNull
  public final MoreView mvRegister;

  @NonNull
  public final MoreView mvRegisterLeave;

  @NonNull
  public final ExtTextView tvChildBusNumber;

  @NonNull
  public final ExtTextView tvChildBusStatus;

  @NonNull
  public final ExtTextView tvChildName;

  private ChildrenBusBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBus,
      @NonNull LinearLayout llRegisterBus, @NonNull MoreView mvBusTracking,
      @NonNull MoreView mvCancelService, @NonNull MoreView mvHistoryBus,
      @NonNull MoreView mvRegister, @NonNull MoreView mvRegisterLeave,
      @NonNull ExtTextView tvChildBusNumber, @NonNull ExtTextView tvChildBusStatus,
      @NonNull ExtTextView tvChildName) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.llRegisterBus = llRegisterBus;
    this.mvBusTracking = mvBusTracking;
    this.mvCancelService = mvCancelService;
    this.mvHistoryBus = mvHistoryBus;
    this.mvRegister = mvRegister;
    this.mvRegisterLeave = mvRegisterLeave;
    this.tvChildBusNumber = tvChildBusNumber;
    this.tvChildBusStatus = tvChildBusStatus;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflation never adds the view itself. The explicit
    // addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.children_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenBusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBus;
      AppCompatImageView ivBus = rootView.findViewById(id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.llRegisterBus;
      LinearLayout llRegisterBus = rootView.findViewById(id);
      if (llRegisterBus == null) {
        break missingId;
      }

      id = R.id.mvBusTracking;
      MoreView mvBusTracking = rootView.findViewById(id);
      if (mvBusTracking == null) {
        break missingId;
      }

      id = R.id.mvCancelService;
      MoreView mvCancelService = rootView.findViewById(id);
      if (mvCancelService == null) {
        break missingId;
      }

      // Example: if the layout lacks mvHistoryBus, the four lookups above succeed and id becomes
      // R.id.mvHistoryBus. The break then skips the remaining five checks, and the message carries
      // that resource's full name.
      id = R.id.mvHistoryBus;
      MoreView mvHistoryBus = rootView.findViewById(id);
      if (mvHistoryBus == null) {
        break missingId;
      }

      id = R.id.mvRegister;
      MoreView mvRegister = rootView.findViewById(id);
      if (mvRegister == null) {
        break missingId;
      }

      id = R.id.mvRegisterLeave;
      MoreView mvRegisterLeave = rootView.findViewById(id);
      if (mvRegisterLeave == null) {
        break missingId;
      }

      id = R.id.tvChildBusNumber;
      ExtTextView tvChildBusNumber = rootView.findViewById(id);
      if (tvChildBusNumber == null) {
        break missingId;
      }

      id = R.id.tvChildBusStatus;
      ExtTextView tvChildBusStatus = rootView.findViewById(id);
      if (tvChildBusStatus == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      ExtTextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. The argument order must match the
      // constructor's, and because several arguments share a type, a swap would still compile.
      return new ChildrenBusBinding((LinearLayout) rootView, ivBus, llRegisterBus, mvBusTracking,
          mvCancelService, mvHistoryBus, mvRegister, mvRegisterLeave, tvChildBusNumber,
          tvChildBusStatus, tvChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
