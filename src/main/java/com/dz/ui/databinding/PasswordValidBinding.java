/*
 * Inflates or wraps the password_valid layout and exposes its LinearLayout root, a star image and
 * a content text view. Both inflate overloads end in bind, which checks both children by id before
 * calling the private constructor.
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

public final class PasswordValidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final ExtTextView tvContent;

  private PasswordValidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStar, @NonNull ExtTextView tvContent) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked for,
    // is done by addView just below.
    View root = inflater.inflate(R.layout.password_valid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // ivStar is checked before tvContent, so if both are missing, ivStar's id is the one
      // reported.
      id = R.id.ivStar;
      AppCompatImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // This id comes from vn.edufit.ita.teacher.R, while ivStar's comes from com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the root must be a LinearLayout for the cast
      // to pass.
      return new PasswordValidBinding((LinearLayout) rootView, ivStar, tvContent);
    }
    // id still holds the first id that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
