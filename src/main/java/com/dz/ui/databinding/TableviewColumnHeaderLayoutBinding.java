/*
 * Wraps the tableview_column_header_layout layout, whose RelativeLayout root holds a single
 * ExtTextView exposed as tvTitle. Both inflate overloads end in bind. bind returns a binding when
 * tvTitle is found and throws a NullPointerException with its resource name when it is not.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class TableviewColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtTextView tvTitle;

  /**
   * Private, so bind's lookup of tvTitle always runs before an instance exists.
   */
  private TableviewColumnHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableviewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableviewColumnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up matching layout params;
    // attaching is done by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.tableview_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableviewColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so a failure breaks out with the right id for the message.
    missingId: {
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(vn.edufit.ita.teacher.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new TableviewColumnHeaderLayoutBinding((RelativeLayout) rootView, tvTitle);
    }
    // The name comes from the view's resources; if the id is unknown there,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
