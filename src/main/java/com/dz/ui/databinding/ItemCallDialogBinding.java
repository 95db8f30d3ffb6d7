/*
 * Wraps the item_call_dialog layout: four text views under a LinearLayout root. inflate builds the
 * tree and calls bind. bind finds tvEmail, tvName, tvPhoneNumber and tvRelative in that order and
 * either returns a binding with all four or throws a NullPointerException that names the first ID
 * it could not find.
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

public final class ItemCallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvEmail;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvPhoneNumber;

  @NonNull
  public final ExtTextView tvRelative;

  private ItemCallDialogBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvEmail,
      @NonNull ExtTextView tvName, @NonNull ExtTextView tvPhoneNumber,
      @NonNull ExtTextView tvRelative) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRelative = tvRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned binding rooted at the
    // layout. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. If tvName and tvRelative are both absent, only tvName is
    // reported.
    missingId: {
      id = R.id.tvEmail;
      ExtTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      ExtTextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      ExtTextView tvRelative = rootView.findViewById(id);
      if (tvRelative == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemCallDialogBinding((LinearLayout) rootView, tvEmail, tvName, tvPhoneNumber,
          tvRelative);
    }
    // The exception message uses the resource name of the ID that failed, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
