/*
 * Wraps the task_fragment layout: a LinearLayout root holding a Material TabLayout and an
 * ExtViewPager. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * tlTabLayout and then vpViewPager. It builds the binding only when both are found and otherwise
 * throws a NullPointerException naming the missing one.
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

public final class TaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind; if it is missing, vpViewPager is never searched for.
   */
  @NonNull
  public final TabLayout tlTabLayout;

  /**
   * Looked up second; the binding only holds the reference and does not connect it to tlTabLayout.
   */
  @NonNull
  public final ExtViewPager vpViewPager;

  private TaskFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabLayout,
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
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Check order matters for the error: with both views absent, the message names tlTabLayout.
    missingId: {
      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(vn.edufit.ita.teacher.R.id.tlTabLayout);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = rootView.findViewById(R.id.vpViewPager);
      if (vpViewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root other than a LinearLayout fails with a
      // ClassCastException at this cast.
      return new TaskFragmentBinding((LinearLayout) rootView, tlTabLayout, vpViewPager);
    }
    // The numeric id is turned into a resource name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
