/*
 * Binds the class_teacher_fragment layout, a LinearLayout root with one ExtRecyclerView of class
 * teachers, into a typed holder. inflate creates the view tree and hands it to bind. bind returns
 * a binding only when the list exists and otherwise throws naming its id.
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
import com.dz.ui.R;

public final class ClassTeacherFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvClassTeacher;

  private ClassTeacherFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvClassTeacher) {
    this.rootView = rootView;
    this.rvClassTeacher = rvClassTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the returned root is detached and carries
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_teacher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTeacherFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvClassTeacher;
      // The id is assigned before the lookup so that, on failure, the message below names
      // rvClassTeacher.
      ExtRecyclerView rvClassTeacher = rootView.findViewById(id);
      if (rvClassTeacher == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ClassTeacherFragmentBinding((LinearLayout) rootView, rvClassTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
