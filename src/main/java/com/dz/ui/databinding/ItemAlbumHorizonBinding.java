/*
 * Wraps the item_album_horizon layout: it either inflates the layout or takes a view that is
 * already inflated, finds eight child views by ID and exposes them as fields next to the root
 * LinearLayout. Both inflate overloads end in bind. bind either returns a binding with every view
 * found or throws, so no field of an instance is ever null.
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
 * The only way to get an instance is bind, since the constructor is private, so each view is
 * looked up once and then read as a field.
 */
public final class ItemAlbumHorizonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llPhotoCount;

  @NonNull
  public final ExtTextView tvCountPhoto;

  @NonNull
  public final ExtTextView tvTime;

  @NonNull
  public final ExtTextView tvTitle;

  private ItemAlbumHorizonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThree, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llPhotoCount, @NonNull ExtTextView tvCountPhoto,
      @NonNull ExtTextView tvTime, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThree = ivThree;
    this.llAlbum = llAlbum;
    this.llPhotoCount = llPhotoCount;
    this.tvCountPhoto = tvCountPhoto;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams for the root, while the manual addView
    // below keeps root as the layout's own top view for bind. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_album_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumHorizonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A break therefore leaves id naming the
    // first view not found, and views after it are never checked.
    missingId: {
      id = R.id.ivFirst;
      AppCompatImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThree;
      AppCompatImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.llPhotoCount;
      LinearLayout llPhotoCount = rootView.findViewById(id);
      if (llPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvCountPhoto;
      ExtTextView tvCountPhoto = rootView.findViewById(id);
      if (tvCountPhoto == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new ItemAlbumHorizonBinding((LinearLayout) rootView, ivFirst, ivSecond, ivThree,
          llAlbum, llPhotoCount, tvCountPhoto, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
