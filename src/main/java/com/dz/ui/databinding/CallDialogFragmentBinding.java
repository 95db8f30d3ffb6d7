/*
 * Wraps the call_dialog_fragment layout with a RelativeLayout root, a button, a plain androidx
 * RecyclerView and a title text. Callers go through inflate, or through bind on an existing tree.
 * bind verifies each child in order and throws on the first absent one, so a returned binding has
 * no null fields.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class CallDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final RecyclerView rvRelative;

  @NonNull
  public final ExtTextView tvTitle;

  private CallDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull RecyclerView rvRelative,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.rvRelative = rvRelative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnNegative;
      ExtButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.rvRelative;
      // The field is typed as RecyclerView rather than a project subclass, so any RecyclerView in
      // the layout under this id satisfies the lookup.
      RecyclerView rvRelative = rootView.findViewById(id);
      if (rvRelative == null) {
        break missingId;
      }

      // The title id is taken from a different R class than the button and list ids. A mismatch
      // with the layout's id makes the lookup return null and ends in the throw below.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallDialogFragmentBinding((RelativeLayout) rootView, btnNegative, rvRelative,
          tvTitle);
    }
    // At this point id holds whichever lookup failed first. For example, a missing rvRelative with
    // a present btnNegative yields rvRelative's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
