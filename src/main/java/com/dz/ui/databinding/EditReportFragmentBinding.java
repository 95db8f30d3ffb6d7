/*
 * Maps the edit_report_fragment layout, a ScrollView holding seven EditTextApp inputs, a checkbox,
 * a RecyclerView, a text view and a button, into typed fields. inflate delegates to bind, which
 * searches the tree under the root for each id in turn and builds the binding only when all eleven
 * views are found. The fields are final and assigned once, so an instance stays tied to the view
 * tree it was bound to.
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

public final class EditReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtButton btnCreate;

  @NonNull
  public final ExtCheckBox cbUpgradeLevel;

  /**
   * The seven EditTextApp fields are separate inputs; this class neither reads nor checks their
   * text.
   */
  @NonNull
  public final EditTextApp edtBehavior;

  @NonNull
  public final EditTextApp edtClassroom;

  @NonNull
  public final EditTextApp edtDate;

  @NonNull
  public final EditTextApp edtDescription;

  @NonNull
  public final EditTextApp edtGroupBehavior;

  @NonNull
  public final EditTextApp edtStudentName;

  @NonNull
  public final EditTextApp edtWitness;

  /**
   * No adapter is set on this list here; whoever holds the binding must supply one.
   */
  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final ExtTextView tvAttachImage;

  /**
   * Parameters follow the field order, which is also the lookup order in bind, so keep all three
   * in step when the layout changes.
   */
  private EditReportFragmentBinding(@NonNull ScrollView rootView, @NonNull ExtButton btnCreate,
      @NonNull ExtCheckBox cbUpgradeLevel, @NonNull EditTextApp edtBehavior,
      @NonNull EditTextApp edtClassroom, @NonNull EditTextApp edtDate,
      @NonNull EditTextApp edtDescription, @NonNull EditTextApp edtGroupBehavior,
      @NonNull EditTextApp edtStudentName, @NonNull EditTextApp edtWitness,
      @NonNull RecyclerView rvAttachFile, @NonNull ExtTextView tvAttachImage) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cbUpgradeLevel = cbUpgradeLevel;
    this.edtBehavior = edtBehavior;
    this.edtClassroom = edtClassroom;
    this.edtDate = edtDate;
    this.edtDescription = edtDescription;
    this.edtGroupBehavior = edtGroupBehavior;
    this.edtStudentName = edtStudentName;
    this.edtWitness = edtWitness;
    this.rvAttachFile = rvAttachFile;
    this.tvAttachImage = tvAttachImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false regardless of the flag, so the view is added at most once, by
    // addView below. A true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.edit_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so later views are never searched once one is missing.
    missingId: {
      id = R.id.btnCreate;
      ExtButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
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

      id = R.id.edtDescription;
      EditTextApp edtDescription = rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtGroupBehavior;
      EditTextApp edtGroupBehavior = rootView.findViewById(id);
      if (edtGroupBehavior == null) {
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

      // Casting to ScrollView requires the layout root to be that type; otherwise bind throws
      // ClassCastException instead of the missing-view error.
      return new EditReportFragmentBinding((ScrollView) rootView, btnCreate, cbUpgradeLevel,
          edtBehavior, edtClassroom, edtDate, edtDescription, edtGroupBehavior, edtStudentName,
          edtWitness, rvAttachFile, tvAttachImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
