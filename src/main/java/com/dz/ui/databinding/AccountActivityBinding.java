/*
 * Binds the account_activity layout, whose root is a ConstraintLayout, to typed fields for its
 * login controls. inflate creates the view tree and hands its root to bind. bind resolves each
 * required child by id in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws an exception naming the first absent view.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.ui.R;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtButton btnLogin;

  @NonNull
  public final AppCompatImageView ivUs;

  @NonNull
  public final AppCompatImageView ivVi;

  @NonNull
  public final LinearLayout llLoginForm;

  private AccountActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ExtButton btnLogin,
      @NonNull AppCompatImageView ivUs, @NonNull AppCompatImageView ivVi,
      @NonNull LinearLayout llLoginForm) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivUs = ivUs;
    this.ivVi = ivVi;
    this.llLoginForm = llLoginForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // attaching it; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the id of the missing view for the
    // message below; with ivUs and llLoginForm both missing, ivUs is named because it is checked
    // first.
    missingId: {
      id = R.id.btnLogin;
      ExtButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivUs;
      AppCompatImageView ivUs = rootView.findViewById(id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.ivVi;
      AppCompatImageView ivVi = rootView.findViewById(id);
      if (ivVi == null) {
        break missingId;
      }

      id = R.id.llLoginForm;
      LinearLayout llLoginForm = rootView.findViewById(id);
      if (llLoginForm == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all children are found, so a wrong root type
      // surfaces as a ClassCastException here.
      return new AccountActivityBinding((ConstraintLayout) rootView, btnLogin, ivUs, ivVi,
          llLoginForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
