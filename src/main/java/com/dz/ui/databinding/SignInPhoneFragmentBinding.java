/*
 * Wraps the sign_in_phone_fragment layout under a LinearLayout root with two required children:
 * the ExtButton btnConfirm and the MaterialEditTextLogin etPhone. inflate builds the tree and
 * passes it to bind. bind finds both children and constructs the holder only when neither is
 * missing.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.MaterialEditTextLogin;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.ui.R;

public final class SignInPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnConfirm;

  @NonNull
  public final MaterialEditTextLogin etPhone;

  private SignInPhoneFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnConfirm,
      @NonNull MaterialEditTextLogin etPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root fitting layout params without attaching it. The addView
    // below does the attach and needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInPhoneFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // btnConfirm is looked up before etPhone, so if both are missing only btnConfirm is named.
    missingId: {
      ExtButton btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }
      MaterialEditTextLogin etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        id = R.id.etPhone;
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new SignInPhoneFragmentBinding((LinearLayout) rootView, btnConfirm, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
