/*
 * Gives typed access to an avatar image and two text views in the item_news_content layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and delegate to bind. bind finds
 * ivAvatar1, tvTime1 and tvTitle1 by id and passes them with the root to the private constructor.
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

public final class ItemNewsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final ExtTextView tvTime1;

  @NonNull
  public final ExtTextView tvTitle1;

  private ItemNewsContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar1, @NonNull ExtTextView tvTime1,
      @NonNull ExtTextView tvTitle1) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it is only read for layout
   * params.
   */
  @NonNull
  public static ItemNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsContentBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // A break skips the return with id left at the failed lookup, so the throw below names exactly
    // that view. If ivAvatar1 is missing, tvTime1 and tvTitle1 are never looked up.
    missingId: {
      id = R.id.ivAvatar1;
      AppCompatImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      ExtTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      ExtTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemNewsContentBinding((LinearLayout) rootView, ivAvatar1, tvTime1, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
