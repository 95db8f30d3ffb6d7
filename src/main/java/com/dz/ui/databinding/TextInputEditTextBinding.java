/*
 * Wraps the text_input_edit_text layout: a LinearLayout root that holds a Material TextInputLayout
 * (til) and a TextInputEditText (tiEdt). Both inflate overloads end in bind. bind finds tiEdt
 * first and then til, building the binding only when both exist and otherwise throwing a
 * NullPointerException naming the first one missing.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field; bind searches for it before til.
   */
  @NonNull
  public final TextInputEditText tiEdt;

  /**
   * Found by its own id search, separately from tiEdt; bind does not check whether tiEdt sits
   * inside it.
   */
  @NonNull
  public final TextInputLayout til;

  private TextInputEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tiEdt, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.tiEdt = tiEdt;
    this.til = til;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; attaching happens below only
    // for attachToParent true, with a non-null parent.
    View root = inflater.inflate(R.layout.text_input_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tiEdt is checked before til, so a layout missing both reports tiEdt.
    missingId: {
      id = R.id.tiEdt;
      TextInputEditText tiEdt = rootView.findViewById(R.id.tiEdt);
      if (tiEdt == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = rootView.findViewById(R.id.til);
      if (til == null) {
        break missingId;
      }

      // Both views exist at this point; the root must be a LinearLayout for the cast.
      return new TextInputEditTextBinding((LinearLayout) rootView, tiEdt, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
