/*
 * Binds the item_class_attendance layout to typed fields, so callers reach its fourteen child
 * views without doing their own lookups. A caller either inflates a new tree through one of the
 * inflate overloads, which both end in bind, or passes an existing tree straight to bind. bind
 * resolves every child by id and either returns a fully filled instance or throws. Any instance a
 * caller holds therefore has every public field set, and none needs a null check.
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

public final class ItemClassAttendanceBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; a host attaches or reuses this view, not the
   * child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child views come in Left/Right pairs (arrows, grade and subject containers, four kinds of
   * text). Each is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final LinearLayout llGradeLeft;

  @NonNull
  public final LinearLayout llGradeRight;

  @NonNull
  public final LinearLayout llSubjectLeft;

  @NonNull
  public final LinearLayout llSubjectRight;

  @NonNull
  public final ExtTextView tvClassroomLeft;

  @NonNull
  public final ExtTextView tvClassroomRight;

  @NonNull
  public final ExtTextView tvGradeTimeLeft;

  @NonNull
  public final ExtTextView tvGradeTimeRight;

  @NonNull
  public final ExtTextView tvLastUpdateLeft;

  @NonNull
  public final ExtTextView tvLastUpdateRight;

  @NonNull
  public final ExtTextView tvSubjectNameLeft;

  @NonNull
  public final ExtTextView tvSubjectNameRight;

  /**
   * Private, so instances only come from bind, after every argument has been found in the tree.
   */
  private ItemClassAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowLeft, @NonNull AppCompatImageView ivArrowRight,
      @NonNull LinearLayout llGradeLeft, @NonNull LinearLayout llGradeRight,
      @NonNull LinearLayout llSubjectLeft, @NonNull LinearLayout llSubjectRight,
      @NonNull ExtTextView tvClassroomLeft, @NonNull ExtTextView tvClassroomRight,
      @NonNull ExtTextView tvGradeTimeLeft, @NonNull ExtTextView tvGradeTimeRight,
      @NonNull ExtTextView tvLastUpdateLeft, @NonNull ExtTextView tvLastUpdateRight,
      @NonNull ExtTextView tvSubjectNameLeft, @NonNull ExtTextView tvSubjectNameRight) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llGradeLeft = llGradeLeft;
    this.llGradeRight = llGradeRight;
    this.llSubjectLeft = llSubjectLeft;
    this.llSubjectRight = llSubjectRight;
    this.tvClassroomLeft = tvClassroomLeft;
    this.tvClassroomRight = tvClassroomRight;
    this.tvGradeTimeLeft = tvGradeTimeLeft;
    this.tvGradeTimeRight = tvGradeTimeRight;
    this.tvLastUpdateLeft = tvLastUpdateLeft;
    this.tvLastUpdateRight = tvLastUpdateRight;
    this.tvSubjectNameLeft = tvSubjectNameLeft;
    this.tvSubjectNameRight = tvSubjectNameRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams built for a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so LayoutInflater returns the layout root itself rather than the
    // parent, while a given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_class_attendance, parent, false);
    // Attaching happens here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassAttendanceBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block, and only a tree where all fourteen ids resolve
    // reaches the return. Lookups run in field order: with both arrows present but llGradeLeft
    // absent, the third check breaks with id = R.id.llGradeLeft.
    missingId: {
      id = R.id.ivArrowLeft;
      AppCompatImageView ivArrowLeft = rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.llGradeLeft;
      LinearLayout llGradeLeft = rootView.findViewById(id);
      if (llGradeLeft == null) {
        break missingId;
      }

      id = R.id.llGradeRight;
      LinearLayout llGradeRight = rootView.findViewById(id);
      if (llGradeRight == null) {
        break missingId;
      }

      id = R.id.llSubjectLeft;
      LinearLayout llSubjectLeft = rootView.findViewById(id);
      if (llSubjectLeft == null) {
        break missingId;
      }

      id = R.id.llSubjectRight;
      LinearLayout llSubjectRight = rootView.findViewById(id);
      if (llSubjectRight == null) {
        break missingId;
      }

      id = R.id.tvClassroomLeft;
      ExtTextView tvClassroomLeft = rootView.findViewById(id);
      if (tvClassroomLeft == null) {
        break missingId;
      }

      id = R.id.tvClassroomRight;
      ExtTextView tvClassroomRight = rootView.findViewById(id);
      if (tvClassroomRight == null) {
        break missingId;
      }

      id = R.id.tvGradeTimeLeft;
      ExtTextView tvGradeTimeLeft = rootView.findViewById(id);
      if (tvGradeTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvGradeTimeRight;
      ExtTextView tvGradeTimeRight = rootView.findViewById(id);
      if (tvGradeTimeRight == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateLeft;
      ExtTextView tvLastUpdateLeft = rootView.findViewById(id);
      if (tvLastUpdateLeft == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateRight;
      ExtTextView tvLastUpdateRight = rootView.findViewById(id);
      if (tvLastUpdateRight == null) {
        break missingId;
      }

      id = R.id.tvSubjectNameLeft;
      ExtTextView tvSubjectNameLeft = rootView.findViewById(id);
      if (tvSubjectNameLeft == null) {
        break missingId;
      }

      id = R.id.tvSubjectNameRight;
      ExtTextView tvSubjectNameRight = rootView.findViewById(id);
      if (tvSubjectNameRight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException even when every child exists.
      return new ItemClassAttendanceBinding((LinearLayout) rootView, ivArrowLeft, ivArrowRight,
          llGradeLeft, llGradeRight, llSubjectLeft, llSubjectRight, tvClassroomLeft,
          tvClassroomRight, tvGradeTimeLeft, tvGradeTimeRight, tvLastUpdateLeft, tvLastUpdateRight,
          tvSubjectNameLeft, tvSubjectNameRight);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/llGradeLeft,
    // and that text goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
