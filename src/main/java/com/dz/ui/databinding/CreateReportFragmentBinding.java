/*
 * Exposes the create_report_fragment layout, a ScrollView root, as seventeen typed child
 * references: a create button, two check boxes, eleven input fields, an attachment list and two
 * text views. The inflate overloads form one chain ending in bind, which resolves the children one
 * by one in the constructor's argument order. An instance is returned only when all seventeen were
 * found; otherwise a NullPointerException names the first missing ID and no instance is made.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.checkboxs.ExtCheckBox;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

/**
 * The class is final and its constructor private, so bind is the single place instances are
 * created.
 */
public final class CreateReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtButton btnCreate;

  @NonNull
  public final ExtCheckBox cbPushNoti;

  @NonNull
  public final ExtCheckBox cbUpgradeLevel;

  @NonNull
  public final EditTextApp edtBehavior;

  @NonNull
  public final EditTextApp edtClassroom;

  @NonNull
  public final EditTextApp edtDate;

  @NonNull
  public final EditTextApp edtDecision;

  @NonNull
  public final EditTextApp edtDescription;

  @NonNull
  public final EditTextApp edtEndDate;

  @NonNull
  public final EditTextApp edtGroupBehavior;

  @NonNull
  public final EditTextApp edtReportLevel;

  @NonNull
  public final EditTextApp edtSolution;

  @NonNull
  public final EditTextApp edtStudentName;

  @NonNull
  public final EditTextApp edtWitness;

  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final ExtTextView tvAttachImage;

  @NonNull
  public final ExtTextView tvHistoryDocs;

  /**
   * Eleven parameters share the EditTextApp type, so the compiler cannot catch two of them being
   * swapped; the order here must match both the assignments below and the call in bind.
   */
  private CreateReportFragmentBinding(@NonNull ScrollView rootView, @NonNull ExtButton btnCreate,
      @NonNull ExtCheckBox cbPushNoti, @NonNull ExtCheckBox cbUpgradeLevel,
      @NonNull EditTextApp edtBehavior, @NonNull EditTextApp edtClassroom,
      @NonNull EditTextApp edtDate, @NonNull EditTextApp edtDecision,
      @NonNull EditTextApp edtDescription, @NonNull EditTextApp edtEndDate,
      @NonNull EditTextApp edtGroupBehavior, @NonNull EditTextApp edtReportLevel,
      @NonNull EditTextApp edtSolution, @NonNull EditTextApp edtStudentName,
      @NonNull EditTextApp edtWitness, @NonNull RecyclerView rvAttachFile,
      @NonNull ExtTextView tvAttachImage, @NonNull ExtTextView tvHistoryDocs) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cbPushNoti = cbPushNoti;
    this.cbUpgradeLevel = cbUpgradeLevel;
    this.edtBehavior = edtBehavior;
    this.edtClassroom = edtClassroom;
    this.edtDate = edtDate;
    this.edtDecision = edtDecision;
    this.edtDescription = edtDescription;
    this.edtEndDate = edtEndDate;
    this.edtGroupBehavior = edtGroupBehavior;
    this.edtReportLevel = edtReportLevel;
    this.edtSolution = edtSolution;
    this.edtStudentName = edtStudentName;
    this.edtWitness = edtWitness;
    this.rvAttachFile = rvAttachFile;
    this.tvAttachImage = tvAttachImage;
    this.tvHistoryDocs = tvHistoryDocs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView passed to the constructor, satisfying ViewBinding with a
    // narrower return type.
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and its root layout attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static CreateReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the view is added afterwards, so
    // a null parent in that case fails with NullPointerException at addView before bind runs.
    View root = inflater.inflate(R.layout.create_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateReportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below with no flag
    // variable; the block is left normally only through the return.
    missingId: {
      id = R.id.btnCreate;
      ExtButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cbPushNoti;
      ExtCheckBox cbPushNoti = rootView.findViewById(id);
      if (cbPushNoti == null) {
        break missingId;
      }

      id = R.id.cbUpgradeLevel;
      ExtCheckBox cbUpgradeLevel = rootView.findViewById(id);
      if (cbUpgradeLevel == null) {
        break missingId;
      }

      id = R.id.edtBehavior;
      EditTextApp edtBehavior = rootView.findViewById(id);
      if (edtBehavior == null) {
        break missingId;
      }

      id = R.id.edtClassroom;
      EditTextApp edtClassroom = rootView.findViewById(id);
      if (edtClassroom == null) {
        break missingId;
      }

      id = R.id.edtDate;
      EditTextApp edtDate = rootView.findViewById(id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtDecision;
      EditTextApp edtDecision = rootView.findViewById(id);
      if (edtDecision == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditTextApp edtDescription = rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      EditTextApp edtEndDate = rootView.findViewById(id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtGroupBehavior;
      EditTextApp edtGroupBehavior = rootView.findViewById(id);
      if (edtGroupBehavior == null) {
        break missingId;
      }

      id = R.id.edtReportLevel;
      EditTextApp edtReportLevel = rootView.findViewById(id);
      if (edtReportLevel == null) {
        break missingId;
      }

      id = R.id.edtSolution;
      EditTextApp edtSolution = rootView.findViewById(id);
      if (edtSolution == null) {
        break missingId;
      }

      id = R.id.edtStudentName;
      EditTextApp edtStudentName = rootView.findViewById(id);
      if (edtStudentName == null) {
        break missingId;
      }

      id = R.id.edtWitness;
      EditTextApp edtWitness = rootView.findViewById(id);
      if (edtWitness == null) {
        break missingId;
      }

      // This ID alone is read from another package's R class; the others use com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.rvAttachFile;
      RecyclerView rvAttachFile = rootView.findViewById(id);
      if (rvAttachFile == null) {
        break missingId;
      }

      id = R.id.tvAttachImage;
      ExtTextView tvAttachImage = rootView.findViewById(id);
      if (tvAttachImage == null) {
        break missingId;
      }

      id = R.id.tvHistoryDocs;
      ExtTextView tvHistoryDocs = rootView.findViewById(id);
      if (tvHistoryDocs == null) {
        break missingId;
      }

      // By here all seventeen locals are non-null, which is what lets the constructor's @NonNull
      // promises hold; the root cast requires a ScrollView.
      return new CreateReportFragmentBinding((ScrollView) rootView, btnCreate, cbPushNoti,
          cbUpgradeLevel, edtBehavior, edtClassroom, edtDate, edtDecision, edtDescription,
          edtEndDate, edtGroupBehavior, edtReportLevel, edtSolution, edtStudentName, edtWitness,
          rvAttachFile, tvAttachImage, tvHistoryDocs);
    }
    // Example: if the first eleven lookups succeed and edtSolution is absent, id equals
    // R.id.edtSolution and the message ends with that ID's full resource name, while later views
    // such as edtWitness are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
