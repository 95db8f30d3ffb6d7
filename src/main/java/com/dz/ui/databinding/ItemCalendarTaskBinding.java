/*
 * Wraps the item_calendar_task layout, whose LinearLayout root is also exposed as llRoot, plus two
 * inner LinearLayouts and two text views. inflate builds the tree and calls bind. bind finds the
 * four other children by ID and either returns a full binding or throws, naming the first missing
 * ID.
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

public final class ItemCalendarTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Holds the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvTotal;

  private ItemCalendarTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llRoot, @NonNull ExtTextView tvName,
      @NonNull ExtTextView tvTotal) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand, only when attachToParent is true, so bind sees the
    // layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_calendar_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTaskBinding bind(@NonNull View rootView) {
    int id;
    // A break carries out whatever id was set last, which is the ID of the lookup that just
    // failed.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // The root view itself is the llRoot layout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast above throws ClassCastException before this
      // lookup runs.
      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      ExtTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Passing rootView both as the root and as llRoot is what makes getRoot() and llRoot return
      // the same view.
      return new ItemCalendarTaskBinding((LinearLayout) rootView, llContent, llHeader, llRoot,
          tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
