/*
 * Binds the item_class_teacher layout, a MaterialCardView root holding eight text views, to typed
 * fields. The inflate overloads build the tree and hand it to bind. bind looks up each child by
 * id, then either constructs the instance or throws with the name of the first id it could not
 * find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.mytextview.MyTextView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemClassTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot; the card is the view a host attaches or reuses.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Six of the text fields are MyTextView, and tvName and tvNote are ExtTextView. findViewById's
   * generic result is cast to each local's type, so a layout view of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final MyTextView tvCertificate;

  @NonNull
  public final MyTextView tvEmail;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final MyTextView tvNation;

  @NonNull
  public final ExtTextView tvNote;

  @NonNull
  public final MyTextView tvSchool;

  @NonNull
  public final MyTextView tvSkillsYear;

  @NonNull
  public final MyTextView tvSubject;

  private ItemClassTeacherBinding(@NonNull MaterialCardView rootView,
      @NonNull MyTextView tvCertificate, @NonNull MyTextView tvEmail, @NonNull ExtTextView tvName,
      @NonNull MyTextView tvNation, @NonNull ExtTextView tvNote, @NonNull MyTextView tvSchool,
      @NonNull MyTextView tvSkillsYear, @NonNull MyTextView tvSubject) {
    this.rootView = rootView;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself. Attaching happens below only when asked
    // for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if tvCertificate and tvEmail resolve but tvName does not, id is
    // R.id.tvName when the block is left.
    missingId: {
      id = R.id.tvCertificate;
      MyTextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MyTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      MyTextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNote;
      ExtTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      MyTextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSkillsYear;
      MyTextView tvSkillsYear = rootView.findViewById(id);
      if (tvSkillsYear == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      MyTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all eight lookups were non-null; the cast requires the root to be a
      // MaterialCardView.
      return new ItemClassTeacherBinding((MaterialCardView) rootView, tvCertificate, tvEmail, tvName,
          tvNation, tvNote, tvSchool, tvSkillsYear, tvSubject);
    }
    // The resolved resource name turns the numeric id into readable text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
