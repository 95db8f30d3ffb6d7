/*
 * Binds the class_information_fragment layout, pairing a material TabLayout with an ExtViewPager
 * under a LinearLayout root. inflate builds the view tree and delegates to bind. bind requires
 * both views and otherwise throws with the missing view's resource name. Once an instance is
 * constructed, the two public fields give direct access to the tabs and the pager.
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

public final class ClassInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtViewPager vpViewPager;

  private ClassInformationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlTabLayout, @NonNull ExtViewPager vpViewPager) {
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
  public static ClassInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassInformationFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // tlTabLayout's id is taken from a different package's R class than vpViewPager's; the
      // shared id variable still records whichever one failed.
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

      // The root must be a LinearLayout for this cast; the tab strip and the pager are handed over
      // in constructor order.
      return new ClassInformationFragmentBinding((LinearLayout) rootView, tlTabLayout, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
