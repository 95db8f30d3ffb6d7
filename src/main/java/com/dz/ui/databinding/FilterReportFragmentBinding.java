/*
 * Binds the filter_report_fragment layout: a LinearLayout root holding clear and search ExtButtons
 * and four EditTextApp inputs for class, start date, end date and student name. Callers either
 * inflate it, optionally adding it to a parent, or hand an existing view to bind. bind resolves
 * the six children in declaration order and stops at the first missing one, so a layout edit that
 * drops or renames an id fails at bind time rather than leaving a null field.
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

public final class FilterReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnClear;

  @NonNull
  public final ExtButton btnSearch;

  @NonNull
  public final EditTextApp etClass;

  @NonNull
  public final EditTextApp etEndDate;

  @NonNull
  public final EditTextApp etFromDate;

  @NonNull
  public final EditTextApp etStudentName;

  private FilterReportFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnClear,
      @NonNull ExtButton btnSearch, @NonNull EditTextApp etClass, @NonNull EditTextApp etEndDate,
      @NonNull EditTextApp etFromDate, @NonNull EditTextApp etStudentName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etClass = etClass;
    this.etEndDate = etEndDate;
    this.etFromDate = etFromDate;
    this.etStudentName = etStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the method gets the layout's own root back, and it is
    // then added to parent by hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.filter_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when the block is left by break, id still
    // holds the view that was not found, and the message below reports that view's resource name.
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

      id = R.id.etClass;
      EditTextApp etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditTextApp etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditTextApp etFromDate = rootView.findViewById(id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etStudentName;
      EditTextApp etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new FilterReportFragmentBinding((LinearLayout) rootView, btnClear, btnSearch, etClass,
          etEndDate, etFromDate, etStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
