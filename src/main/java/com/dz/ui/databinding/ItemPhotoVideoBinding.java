/*
 * Gives typed access to ivPhoto1, the only bound child of the item_photo_video layout, whose root
 * is a ConstraintLayout. Inflating passes the new root to bind, which finds ivPhoto1 by id and
 * builds the binding, or throws naming its id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class ItemPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto1;

  private ItemPhotoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto1) {
    this.rootView = rootView;
    this.ivPhoto1 = ivPhoto1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw can still read it after the break.
    int id;
    missingId: {
      id = R.id.ivPhoto1;
      AppCompatImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type fails this cast.
      return new ItemPhotoVideoBinding((ConstraintLayout) rootView, ivPhoto1);
    }
    // With only one lookup, a failure always names ivPhoto1's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
