/*
 * Binds the reject_dialog_fragment layout, a RelativeLayout root, to typed fields. The fields are
 * two ExtButtons, an EditTextApp, a plain View, a LinearLayout and an ExtTextView. The inflate
 * methods create the tree and pass its root to bind. bind looks up the six views in order and
 * builds the instance only when all are present. Otherwise it throws with the first missing view's
 * name. getRoot returns the RelativeLayout for the dialog to display.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class RejectDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  @NonNull
  public final EditTextApp edtContent;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ExtTextView tvTitle;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private RejectDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive,
      @NonNull EditTextApp edtContent, @NonNull View ivView, @NonNull LinearLayout llContent,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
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
  public static RejectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the RelativeLayout root itself is returned; it is
    // attached to parent below only when requested. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reject_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run btnNegative, btnPositive, edtContent, ivView, llContent, then tvTitle. If
    // btnPositive and tvTitle were both missing, only btnPositive would appear in the message.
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

      id = R.id.edtContent;
      EditTextApp edtContent = rootView.findViewById(id);
      if (edtContent == null) {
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

      // This id comes from another package's R class rather than com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new RejectDialogFragmentBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          edtContent, ivView, llContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
