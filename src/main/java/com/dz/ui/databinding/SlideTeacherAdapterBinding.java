/*
 * Wraps the inflated slide_teacher_adapter layout: a ConstraintLayout root that holds one
 * AppCompatImageView and eight ExtTextView children, each exposed as a final public field. Both
 * inflate overloads end in bind, and a caller may also call bind on a view it has already
 * inflated. bind looks up every child by id and builds the object only when all nine are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

/**
 * Instances cannot change after construction: every reference is set once in the private
 * constructor, so bind is the only way to get one.
 */
public final class SlideTeacherAdapterBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ExtTextView tvCertificate;

  @NonNull
  public final ExtTextView tvEmail;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvNation;

  @NonNull
  public final ExtTextView tvNote;

  @NonNull
  public final ExtTextView tvSchool;

  @NonNull
  public final ExtTextView tvSkillsYear;

  @NonNull
  public final ExtTextView tvSubject;

  private SlideTeacherAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ExtTextView tvCertificate,
      @NonNull ExtTextView tvEmail, @NonNull ExtTextView tvName, @NonNull ExtTextView tvNation,
      @NonNull ExtTextView tvNote, @NonNull ExtTextView tvSchool, @NonNull ExtTextView tvSkillsYear,
      @NonNull ExtTextView tvSubject) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCertificate = tvCertificate;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNote = tvNote;
    this.tvSchool = tvSchool;
    this.tvSkillsYear = tvSkillsYear;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideTeacherAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it; the adding is done separately below.
    View root = inflater.inflate(R.layout.slide_teacher_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideTeacherAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so after a break it names the view that was missing.
    // The lookups run in a fixed order: if both tvEmail and tvNote are absent, the message reports
    // tvEmail.
    missingId: {
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      // findViewById searches rootView and all of its descendants and returns null when nothing
      // matches; that null is the signal to leave the block.
      AppCompatImageView ivAvatar = rootView.findViewById(vn.edufit.ita.teacher.R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      ExtTextView tvCertificate = rootView.findViewById(R.id.tvCertificate);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      ExtTextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      ExtTextView tvNation = rootView.findViewById(R.id.tvNation);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNote;
      ExtTextView tvNote = rootView.findViewById(R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      ExtTextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSkillsYear;
      ExtTextView tvSkillsYear = rootView.findViewById(R.id.tvSkillsYear);
      if (tvSkillsYear == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      ExtTextView tvSubject = rootView.findViewById(R.id.tvSubject);
      if (tvSubject == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null views, so every @NonNull
      // field holds a real view.
      return new SlideTeacherAdapterBinding((ConstraintLayout) rootView, ivAvatar, tvCertificate,
          tvEmail, tvName, tvNation, tvNote, tvSchool, tvSkillsYear, tvSubject);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
