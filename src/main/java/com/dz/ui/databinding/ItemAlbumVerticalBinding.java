/*
 * Wraps the item_album_vertical layout the same way the horizontal album item is wrapped, but with
 * IDs that carry a 1 suffix. inflate builds the view tree and hands it to bind. bind finds eight
 * children under the LinearLayout root and either returns a binding with all of them or throws on
 * the first one missing.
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

/**
 * The fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class ItemAlbumVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirst1;

  @NonNull
  public final AppCompatImageView ivSecond1;

  @NonNull
  public final AppCompatImageView ivThree1;

  @NonNull
  public final LinearLayout llAlbum1;

  @NonNull
  public final LinearLayout llPhotoCount1;

  @NonNull
  public final ExtTextView tvCountPhoto1;

  @NonNull
  public final ExtTextView tvTime1;

  @NonNull
  public final ExtTextView tvTitle1;

  private ItemAlbumVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFirst1, @NonNull AppCompatImageView ivSecond1,
      @NonNull AppCompatImageView ivThree1, @NonNull LinearLayout llAlbum1,
      @NonNull LinearLayout llPhotoCount1, @NonNull ExtTextView tvCountPhoto1,
      @NonNull ExtTextView tvTime1, @NonNull ExtTextView tvTitle1) {
    this.rootView = rootView;
    this.ivFirst1 = ivFirst1;
    this.ivSecond1 = ivSecond1;
    this.ivThree1 = ivThree1;
    this.llAlbum1 = llAlbum1;
    this.llPhotoCount1 = llPhotoCount1;
    this.tvCountPhoto1 = tvCountPhoto1;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes have nothing to act on until
    // a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always receives the layout root,
    // never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_album_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, for example, both llAlbum1 and tvTime1 are absent, the break
    // happens at llAlbum1 and the exception names only that ID.
    missingId: {
      id = R.id.ivFirst1;
      AppCompatImageView ivFirst1 = rootView.findViewById(id);
      if (ivFirst1 == null) {
        break missingId;
      }

      id = R.id.ivSecond1;
      AppCompatImageView ivSecond1 = rootView.findViewById(id);
      if (ivSecond1 == null) {
        break missingId;
      }

      id = R.id.ivThree1;
      AppCompatImageView ivThree1 = rootView.findViewById(id);
      if (ivThree1 == null) {
        break missingId;
      }

      id = R.id.llAlbum1;
      LinearLayout llAlbum1 = rootView.findViewById(id);
      if (llAlbum1 == null) {
        break missingId;
      }

      id = R.id.llPhotoCount1;
      LinearLayout llPhotoCount1 = rootView.findViewById(id);
      if (llPhotoCount1 == null) {
        break missingId;
      }

      id = R.id.tvCountPhoto1;
      ExtTextView tvCountPhoto1 = rootView.findViewById(id);
      if (tvCountPhoto1 == null) {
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

      // A root that is not a LinearLayout causes a ClassCastException here instead of the
      // missing-view exception.
      return new ItemAlbumVerticalBinding((LinearLayout) rootView, ivFirst1, ivSecond1, ivThree1,
          llAlbum1, llPhotoCount1, tvCountPhoto1, tvTime1, tvTitle1);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, and it is resolved
    // to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
