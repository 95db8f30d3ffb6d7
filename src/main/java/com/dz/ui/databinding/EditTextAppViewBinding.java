/*
 * Binds the edit_text_app_view layout, a LinearLayout root with an ExtEditText, five ExtTextViews,
 * three image views, a LinearLayout and a plain View, to typed fields. Callers go through inflate,
 * or call bind on an inflated tree. They get back either all eleven child views or a
 * NullPointerException that names the first absent one.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class EditTextAppViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtEditText etContent;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Declared as a plain ImageView, unlike ivClear, so bind accepts any ImageView at this id and at
   * ivIconRight.
   */
  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * Kept apart from the private root; findViewById checks the root first, so this field is the
   * same object as the root only if the root itself carries this id.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvError;

  @NonNull
  public final ExtTextView tvLabel;

  @NonNull
  public final ExtTextView tvRequire;

  @NonNull
  public final ExtTextView tvRightLabel;

  /**
   * Typed as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private EditTextAppViewBinding(@NonNull LinearLayout rootView, @NonNull ExtEditText etContent,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull LinearLayout llView, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvError, @NonNull ExtTextView tvLabel, @NonNull ExtTextView tvRequire,
      @NonNull ExtTextView tvRightLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvRequire = tvRequire;
    this.tvRightLabel = tvRightLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params, since attach is false here. The flag below decides
    // attachment and then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextAppViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order matches field order, so if both ivClear and vLine are missing, the error names
    // ivClear.
    missingId: {
      id = R.id.etContent;
      ExtEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivIconLeft;
      ImageView ivIconLeft = rootView.findViewById(id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      ExtTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      ExtTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      ExtTextView tvRequire = rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvRightLabel;
      ExtTextView tvRightLabel = rootView.findViewById(id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new EditTextAppViewBinding((LinearLayout) rootView, etContent, ivClear, ivIconLeft,
          ivIconRight, llView, tvContent, tvError, tvLabel, tvRequire, tvRightLabel, vLine);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
