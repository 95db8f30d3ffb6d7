/*
 * Provides typed access to the detail_month_task_fragment layout: thirteen EditTextApp fields plus
 * an ExtTextView title under a ScrollView root. inflate turns the layout resource into a view tree
 * and delegates to bind. bind finds each of the fourteen children by id and stops at the first one
 * not present; otherwise it builds the binding through the private constructor. Fields are final
 * and set once, so the binding reflects the tree at bind time and never looks views up again.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DetailMonthTaskFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private, with getRoot as its only accessor.
   */
  private final ScrollView rootView;

  public final EditTextApp edtCategory;

  public final EditTextApp edtCoordination;

  public final EditTextApp edtExecution;

  public final EditTextApp edtExecutionObj;

  public final EditTextApp edtField;

  public final EditTextApp edtGroupWork;

  public final EditTextApp edtLeadTimeDay;

  public final EditTextApp edtLeadTimeHour;

  public final EditTextApp edtLinkForm;

  public final EditTextApp edtResponsible;

  public final EditTextApp edtServing;

  public final EditTextApp edtShowCalendar;

  public final EditTextApp edtStartTime;

  public final ExtTextView tvTaskName;

  /**
   * Reachable only from bind, which guarantees that none of the arguments is null.
   */
  private DetailMonthTaskFragmentBinding(ScrollView rootView, EditTextApp edtCategory,
      EditTextApp edtCoordination, EditTextApp edtExecution, EditTextApp edtExecutionObj,
      EditTextApp edtField, EditTextApp edtGroupWork, EditTextApp edtLeadTimeDay,
      EditTextApp edtLeadTimeHour, EditTextApp edtLinkForm, EditTextApp edtResponsible,
      EditTextApp edtServing, EditTextApp edtShowCalendar, EditTextApp edtStartTime,
      ExtTextView tvTaskName) {
    this.rootView = rootView;
    this.edtCategory = edtCategory;
    this.edtCoordination = edtCoordination;
    this.edtExecution = edtExecution;
    this.edtExecutionObj = edtExecutionObj;
    this.edtField = edtField;
    this.edtGroupWork = edtGroupWork;
    this.edtLeadTimeDay = edtLeadTimeDay;
    this.edtLeadTimeHour = edtLeadTimeHour;
    this.edtLinkForm = edtLinkForm;
    this.edtResponsible = edtResponsible;
    this.edtServing = edtServing;
    this.edtShowCalendar = edtShowCalendar;
    this.edtStartTime = edtStartTime;
    this.tvTaskName = tvTaskName;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DetailMonthTaskFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the XML layout attributes of the root are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static DetailMonthTaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs. With
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.detail_month_task_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailMonthTaskFragmentBinding bind(View rootView) {
    int id;
    // Each lookup below sets id before searching, so a break leaves id pointing at the view that
    // was not found. All later lookups are then skipped.
    missingId: {
      id = R.id.edtCategory;
      // A view with this id that is not an EditTextApp triggers ClassCastException instead of the
      // missing-view path.
      EditTextApp edtCategory = (EditTextApp) rootView.findViewById(id);
      if (edtCategory == null) {
        break missingId;
      }

      id = R.id.edtCoordination;
      EditTextApp edtCoordination = (EditTextApp) rootView.findViewById(id);
      if (edtCoordination == null) {
        break missingId;
      }

      id = R.id.edtExecution;
      EditTextApp edtExecution = (EditTextApp) rootView.findViewById(id);
      if (edtExecution == null) {
        break missingId;
      }

      id = R.id.edtExecutionObj;
      EditTextApp edtExecutionObj = (EditTextApp) rootView.findViewById(id);
      if (edtExecutionObj == null) {
        break missingId;
      }

      id = R.id.edtField;
      EditTextApp edtField = (EditTextApp) rootView.findViewById(id);
      if (edtField == null) {
        break missingId;
      }

      id = R.id.edtGroupWork;
      EditTextApp edtGroupWork = (EditTextApp) rootView.findViewById(id);
      if (edtGroupWork == null) {
        break missingId;
      }

      id = R.id.edtLeadTimeDay;
      EditTextApp edtLeadTimeDay = (EditTextApp) rootView.findViewById(id);
      if (edtLeadTimeDay == null) {
        break missingId;
      }

      id = R.id.edtLeadTimeHour;
      EditTextApp edtLeadTimeHour = (EditTextApp) rootView.findViewById(id);
      if (edtLeadTimeHour == null) {
        break missingId;
      }

      id = R.id.edtLinkForm;
      EditTextApp edtLinkForm = (EditTextApp) rootView.findViewById(id);
      if (edtLinkForm == null) {
        break missingId;
      }

      id = R.id.edtResponsible;
      EditTextApp edtResponsible = (EditTextApp) rootView.findViewById(id);
      if (edtResponsible == null) {
        break missingId;
      }

      id = R.id.edtServing;
      EditTextApp edtServing = (EditTextApp) rootView.findViewById(id);
      if (edtServing == null) {
        break missingId;
      }

      id = R.id.edtShowCalendar;
      EditTextApp edtShowCalendar = (EditTextApp) rootView.findViewById(id);
      if (edtShowCalendar == null) {
        break missingId;
      }

      id = R.id.edtStartTime;
      EditTextApp edtStartTime = (EditTextApp) rootView.findViewById(id);
      if (edtStartTime == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ExtTextView tvTaskName = (ExtTextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // All fourteen children are known to be non-null at this point. A root that is not a
      // ScrollView fails this cast.
      return new DetailMonthTaskFragmentBinding((ScrollView) rootView, edtCategory, edtCoordination,
          edtExecution, edtExecutionObj, edtField, edtGroupWork, edtLeadTimeDay, edtLeadTimeHour,
          edtLinkForm, edtResponsible, edtServing, edtShowCalendar, edtStartTime, tvTaskName);
    }
    // Example: with every view present except edtLinkForm, the block breaks after the ninth
    // lookup. The message then carries the resource name of R.id.edtLinkForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
