/*
 * Binds the child_360_fragment layout to typed references: a round avatar image, a recycler list
 * and a title text under a LinearLayout root. Callers either inflate the layout, which then hands
 * the tree to bind, or pass an already inflated root to bind directly. Both paths end in the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Child360FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ExtRecyclerView rvTeacher360;

  @NonNull
  public final ExtTextView tvTitle;

  private Child360FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ExtRecyclerView rvTeacher360,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvTeacher360 = rvTeacher360;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Child360FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Child360FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, and
    // attaching is done separately below. A true flag with a null parent therefore fails at the
    // addView call.
    View root = inflater.inflate(R.layout.child_360_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Child360FragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // ivAvatar and tvTitle take their ids from a different package's R class than rvTeacher360
      // does. The error message still names whichever id was assigned last.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvTeacher360;
      ExtRecyclerView rvTeacher360 = rootView.findViewById(id);
      if (rvTeacher360 == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Child360FragmentBinding((LinearLayout) rootView, ivAvatar, rvTeacher360, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
