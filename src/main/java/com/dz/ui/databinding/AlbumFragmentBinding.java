/*
 * Binds the album_fragment layout to a tab strip and a view pager beneath a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind checks the tab layout first and then the
 * pager, returning the binding only when both exist and otherwise throwing with the first missing
 * id. Callers typically link the two fields, since each tab corresponds to a pager page.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class AlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtViewPager vpViewPager;

  private AlbumFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabLayout,
      @NonNull ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.tlTabLayout = tlTabLayout;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout's id is read from the vn.edufit.ita.teacher R class, while the pager's id
      // comes from com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type throws
      // ClassCastException here rather than a missing-id error.
      return new AlbumFragmentBinding((LinearLayout) rootView, tlTabLayout, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
