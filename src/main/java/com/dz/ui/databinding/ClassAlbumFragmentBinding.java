/*
 * Binds the class_album_fragment layout, a RelativeLayout root containing one NewExtRecyclerView
 * for album entries, into a typed holder. inflate creates the tree and calls bind, which either
 * constructs the binding or throws naming the missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.dz.ui.R;

public final class ClassAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewExtRecyclerView rvAlbum;

  private ClassAlbumFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NewExtRecyclerView rvAlbum) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance passed to the constructor on every call; no view is
    // created here.
    return rootView;
  }

  @NonNull
  public static ClassAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_album_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassAlbumFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvAlbum;
      NewExtRecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      return new ClassAlbumFragmentBinding((RelativeLayout) rootView, rvAlbum);
    }
    // Reached only through the break. getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
