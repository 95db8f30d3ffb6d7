/*
 * Inflates or binds a two-line text layout and exposes its title and content text views on a
 * LinearLayout root. bind resolves tvContent first, then tvTitle, and only constructs the binding
 * if both are found.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class MyTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvTitle;

  private MyTextViewBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so addView can run only when attachToParent is set; a null
    // parent with true throws.
    View root = inflater.inflate(R.layout.my_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Both IDs here come from a different R class than the layout constant, so they must match the
    // views' IDs in my_text_view; on a miss id holds the failing one.
    missingId: {
      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyTextViewBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Converts the failing ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
