/*
 * Binds the improvement_dialog_fragment layout: a RelativeLayout root with positive and negative
 * ExtButtons, an ExtCheckBox, an EditTextApp for content inside a LinearLayout, a title
 * ExtTextView and a plain View. Either inflate overload ends in bind, which looks up all seven
 * children in declaration order and only then calls the private constructor, so a binding never
 * exists with a missing view. A failed lookup raises NullPointerException carrying the resource
 * name of the first missing id.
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

public final class ImprovementDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  @NonNull
  public final ExtCheckBox cbNoti;

  @NonNull
  public final EditTextApp edtContent;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind; code that needs a
   * more specific type must cast it.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ExtTextView tvTitle;

  private ImprovementDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive, @NonNull ExtCheckBox cbNoti,
      @NonNull EditTextApp edtContent, @NonNull View ivView, @NonNull LinearLayout llContent,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cbNoti = cbNoti;
    this.edtContent = edtContent;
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
  public static ImprovementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprovementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached-inflate pattern: the returned view is the layout root, and it is attached by
    // hand only when requested.
    View root = inflater.inflate(R.layout.improvement_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImprovementDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.cbNoti;
      ExtCheckBox cbNoti = rootView.findViewById(id);
      if (cbNoti == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditTextApp edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ivView;
      // Because the target type is View, this lookup cannot fail on a type mismatch, only on the
      // id being absent.
      View ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Unlike the other six ids, this one is read from a separate R class; the lookup still
      // searches only under rootView.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ImprovementDialogFragmentBinding((RelativeLayout) rootView, btnNegative,
          btnPositive, cbNoti, edtContent, ivView, llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
