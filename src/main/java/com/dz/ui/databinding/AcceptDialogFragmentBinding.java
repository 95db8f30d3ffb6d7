/*
 * Binds the views of the accept_dialog_fragment layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and either returns a binding holding all of them or
 * throws, naming the first one it could not find. The binding keeps the root it was built from and
 * returns it from getRoot, which is the view a dialog sets as its content.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.checkboxs.ExtCheckBox;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class AcceptDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  @NonNull
  public final ExtCheckBox cbSendNoti;

  @NonNull
  public final ExtCheckBox cbUpgradeReportLevel;

  @NonNull
  public final EditTextApp edtEndDate;

  @NonNull
  public final View ivView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ExtTextView tvTitle;

  private AcceptDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive,
      @NonNull ExtCheckBox cbSendNoti, @NonNull ExtCheckBox cbUpgradeReportLevel,
      @NonNull EditTextApp edtEndDate, @NonNull View ivView, @NonNull LinearLayout llContent,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cbSendNoti = cbSendNoti;
    this.cbUpgradeReportLevel = cbUpgradeReportLevel;
    this.edtEndDate = edtEndDate;
    this.ivView = ivView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // parameters, while the addView below is what actually attaches it; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.accept_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break jumps to the error path with
    // exactly the view that failed. Lookups run in field order, so if btnPositive and edtEndDate
    // are both absent, btnPositive is the one reported.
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

      id = R.id.cbSendNoti;
      ExtCheckBox cbSendNoti = rootView.findViewById(id);
      if (cbSendNoti == null) {
        break missingId;
      }

      id = R.id.cbUpgradeReportLevel;
      ExtCheckBox cbUpgradeReportLevel = rootView.findViewById(id);
      if (cbUpgradeReportLevel == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      EditTextApp edtEndDate = rootView.findViewById(id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.ivView;
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-id message.
      return new AcceptDialogFragmentBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          cbSendNoti, cbUpgradeReportLevel, edtEndDate, ivView, llContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
