/*
 * Binds the app_bar_layout layout, whose root is itself an AppBarLayout containing a toolbar and
 * its title text, to typed fields. inflate builds the tree and hands the root to bind. bind casts
 * the root, looks up the toolbar and then the title, and either builds the binding or throws
 * naming the missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBarLayout;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ExtTextView tvToolbarTitle;

  private AppBarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout ablAppBarLayout, @NonNull Toolbar tbToolbar,
      @NonNull ExtTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ablAppBarLayout = ablAppBarLayout;
    this.tbToolbar = tbToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar layout
    AppBarLayout ablAppBarLayout = (AppBarLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing id can be reported.
    int id;
    // id records each lookup before it runs, so the error path names the view that was absent;
    // with both children missing, tbToolbar is reported.
    missingId: {
      id = R.id.tbToolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      ExtTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView and ablAppBarLayout refer to the same object, so getRoot and the public field
      // return one view.
      return new AppBarLayoutBinding((AppBarLayout) rootView, ablAppBarLayout, tbToolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
