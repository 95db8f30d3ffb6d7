/*
 * Wraps the item_approve_report layout, which holds two buttons, six DualTextViews, one image and
 * two text views under a LinearLayout root. inflate builds the tree and calls bind. bind finds
 * each of the eleven children by ID in a fixed order and either returns a binding that holds all
 * of them or throws a NullPointerException naming the first ID it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.dualtextview.DualTextView;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

/**
 * Every view field is final and non-null once the binding exists, so callers can set listeners on
 * btnAccept and btnReject, or set text on the DualTextViews, without null checks.
 */
public final class ItemApproveReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnAccept;

  @NonNull
  public final ExtButton btnReject;

  @NonNull
  public final DualTextView dtvAttachImage;

  @NonNull
  public final DualTextView dtvBehavior;

  @NonNull
  public final DualTextView dtvCreateAt;

  @NonNull
  public final DualTextView dtvCreator;

  @NonNull
  public final DualTextView dtvDescription;

  @NonNull
  public final DualTextView dtvReportLevel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ExtTextView tvStudentCode;

  @NonNull
  public final ExtTextView tvStudentName;

  private ItemApproveReportBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnAccept,
      @NonNull ExtButton btnReject, @NonNull DualTextView dtvAttachImage,
      @NonNull DualTextView dtvBehavior, @NonNull DualTextView dtvCreateAt,
      @NonNull DualTextView dtvCreator, @NonNull DualTextView dtvDescription,
      @NonNull DualTextView dtvReportLevel, @NonNull AppCompatImageView ivAvatar,
      @NonNull ExtTextView tvStudentCode, @NonNull ExtTextView tvStudentName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.dtvAttachImage = dtvAttachImage;
    this.dtvBehavior = dtvBehavior;
    this.dtvCreateAt = dtvCreateAt;
    this.dtvCreator = dtvCreator;
    this.dtvDescription = dtvDescription;
    this.dtvReportLevel = dtvReportLevel;
    this.ivAvatar = ivAvatar;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can provide LayoutParams. Adding the view is done by hand,
    // so bind gets the inflated root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_approve_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveReportBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its findViewById call. If both dtvBehavior and tvStudentName are
    // missing, the break at dtvBehavior leaves id set to that ID, and tvStudentName is never
    // searched.
    missingId: {
      id = R.id.btnAccept;
      ExtButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ExtButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.dtvAttachImage;
      DualTextView dtvAttachImage = rootView.findViewById(id);
      if (dtvAttachImage == null) {
        break missingId;
      }

      id = R.id.dtvBehavior;
      DualTextView dtvBehavior = rootView.findViewById(id);
      if (dtvBehavior == null) {
        break missingId;
      }

      id = R.id.dtvCreateAt;
      DualTextView dtvCreateAt = rootView.findViewById(id);
      if (dtvCreateAt == null) {
        break missingId;
      }

      id = R.id.dtvCreator;
      DualTextView dtvCreator = rootView.findViewById(id);
      if (dtvCreator == null) {
        break missingId;
      }

      id = R.id.dtvDescription;
      DualTextView dtvDescription = rootView.findViewById(id);
      if (dtvDescription == null) {
        break missingId;
      }

      id = R.id.dtvReportLevel;
      DualTextView dtvReportLevel = rootView.findViewById(id);
      if (dtvReportLevel == null) {
        break missingId;
      }

      // As with every other step, a null result breaks out with id set to this ID.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      ExtTextView tvStudentCode = rootView.findViewById(id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      ExtTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. That error type differs from
      // the missing-view exception below.
      return new ItemApproveReportBinding((LinearLayout) rootView, btnAccept, btnReject,
          dtvAttachImage, dtvBehavior, dtvCreateAt, dtvCreator, dtvDescription, dtvReportLevel,
          ivAvatar, tvStudentCode, tvStudentName);
    }
    // Converts the int in id into a readable resource name, so the exception message tells which
    // required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
