/*
 * Gives typed access to the item_event layout: two AppCompatImageViews and four ExtTextViews below
 * a LinearLayout root. inflate builds the layout and delegates to bind. bind searches rootView's
 * tree for each id in declaration order and throws a NullPointerException naming the first one
 * absent, so every field of a returned binding is non-null. getRoot hands back the same root
 * object the binding was built from.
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

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRead;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvMonth;

  @NonNull
  public final ExtTextView tvTimeEvent;

  @NonNull
  public final ExtTextView tvTitle;

  /**
   * Reachable only through bind, which passes each view exactly as found.
   */
  private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivRead, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvMonth, @NonNull ExtTextView tvTimeEvent, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRead = ivRead;
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvTimeEvent = tvTimeEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout root; inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id always holds the most recently tried id, which is the one reported if the block is left
    // by break.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRead;
      AppCompatImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      ExtTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTimeEvent;
      ExtTextView tvTimeEvent = rootView.findViewById(id);
      if (tvTimeEvent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six children were found; the LinearLayout cast of rootView is the last
      // check.
      return new ItemEventBinding((LinearLayout) rootView, ivAvatar, ivRead, tvContent, tvMonth,
          tvTimeEvent, tvTitle);
    }
    // For an id these resources do not know, getResourceName throws Resources.NotFoundException
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
