/*
 * Provides typed access to the date_range_picker_date_item layout: a LinearLayout root that is
 * also exposed as rlRoot, a nested RecyclerView and a text view. inflate builds the tree and then
 * calls bind. bind confirms that both looked-up children exist before it creates the immutable
 * holder. Any missing child ends in a NullPointerException that carries that child's resource
 * name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DateRangePickerDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rvDetailEvents;

  @NonNull
  public final ExtTextView tvText;

  private DateRangePickerDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull RecyclerView rvDetailEvents,
      @NonNull ExtTextView tvText) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvDetailEvents = rvDetailEvents;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangePickerDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and still
    // returns the item root. addView only runs when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_range_picker_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangePickerDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as rlRoot, so a root that is not a LinearLayout throws ClassCastException
      // here, before any lookup.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // The lookup order is rvDetailEvents, then tvText. If both are missing, only rvDetailEvents
      // appears in the exception.
      id = R.id.rvDetailEvents;
      RecyclerView rvDetailEvents = rootView.findViewById(id);
      if (rvDetailEvents == null) {
        break missingId;
      }

      id = R.id.tvText;
      ExtTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new DateRangePickerDateItemBinding((LinearLayout) rootView, rlRoot, rvDetailEvents,
          tvText);
    }
    // For example, a layout lacking tvText reaches this point with id set to R.id.tvText, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
