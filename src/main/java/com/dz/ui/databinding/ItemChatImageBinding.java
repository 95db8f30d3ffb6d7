/*
 * Wraps the item_chat_image layout: two image views under a RelativeLayout root. inflate builds
 * the tree and calls bind. bind finds ivClose1 and then ivContent1 and either returns a binding
 * holding both or throws a NullPointerException that names the first ID it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose1;

  @NonNull
  public final AppCompatImageView ivContent1;

  private ItemChatImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose1, @NonNull AppCompatImageView ivContent1) {
    this.rootView = rootView;
    this.ivClose1 = ivClose1;
    this.ivContent1 = ivContent1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The view is added by hand when attachToParent is
    // true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first image view not found.
    missingId: {
      id = R.id.ivClose1;
      AppCompatImageView ivClose1 = rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivContent1;
      AppCompatImageView ivContent1 = rootView.findViewById(id);
      if (ivContent1 == null) {
        break missingId;
      }

      // Unlike the other bindings, this one casts the root to RelativeLayout, and any other root
      // type throws ClassCastException.
      return new ItemChatImageBinding((RelativeLayout) rootView, ivClose1, ivContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
