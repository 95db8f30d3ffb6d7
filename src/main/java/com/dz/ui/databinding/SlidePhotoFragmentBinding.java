/*
 * Wraps the slide_photo_fragment layout under a LinearLayout root. It holds a LoopingViewPager
 * named pager and the PageIndicatorView pagerIndicator. inflate builds the tree and passes it to
 * bind, which finds both views and stores them with the root. A layout lacking either one makes
 * bind throw at once.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dz.ui.R;
import com.rd.PageIndicatorView;

public final class SlidePhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopingViewPager pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private SlidePhotoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LoopingViewPager pager, @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, sets the root's layout params only. The explicit addView below is
    // the attach step and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.slide_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePhotoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // pager is checked before pagerIndicator, so when both are absent the message names pager.
    missingId: {
      LoopingViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      PageIndicatorView pagerIndicator = rootView.findViewById(R.id.pagerIndicator);
      if (pagerIndicator == null) {
        id = R.id.pagerIndicator;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, restricting bind to
      // trees with that root.
      return new SlidePhotoFragmentBinding((LinearLayout) rootView, pager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
