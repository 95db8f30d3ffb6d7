/*
 * Holds typed references to the avatar image and the two text views of the student classroom item
 * layout, whose root is a LinearLayout. The inflate overloads build the view tree from the layout
 * and pass it to bind. bind looks up each child by ID and either returns a binding wrapping them
 * or throws, naming the first ID it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemStudentClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ExtTextView tvStudentBirthday;

  @NonNull
  public final ExtTextView tvStudentName;

  private ItemStudentClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ExtTextView tvStudentBirthday,
      @NonNull ExtTextView tvStudentName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvStudentBirthday = tvStudentBirthday;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view yet. The view is added afterwards only when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_student_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentClassroomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID that was not found.
    missingId: {
      // This ID is read from a fully qualified R class in another package, not the imported R, so
      // the lookup matches only a view carrying that same integer.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvStudentBirthday;
      ExtTextView tvStudentBirthday = rootView.findViewById(id);
      if (tvStudentBirthday == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      ExtTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemStudentClassroomBinding((LinearLayout) rootView, ivAvatar, tvStudentBirthday,
          tvStudentName);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
