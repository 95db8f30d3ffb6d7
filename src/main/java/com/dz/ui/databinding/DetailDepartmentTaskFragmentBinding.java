/*
 * Gives typed, direct access to the views of the detail_department_task_fragment layout: fifteen
 * EditTextApp fields and one ExtTextView title, all under a ScrollView root. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by id and
 * stores the results in final fields through the private constructor. If the layout lacks any of
 * those ids, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists.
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

public final class DetailDepartmentTaskFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to ScrollView,
   * so this is the same object the caller inflated or passed in.
   */
  private final ScrollView rootView;

  public final EditTextApp edtActivity;

  public final EditTextApp edtCompleteDate;

  public final EditTextApp edtCoordination;

  public final EditTextApp edtEndDate;

  public final EditTextApp edtExecution;

  public final EditTextApp edtExecutionObj;

  public final EditTextApp edtField;

  public final EditTextApp edtNote;

  public final EditTextApp edtPromiseRecipient;

  public final EditTextApp edtPromiser;

  public final EditTextApp edtServing;

  public final EditTextApp edtShowCalendar;

  public final EditTextApp edtStartDate;

  public final EditTextApp edtStartTime;

  public final EditTextApp edtStatus;

  public final ExtTextView tvTaskName;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   * Arguments are stored as given, with no further checks.
   */
  private DetailDepartmentTaskFragmentBinding(ScrollView rootView, EditTextApp edtActivity,
      EditTextApp edtCompleteDate, EditTextApp edtCoordination, EditTextApp edtEndDate,
      EditTextApp edtExecution, EditTextApp edtExecutionObj, EditTextApp edtField,
      EditTextApp edtNote, EditTextApp edtPromiseRecipient, EditTextApp edtPromiser,
      EditTextApp edtServing, EditTextApp edtShowCalendar, EditTextApp edtStartDate,
      EditTextApp edtStartTime, EditTextApp edtStatus, ExtTextView tvTaskName) {
    this.rootView = rootView;
    this.edtActivity = edtActivity;
    this.edtCompleteDate = edtCompleteDate;
    this.edtCoordination = edtCoordination;
    this.edtEndDate = edtEndDate;
    this.edtExecution = edtExecution;
    this.edtExecutionObj = edtExecutionObj;
    this.edtField = edtField;
    this.edtNote = edtNote;
    this.edtPromiseRecipient = edtPromiseRecipient;
    this.edtPromiser = edtPromiser;
    this.edtServing = edtServing;
    this.edtShowCalendar = edtShowCalendar;
    this.edtStartDate = edtStartDate;
    this.edtStartTime = edtStartTime;
    this.edtStatus = edtStatus;
    this.tvTaskName = tvTaskName;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DetailDepartmentTaskFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the root element
    // of the XML have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  public static DetailDepartmentTaskFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Passing the parent still gives the root layout parameters that fit it.
    // Attachment, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.detail_department_task_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent reaches addView and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailDepartmentTaskFragmentBinding bind(View rootView) {
    // Holds the id currently being looked up. After a break, it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.edtActivity;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class fails the cast with ClassCastException rather than yielding null.
      EditTextApp edtActivity = (EditTextApp) rootView.findViewById(id);
      if (edtActivity == null) {
        break missingId;
      }

      id = R.id.edtCompleteDate;
      EditTextApp edtCompleteDate = (EditTextApp) rootView.findViewById(id);
      if (edtCompleteDate == null) {
        break missingId;
      }

      id = R.id.edtCoordination;
      EditTextApp edtCoordination = (EditTextApp) rootView.findViewById(id);
      if (edtCoordination == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      EditTextApp edtEndDate = (EditTextApp) rootView.findViewById(id);
      if (edtEndDate == null) {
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

      id = R.id.edtNote;
      EditTextApp edtNote = (EditTextApp) rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtPromiseRecipient;
      EditTextApp edtPromiseRecipient = (EditTextApp) rootView.findViewById(id);
      if (edtPromiseRecipient == null) {
        break missingId;
      }

      id = R.id.edtPromiser;
      EditTextApp edtPromiser = (EditTextApp) rootView.findViewById(id);
      if (edtPromiser == null) {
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

      id = R.id.edtStartDate;
      EditTextApp edtStartDate = (EditTextApp) rootView.findViewById(id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.edtStartTime;
      EditTextApp edtStartTime = (EditTextApp) rootView.findViewById(id);
      if (edtStartTime == null) {
        break missingId;
      }

      id = R.id.edtStatus;
      EditTextApp edtStatus = (EditTextApp) rootView.findViewById(id);
      if (edtStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ExtTextView tvTaskName = (ExtTextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a ScrollView fails
      // this cast with ClassCastException.
      return new DetailDepartmentTaskFragmentBinding((ScrollView) rootView, edtActivity,
          edtCompleteDate, edtCoordination, edtEndDate, edtExecution, edtExecutionObj, edtField,
          edtNote, edtPromiseRecipient, edtPromiser, edtServing, edtShowCalendar, edtStartDate,
          edtStartTime, edtStatus, tvTaskName);
    }
    // Only the first missing id is reported, because the block stops at the first null. Example:
    // if edtActivity is found but edtCompleteDate is not, id still equals R.id.edtCompleteDate,
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
