/*
 * Maps the create_notification_fragment layout, a NestedScrollView root, to eight typed child
 * fields covering input fields, two lists and an empty-state text. Inflation always goes through
 * bind, so an instance exists only when every child was found. bind tests the children in a fixed
 * order, and the first failure decides which ID the exception names.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

/**
 * Besides the root, eight public final fields are set once by the private constructor and never
 * reassigned.
 */
public final class CreateNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExtButton btnCreate;

  @NonNull
  public final ExtEditText edtNote;

  @NonNull
  public final EditTextApp etSelect;

  @NonNull
  public final EditTextApp etSelectClassOrStudent;

  @NonNull
  public final EditTextApp etTitle;

  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final ExtTextView tvEmpty;

  private CreateNotificationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExtButton btnCreate, @NonNull ExtEditText edtNote, @NonNull EditTextApp etSelect,
      @NonNull EditTextApp etSelectClassOrStudent, @NonNull EditTextApp etTitle,
      @NonNull RecyclerView rvAttachFile, @NonNull RecyclerView rvParent,
      @NonNull ExtTextView tvEmpty) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtNote = edtNote;
    this.etSelect = etSelect;
    this.etSelectClassOrStudent = etSelectClassOrStudent;
    this.etTitle = etTitle;
    this.rvAttachFile = rvAttachFile;
    this.rvParent = rvParent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout attributes are dropped, and a later addView
    // by the caller falls back to that parent's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for resolving layout params; attachToRoot is false so that
    // attachment happens below exactly when attachToParent is true, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.create_notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNotificationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreate;
      ExtButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edtNote;
      ExtEditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.etSelect;
      EditTextApp etSelect = rootView.findViewById(id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.etSelectClassOrStudent;
      EditTextApp etSelectClassOrStudent = rootView.findViewById(id);
      if (etSelectClassOrStudent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditTextApp etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // This ID comes from another package's R class, not com.dz.ui.R like the others in this
      // method.
      id = vn.edufit.ita.teacher.R.id.rvAttachFile;
      RecyclerView rvAttachFile = rootView.findViewById(id);
      if (rvAttachFile == null) {
        break missingId;
      }

      id = R.id.rvParent;
      RecyclerView rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ExtTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new CreateNotificationFragmentBinding((NestedScrollView) rootView, btnCreate, edtNote,
          etSelect, etSelectClassOrStudent, etTitle, rvAttachFile, rvParent, tvEmpty);
    }
    // Only reachable by a break, after which id is the failed lookup's ID; getResourceName turns
    // it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
