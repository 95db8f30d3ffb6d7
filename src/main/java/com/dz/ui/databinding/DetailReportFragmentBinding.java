/*
 * Binds the detail_report_fragment layout to one object: a ScrollView root with an ExtCheckBox,
 * nine EditTextApp fields, a RecyclerView and an ExtTextView. Both inflate overloads produce a
 * view tree and route it through bind. bind checks twelve ids in order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.checkboxs.ExtCheckBox;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DetailReportFragmentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ExtCheckBox cbPushNoti;

  public final EditTextApp edtBehavior;

  public final EditTextApp edtClassroom;

  public final EditTextApp edtDate;

  public final EditTextApp edtDescription;

  public final EditTextApp edtEndDate;

  public final EditTextApp edtGroupBehavior;

  public final EditTextApp edtReason;

  public final EditTextApp edtStudentName;

  public final EditTextApp edtWitness;

  /**
   * A plain androidx RecyclerView, unlike the library view types of the other fields. The binding
   * sets no adapter or layout manager on it.
   */
  public final RecyclerView rvAttachFile;

  public final ExtTextView tvAttachImage;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DetailReportFragmentBinding(ScrollView rootView, ExtCheckBox cbPushNoti,
      EditTextApp edtBehavior, EditTextApp edtClassroom, EditTextApp edtDate,
      EditTextApp edtDescription, EditTextApp edtEndDate, EditTextApp edtGroupBehavior,
      EditTextApp edtReason, EditTextApp edtStudentName, EditTextApp edtWitness,
      RecyclerView rvAttachFile, ExtTextView tvAttachImage) {
    this.rootView = rootView;
    this.cbPushNoti = cbPushNoti;
    this.edtBehavior = edtBehavior;
    this.edtClassroom = edtClassroom;
    this.edtDate = edtDate;
    this.edtDescription = edtDescription;
    this.edtEndDate = edtEndDate;
    this.edtGroupBehavior = edtGroupBehavior;
    this.edtReason = edtReason;
    this.edtStudentName = edtStudentName;
    this.edtWitness = edtWitness;
    this.rvAttachFile = rvAttachFile;
    this.tvAttachImage = tvAttachImage;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DetailReportFragmentBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  public static DetailReportFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root. parent is used only to
    // build layout parameters for that root.
    View root = inflater.inflate(R.layout.detail_report_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailReportFragmentBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // naming that lookup.
    missingId: {
      id = R.id.cbPushNoti;
      ExtCheckBox cbPushNoti = (ExtCheckBox) rootView.findViewById(id);
      if (cbPushNoti == null) {
        break missingId;
      }

      id = R.id.edtBehavior;
      EditTextApp edtBehavior = (EditTextApp) rootView.findViewById(id);
      if (edtBehavior == null) {
        break missingId;
      }

      id = R.id.edtClassroom;
      EditTextApp edtClassroom = (EditTextApp) rootView.findViewById(id);
      if (edtClassroom == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditTextApp edtDate = (EditTextApp) rootView.findViewById(id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditTextApp edtDescription = (EditTextApp) rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      EditTextApp edtEndDate = (EditTextApp) rootView.findViewById(id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtGroupBehavior;
      EditTextApp edtGroupBehavior = (EditTextApp) rootView.findViewById(id);
      if (edtGroupBehavior == null) {
        break missingId;
      }

      id = R.id.edtReason;
      EditTextApp edtReason = (EditTextApp) rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.edtStudentName;
      EditTextApp edtStudentName = (EditTextApp) rootView.findViewById(id);
      if (edtStudentName == null) {
        break missingId;
      }

      id = R.id.edtWitness;
      EditTextApp edtWitness = (EditTextApp) rootView.findViewById(id);
      if (edtWitness == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.rvAttachFile;
      RecyclerView rvAttachFile = (RecyclerView) rootView.findViewById(id);
      if (rvAttachFile == null) {
        break missingId;
      }

      id = R.id.tvAttachImage;
      ExtTextView tvAttachImage = (ExtTextView) rootView.findViewById(id);
      if (tvAttachImage == null) {
        break missingId;
      }

      // Returned only after all twelve lookups succeed. A root of another type makes this cast
      // throw ClassCastException.
      return new DetailReportFragmentBinding((ScrollView) rootView, cbPushNoti, edtBehavior,
          edtClassroom, edtDate, edtDescription, edtEndDate, edtGroupBehavior, edtReason,
          edtStudentName, edtWitness, rvAttachFile, tvAttachImage);
    }
    // Example: if cbPushNoti is the missing view, the first check breaks and id equals
    // R.id.cbPushNoti. No other id is looked up before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
