/*
 * Binds the choose_teacher_fragment layout: a LinearLayout root with a confirm ExtButton and an
 * ExtRecyclerView of classrooms. Both inflate overloads end in bind. bind fetches the button first
 * and then the list, and returns a binding only if both exist.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class ChooseTeacherFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers reach the button directly but cannot replace the reference once
   * bind has set it.
   */
  @NonNull
  public final ExtButton btnConfirm;

  @NonNull
  public final ExtRecyclerView rvClassroom;

  private ChooseTeacherFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnConfirm, @NonNull ExtRecyclerView rvClassroom) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvClassroom = rvClassroom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, it supplies the layout parameters for the root. The view joins parent
    // only through the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_teacher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTeacherFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button is looked up first, so if both views are absent the error names btnConfirm; the
      // break leaves before rvClassroom is looked up.
      id = R.id.btnConfirm;
      ExtButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvClassroom;
      ExtRecyclerView rvClassroom = rootView.findViewById(id);
      if (rvClassroom == null) {
        break missingId;
      }

      return new ChooseTeacherFragmentBinding((LinearLayout) rootView, btnConfirm, rvClassroom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
