/*
 * Binds the choose_children_fragment layout into a RelativeLayout root, a plain androidx
 * RecyclerView of children and a title ExtTextView. inflate produces the tree and delegates to
 * bind. bind requires both views and otherwise throws a NullPointerException that carries the
 * missing id's resource name.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ChooseChildrenFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike most bindings here, so getRoot narrows its return to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final ExtTextView tvTitle;

  private ChooseChildrenFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChildren, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.rvChildren = rvChildren;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseChildrenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_children_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseChildrenFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvChildren;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      // tvTitle's id comes from a different package's R class than rvChildren's. Because the list
      // is looked up first, the list's name is the one reported when both views are absent.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the passed root is not a RelativeLayout.
      return new ChooseChildrenFragmentBinding((RelativeLayout) rootView, rvChildren, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
