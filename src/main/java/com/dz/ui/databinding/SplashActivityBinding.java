/*
 * Binds the splash_activity layout into a parent that the caller supplies, and exposes its
 * ivSplash image. Unlike the sibling bindings, this one can only be inflated into an existing
 * ViewGroup, and that parent becomes the binding's root.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives; no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSplash;

  private SplashActivityBinding(@NonNull View rootView, @NonNull AppCompatImageView ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check backs the @NonNull annotation, failing with the parameter name before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent. bind then
    // searches parent's whole tree, which may also contain other children.
    inflater.inflate(R.layout.splash_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivSplash is not found anywhere under rootView, control falls to the exception below with
    // id still set.
    missingId: {
      id = R.id.ivSplash;
      AppCompatImageView ivSplash = rootView.findViewById(R.id.ivSplash);
      if (ivSplash == null) {
        break missingId;
      }

      return new SplashActivityBinding(rootView, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
