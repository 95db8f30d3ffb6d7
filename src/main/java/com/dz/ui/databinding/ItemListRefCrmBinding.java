/*
 * Gives typed access to the four text views of the item_list_ref_crm layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and calls bind, which finds each view by
 * id and passes them with the root to the private constructor. A missing view ends in an exception
 * rather than a null field.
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

public final class ItemListRefCrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvCreateAt;

  @NonNull
  public final ExtTextView tvDepartment;

  @NonNull
  public final ExtTextView tvFullname;

  @NonNull
  public final ExtTextView tvStatus;

  /**
   * Reached only from bind after each view has been found, so no public field is ever null.
   */
  private ItemListRefCrmBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvCreateAt,
      @NonNull ExtTextView tvDepartment, @NonNull ExtTextView tvFullname,
      @NonNull ExtTextView tvStatus) {
    this.rootView = rootView;
    this.tvCreateAt = tvCreateAt;
    this.tvDepartment = tvDepartment;
    this.tvFullname = tvFullname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRefCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true; with false it may be null.
   */
  @NonNull
  public static ItemListRefCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_ref_crm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRefCrmBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks past the return with id still set to that lookup's id. So if
    // tvDepartment is missing, the message names tvDepartment even when tvStatus is also missing.
    missingId: {
      id = R.id.tvCreateAt;
      ExtTextView tvCreateAt = rootView.findViewById(id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      ExtTextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      ExtTextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ExtTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other root type fails this cast.
      return new ItemListRefCrmBinding((LinearLayout) rootView, tvCreateAt, tvDepartment,
          tvFullname, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
