/*
 * Binds the date_range_picker_title_item layout, whose LinearLayout root holds a single tvTitle
 * text view. The inflate overloads create the tree and delegate to bind. bind performs the only
 * lookup and either returns the holder or throws with the missing view's name.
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

public final class DateRangePickerTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvTitle;

  private DateRangePickerTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangePickerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached yet. With attachToParent true, the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.date_range_picker_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangePickerTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has a single exit to the throw below, which keeps the error path the same
    // as in the multi-view bindings.
    missingId: {
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after tvTitle is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new DateRangePickerTitleItemBinding((LinearLayout) rootView, tvTitle);
    }
    // id can only be the tvTitle id here, because that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
