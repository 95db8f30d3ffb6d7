/*
 * Binds the home_fragment layout: a LinearLayout root containing an avatar image, a TabLayout,
 * title and content ExtTextViews and an ExtViewPager. inflate parses the layout and forwards the
 * root to bind. bind fetches each child by id, stops at the first missing one, and otherwise
 * passes all five views to the private constructor.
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
import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvTitle;

  @NonNull
  public final ExtViewPager vpViewPager;

  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull TabLayout tlTabLayout,
      @NonNull ExtTextView tvContent, @NonNull ExtTextView tvTitle,
      @NonNull ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tlTabLayout = tlTabLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by a manual addView means the binding's root is the layout
    // itself in both the attached and detached cases.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first four ids come from a different R class than the one vpViewPager uses; each must
      // still be present under rootView or bind throws.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new HomeFragmentBinding((LinearLayout) rootView, ivAvatar, tlTabLayout, tvContent,
          tvTitle, vpViewPager);
    }
    // For example, if tvTitle is absent, id still holds tvTitle's id when the block is left, so
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
