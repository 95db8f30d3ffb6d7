/*
 * Wraps the detail_grade_book_dialog_fragment layout, rooted at a RelativeLayout, in final fields
 * for a close button, three LinearLayouts, a TabLayout, two ExtTextViews and an ExtViewPager. The
 * inflate overloads create the view tree and pass it to bind. bind resolves eight ids in a fixed
 * order and calls the private constructor only once every view is found. Otherwise it throws with
 * the name of the first missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class DetailGradeBookDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view handed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ExtButton btnClose;

  public final LinearLayout ll1;

  public final LinearLayout ll2;

  public final LinearLayout llPoint;

  public final TabLayout tlTabLayout;

  public final ExtTextView tvPoint;

  public final ExtTextView tvSubjectName;

  public final ExtViewPager vpViewPager;

  private DetailGradeBookDialogFragmentBinding(RelativeLayout rootView, ExtButton btnClose,
      LinearLayout ll1, LinearLayout ll2, LinearLayout llPoint, TabLayout tlTabLayout,
      ExtTextView tvPoint, ExtTextView tvSubjectName, ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llPoint = llPoint;
    this.tlTabLayout = tlTabLayout;
    this.tvPoint = tvPoint;
    this.tvSubjectName = tvSubjectName;
    this.vpViewPager = vpViewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DetailGradeBookDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailGradeBookDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, so the returned View is always the layout root that
    // bind expects. Attachment follows only when asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_grade_book_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailGradeBookDialogFragmentBinding bind(View rootView) {
    // Tracks the id being looked up so that, after a break, the error message can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ExtButton btnClose = (ExtButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = (LinearLayout) rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = (TabLayout) rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ExtTextView tvPoint = (ExtTextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      ExtTextView tvSubjectName = (ExtTextView) rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = (ExtViewPager) rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // Only reached when none of the eight lookups returned null. If several views are missing,
      // the lookup order decides which id is reported.
      return new DetailGradeBookDialogFragmentBinding((RelativeLayout) rootView, btnClose, ll1, ll2,
          llPoint, tlTabLayout, tvPoint, tvSubjectName, vpViewPager);
    }
    // Example: if btnClose, ll1 and ll2 are found but llPoint is not, id equals R.id.llPoint here.
    // The exception text is then the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
