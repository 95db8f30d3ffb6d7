/*
 * Binds the register_tab_fragment layout, a LinearLayout holding a TabLayout and an ExtViewPager.
 * The inflate methods build the tree from the layout and pass its root to bind. bind finds both
 * views and wraps them with the root; if either is missing, it throws with that view's resource
 * name. Callers use the two fields to set up the tabs and the pager, and use getRoot for the
 * container.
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

public final class RegisterTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtViewPager vpViewPager;

  /**
   * Private; bind supplies all three references after checking the two children.
   */
  private RegisterTabFragmentBinding(@NonNull LinearLayout rootView,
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
  public static RegisterTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; addView attaches it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.register_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTabFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is read from another package's R class, while the pager id below comes from
      // com.dz.ui.R; both must resolve to views inside this layout.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RegisterTabFragmentBinding((LinearLayout) rootView, tlTabLayout, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
