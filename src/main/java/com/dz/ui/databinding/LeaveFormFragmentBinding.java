/*
 * Binds the leave request form layout, whose root is a NestedScrollView holding an empty-state
 * text, a send button, a note field, a subject list, nine selector views and a subject label. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves all fourteen child
 * views in field order and constructs the binding only if every one is found. Otherwise it throws
 * at the first missing ID, so a caller never receives a partly filled binding.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.selectview.SelectView;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class LeaveFormFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scroll container directly without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name starts with a capital letter because it mirrors the view ID used in the layout.
   */
  @NonNull
  public final ExtTextView EmptySubject;

  @NonNull
  public final ExtButton btnSendRequest;

  @NonNull
  public final ExtEditText edtNote;

  /**
   * Only the RecyclerView reference is held here; setting its adapter and layout manager is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final SelectView svClass;

  @NonNull
  public final SelectView svEndDate;

  @NonNull
  public final SelectView svFullName;

  @NonNull
  public final SelectView svLeaveBus;

  @NonNull
  public final SelectView svLeaveClub;

  @NonNull
  public final SelectView svLeaveDate;

  @NonNull
  public final SelectView svLeaveType;

  @NonNull
  public final SelectView svStartDate;

  @NonNull
  public final SelectView svTeacher;

  @NonNull
  public final ExtTextView tvSubjectLabel;

  /**
   * Private, so instances come only from bind, which passes every view it found under the same
   * root.
   */
  private LeaveFormFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExtTextView EmptySubject, @NonNull ExtButton btnSendRequest,
      @NonNull ExtEditText edtNote, @NonNull RecyclerView rvSubject, @NonNull SelectView svClass,
      @NonNull SelectView svEndDate, @NonNull SelectView svFullName, @NonNull SelectView svLeaveBus,
      @NonNull SelectView svLeaveClub, @NonNull SelectView svLeaveDate,
      @NonNull SelectView svLeaveType, @NonNull SelectView svStartDate,
      @NonNull SelectView svTeacher, @NonNull ExtTextView tvSubjectLabel) {
    this.rootView = rootView;
    this.EmptySubject = EmptySubject;
    this.btnSendRequest = btnSendRequest;
    this.edtNote = edtNote;
    this.rvSubject = rvSubject;
    this.svClass = svClass;
    this.svEndDate = svEndDate;
    this.svFullName = svFullName;
    this.svLeaveBus = svLeaveBus;
    this.svLeaveClub = svLeaveClub;
    this.svLeaveDate = svLeaveDate;
    this.svLeaveType = svLeaveType;
    this.svStartDate = svStartDate;
    this.svTeacher = svTeacher;
    this.tvSubjectLabel = tvSubjectLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters; addView
    // below attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.leave_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order, each setting id first; for example, if svLeaveBus is
    // absent, the first seven succeed, id becomes R.id.svLeaveBus, and the break leads to an error
    // naming that ID.
    missingId: {
      id = R.id.EmptySubject;
      // findViewById searches rootView and its descendants; a view found with this ID but of
      // another class causes a ClassCastException on assignment, not a null.
      ExtTextView EmptySubject = rootView.findViewById(id);
      if (EmptySubject == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      ExtButton btnSendRequest = rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.edtNote;
      ExtEditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.rvSubject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.svClass;
      SelectView svClass = rootView.findViewById(id);
      if (svClass == null) {
        break missingId;
      }

      id = R.id.svEndDate;
      SelectView svEndDate = rootView.findViewById(id);
      if (svEndDate == null) {
        break missingId;
      }

      id = R.id.svFullName;
      SelectView svFullName = rootView.findViewById(id);
      if (svFullName == null) {
        break missingId;
      }

      id = R.id.svLeaveBus;
      SelectView svLeaveBus = rootView.findViewById(id);
      if (svLeaveBus == null) {
        break missingId;
      }

      id = R.id.svLeaveClub;
      SelectView svLeaveClub = rootView.findViewById(id);
      if (svLeaveClub == null) {
        break missingId;
      }

      id = R.id.svLeaveDate;
      SelectView svLeaveDate = rootView.findViewById(id);
      if (svLeaveDate == null) {
        break missingId;
      }

      id = R.id.svLeaveType;
      SelectView svLeaveType = rootView.findViewById(id);
      if (svLeaveType == null) {
        break missingId;
      }

      id = R.id.svStartDate;
      SelectView svStartDate = rootView.findViewById(id);
      if (svStartDate == null) {
        break missingId;
      }

      id = R.id.svTeacher;
      SelectView svTeacher = rootView.findViewById(id);
      if (svTeacher == null) {
        break missingId;
      }

      id = R.id.tvSubjectLabel;
      ExtTextView tvSubjectLabel = rootView.findViewById(id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found; the cast needs the layout root to be a
      // NestedScrollView.
      return new LeaveFormFragmentBinding((NestedScrollView) rootView, EmptySubject, btnSendRequest,
          edtNote, rvSubject, svClass, svEndDate, svFullName, svLeaveBus, svLeaveClub, svLeaveDate,
          svLeaveType, svStartDate, svTeacher, tvSubjectLabel);
    }
    // getResourceName gives the ID's resource name for the message, and throws
    // Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
