/*
 * Wraps the text_input_edit_text_login layout with the same shape as TextInputEditTextBinding: a
 * LinearLayout root, a TextInputEditText tiEdt and a TextInputLayout til. The two classes share no
 * type beyond ViewBinding, so code written for one cannot take the other. Either inflate overload
 * leads to bind. bind resolves tiEdt and then til, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class TextInputEditTextLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tiEdt;

  @NonNull
  public final TextInputLayout til;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private TextInputEditTextLoginBinding(@NonNull LinearLayout rootView,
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
  public static TextInputEditTextLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputEditTextLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this layout rather than text_input_edit_text; parent supplies layout params only,
    // and addView below runs for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_input_edit_text_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputEditTextLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if tiEdt is found but til is not, id is R.id.til when the
    // block is left.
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

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new TextInputEditTextLoginBinding((LinearLayout) rootView, tiEdt, til);
    }
    // getResourceName produces the readable id name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
