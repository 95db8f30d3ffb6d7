/*
 * Inflates or binds the note dialog layout and exposes its title, name label, note input, ivView
 * and two buttons. Both inflate overloads end in bind, which resolves the six children in
 * declaration order and builds the binding only when all are found, so no public field is ever
 * null. The root must be a RelativeLayout.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class NoteDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  @NonNull
  public final EditTextApp edtNote;

  @NonNull
  public final View ivView;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvTitle;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private NoteDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive, @NonNull EditTextApp edtNote,
      @NonNull View ivView, @NonNull ExtTextView tvName, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edtNote = edtNote;
    this.ivView = ivView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView happens only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.note_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it at the missing view's ID; for example, a
    // layout without edtNote stops after the two buttons and never looks up the other three.
    missingId: {
      id = R.id.btnNegative;
      ExtButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      ExtButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditTextApp edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.ivView;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only tvTitle's ID comes from a different R class, so it must match the value used in the
      // layout.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NoteDialogFragmentBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          edtNote, ivView, tvName, tvTitle);
    }
    // getResourceName gives the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
