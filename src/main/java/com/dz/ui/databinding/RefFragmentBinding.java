/*
 * Inflates or wraps the ref_fragment layout and exposes its ScrollView root, one ExtButton and
 * seven EditTextApp fields. The two inflate overloads feed the root to bind. bind resolves the
 * button and then each field in a fixed order, failing fast on the first one missing. Every field
 * of a returned instance is therefore non-null.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.ui.R;

public final class RefFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtButton btnSubmit;

  @NonNull
  public final EditTextApp etAddress;

  @NonNull
  public final EditTextApp etEmail;

  @NonNull
  public final EditTextApp etName;

  @NonNull
  public final EditTextApp etNote;

  @NonNull
  public final EditTextApp etPhone;

  @NonNull
  public final EditTextApp etPlace;

  @NonNull
  public final EditTextApp etStudyType;

  /**
   * Private, so instances come only from bind, after all eight children have been found.
   */
  private RefFragmentBinding(@NonNull ScrollView rootView, @NonNull ExtButton btnSubmit,
      @NonNull EditTextApp etAddress, @NonNull EditTextApp etEmail, @NonNull EditTextApp etName,
      @NonNull EditTextApp etNote, @NonNull EditTextApp etPhone, @NonNull EditTextApp etPlace,
      @NonNull EditTextApp etStudyType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNote = etNote;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.etStudyType = etStudyType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the view comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root itself, not the parent.
    View root = inflater.inflate(R.layout.ref_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order is btnSubmit, then the fields from etAddress to etStudyType; that order
      // decides which id is reported when several are missing.
      id = R.id.btnSubmit;
      ExtButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditTextApp etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextApp etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextApp etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditTextApp etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextApp etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlace;
      EditTextApp etPlace = rootView.findViewById(id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.etStudyType;
      EditTextApp etStudyType = rootView.findViewById(id);
      if (etStudyType == null) {
        break missingId;
      }

      // The cast to ScrollView needs the given root to be a ScrollView; otherwise it throws
      // ClassCastException.
      return new RefFragmentBinding((ScrollView) rootView, btnSubmit, etAddress, etEmail, etName,
          etNote, etPhone, etPlace, etStudyType);
    }
    // For example, if etNote is the first view missing, the lookups for etPhone, etPlace and
    // etStudyType never run, and the message names etNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
