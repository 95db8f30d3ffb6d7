/*
 * Wraps the views of the docs_dialog_fragment layout in typed fields so callers avoid repeated
 * lookups. A caller either inflates through one of the inflate methods, which hand the new view to
 * bind, or calls bind directly on a view that is already inflated. bind resolves each required
 * child by id and fails fast with a NullPointerException that names the first absent view.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class DocsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnClose;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtViewPager vpViewPager;

  private DocsDialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnClose,
      @NonNull TabLayout tlTabLayout, @NonNull ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tlTabLayout = tlTabLayout;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and attaching is left to addView below. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.docs_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ExtButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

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

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DocsDialogFragmentBinding((RelativeLayout) rootView, btnClose, tlTabLayout,
          vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
