/*
 * Binds the classroom_fragment layout, a LinearLayout root holding a recycler list and a text
 * view, to typed fields. Both inflate overloads end in bind, which looks up each child by ID and
 * either returns a fully populated instance or throws naming the first child not found.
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

/**
 * Instances are only made by bind, so every public field is non-null once an instance exists.
 */
public final class ClassroomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRecyclerView rvClassroom;

  @NonNull
  public final ExtTextView tvClass;

  private ClassroomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRecyclerView rvClassroom, @NonNull ExtTextView tvClass) {
    this.rootView = rootView;
    this.rvClassroom = rvClassroom;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets the parent supply layout
    // params; the view is then attached by hand only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classroom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvClassroom;
      ExtRecyclerView rvClassroom = rootView.findViewById(id);
      if (rvClassroom == null) {
        break missingId;
      }

      id = R.id.tvClass;
      ExtTextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      return new ClassroomFragmentBinding((LinearLayout) rootView, rvClassroom, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
