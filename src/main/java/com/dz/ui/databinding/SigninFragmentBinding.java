/*
 * Wraps the signin_fragment layout, whose root is a ConstraintLayout. It holds the ExtButton
 * btnLogin, two image views ivUs and ivVi, and the LinearLayout llLoginForm. inflate builds the
 * tree and hands it to bind, which resolves the four children in a fixed order. The private
 * constructor runs only once all four are found, so every public field of a returned holder is
 * non-null.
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

public final class SigninFragmentBinding implements ViewBinding {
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

  private SigninFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ExtButton btnLogin,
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
  public static SigninFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the root's layout params. The manual
    // addView below attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.signin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Order is btnLogin, ivUs, ivVi, llLoginForm, with a break at the first null. If ivVi and
    // llLoginForm are both missing, only ivVi is reported.
    missingId: {
      ExtButton btnLogin = rootView.findViewById(R.id.btnLogin);
      if (btnLogin == null) {
        id = R.id.btnLogin;
        break missingId;
      }
      AppCompatImageView ivUs = rootView.findViewById(R.id.ivUs);
      if (ivUs == null) {
        id = R.id.ivUs;
        break missingId;
      }
      AppCompatImageView ivVi = rootView.findViewById(R.id.ivVi);
      if (ivVi == null) {
        id = R.id.ivVi;
        break missingId;
      }
      LinearLayout llLoginForm = rootView.findViewById(R.id.llLoginForm);
      if (llLoginForm == null) {
        id = R.id.llLoginForm;
        break missingId;
      }
      // Casting to ConstraintLayout throws ClassCastException for a tree with a different root
      // type.
      return new SigninFragmentBinding((ConstraintLayout) rootView, btnLogin, ivUs, ivVi,
          llLoginForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
