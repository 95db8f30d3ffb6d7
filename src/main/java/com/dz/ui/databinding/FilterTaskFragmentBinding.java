/*
 * Binds the filter_task_fragment layout, exposing a LinearLayout root, clear and search ExtButtons
 * and five EditTextApp fields for department, field, range and a from/end date pair. inflate
 * parses the layout and delegates to bind; bind can also be called on a view inflated elsewhere,
 * as long as it holds all seven ids. The references are final and assigned once, so one instance
 * stays tied to one view tree.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.ui.R;

public final class FilterTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnClear;

  @NonNull
  public final ExtButton btnSearch;

  @NonNull
  public final EditTextApp etDepartment;

  @NonNull
  public final EditTextApp etEndDate;

  @NonNull
  public final EditTextApp etField;

  @NonNull
  public final EditTextApp etFromDate;

  @NonNull
  public final EditTextApp etRange;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FilterTaskFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnClear,
      @NonNull ExtButton btnSearch, @NonNull EditTextApp etDepartment,
      @NonNull EditTextApp etEndDate, @NonNull EditTextApp etField,
      @NonNull EditTextApp etFromDate, @NonNull EditTextApp etRange) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etDepartment = etDepartment;
    this.etEndDate = etEndDate;
    this.etField = etField;
    this.etFromDate = etFromDate;
    this.etRange = etRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params from the parent, and
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.filter_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; with etDepartment and etRange both missing, for example, the
    // exception names etDepartment because the block exits at the first null.
    missingId: {
      id = R.id.btnClear;
      ExtButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ExtButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etDepartment;
      EditTextApp etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditTextApp etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etField;
      EditTextApp etField = rootView.findViewById(id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditTextApp etFromDate = rootView.findViewById(id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etRange;
      EditTextApp etRange = rootView.findViewById(id);
      if (etRange == null) {
        break missingId;
      }

      return new FilterTaskFragmentBinding((LinearLayout) rootView, btnClear, btnSearch,
          etDepartment, etEndDate, etField, etFromDate, etRange);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; an id with no resource name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
