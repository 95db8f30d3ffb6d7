/*
 * Wraps the views of the item_detail_attendance layout in one object. Its public final fields hold
 * 24 child views, typed as buttons, image views, layouts, table rows and ExtTextViews. A caller
 * either calls inflate, which builds the layout and hands its root to bind, or calls bind directly
 * on a view it already has. bind looks up every child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Only a complete
 * set reaches the private constructor, so no field of a returned binding is null.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemDetailAttendanceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it was given to LinearLayout, so
   * this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnAppend;

  @NonNull
  public final ExtButton btnLate;

  @NonNull
  public final ExtButton btnLeaveAttendance;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivFaceId;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivRejectBus;

  @NonNull
  public final LinearLayout llCheckFaceId;

  /**
   * Declared as TableRow, so the view with id llNote must be a TableRow. The assignment from
   * findViewById in bind casts to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final TableRow llNote;

  /**
   * Same type rule as llNote: the view with id llReason must be a TableRow, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TableRow llReason;

  @NonNull
  public final LinearLayout llStatusLast;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final ExtTextView tvBusNumber;

  @NonNull
  public final ExtTextView tvCheckFaceIdMore;

  @NonNull
  public final ExtTextView tvCheckIn;

  @NonNull
  public final ExtTextView tvCheckOut;

  @NonNull
  public final ExtTextView tvNote;

  @NonNull
  public final ExtTextView tvNoteMore;

  @NonNull
  public final ExtTextView tvReason;

  @NonNull
  public final ExtTextView tvReasonMore;

  @NonNull
  public final ExtTextView tvStatusLast;

  @NonNull
  public final ExtTextView tvStudentCode;

  @NonNull
  public final ExtTextView tvStudentName;

  /**
   * Private, so bind is the only way to obtain an instance. It stores each view as given, and bind
   * passes only non-null views.
   */
  private ItemDetailAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnAppend,
      @NonNull ExtButton btnLate, @NonNull ExtButton btnLeaveAttendance,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivFaceId, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivRejectBus, @NonNull LinearLayout llCheckFaceId,
      @NonNull TableRow llNote, @NonNull TableRow llReason, @NonNull LinearLayout llStatusLast,
      @NonNull RelativeLayout rlBus, @NonNull ExtTextView tvBusNumber,
      @NonNull ExtTextView tvCheckFaceIdMore, @NonNull ExtTextView tvCheckIn,
      @NonNull ExtTextView tvCheckOut, @NonNull ExtTextView tvNote, @NonNull ExtTextView tvNoteMore,
      @NonNull ExtTextView tvReason, @NonNull ExtTextView tvReasonMore,
      @NonNull ExtTextView tvStatusLast, @NonNull ExtTextView tvStudentCode,
      @NonNull ExtTextView tvStudentName) {
    this.rootView = rootView;
    this.btnAppend = btnAppend;
    this.btnLate = btnLate;
    this.btnLeaveAttendance = btnLeaveAttendance;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivFaceId = ivFaceId;
    this.ivMessage = ivMessage;
    this.ivRejectBus = ivRejectBus;
    this.llCheckFaceId = llCheckFaceId;
    this.llNote = llNote;
    this.llReason = llReason;
    this.llStatusLast = llStatusLast;
    this.rlBus = rlBus;
    this.tvBusNumber = tvBusNumber;
    this.tvCheckFaceIdMore = tvCheckFaceIdMore;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvNote = tvNote;
    this.tvNoteMore = tvNoteMore;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvStatusLast = tvStatusLast;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout params from the root's layout_ attributes, so the caller must supply params when
   * adding the root to a container.
   */
  @NonNull
  public static ItemDetailAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemDetailAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the layout root, and bind needs the root. Here the parent only supplies fitting layout
    // params.
    View root = inflater.inflate(R.layout.item_detail_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById on rootView, which searches rootView and its descendants,
   * so an existing item view can be rebound. rootView itself must be a LinearLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static ItemDetailAttendanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if tvCheckIn and tvNote are both absent, the lookups stop at
    // tvCheckIn and only that name is reported.
    missingId: {
      id = R.id.btnAppend;
      ExtButton btnAppend = rootView.findViewById(id);
      if (btnAppend == null) {
        break missingId;
      }

      id = R.id.btnLate;
      ExtButton btnLate = rootView.findViewById(id);
      if (btnLate == null) {
        break missingId;
      }

      id = R.id.btnLeaveAttendance;
      ExtButton btnLeaveAttendance = rootView.findViewById(id);
      if (btnLeaveAttendance == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivFaceId;
      AppCompatImageView ivFaceId = rootView.findViewById(id);
      if (ivFaceId == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivRejectBus;
      AppCompatImageView ivRejectBus = rootView.findViewById(id);
      if (ivRejectBus == null) {
        break missingId;
      }

      id = R.id.llCheckFaceId;
      LinearLayout llCheckFaceId = rootView.findViewById(id);
      if (llCheckFaceId == null) {
        break missingId;
      }

      id = R.id.llNote;
      TableRow llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llReason;
      TableRow llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llStatusLast;
      LinearLayout llStatusLast = rootView.findViewById(id);
      if (llStatusLast == null) {
        break missingId;
      }

      id = R.id.rlBus;
      RelativeLayout rlBus = rootView.findViewById(id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.tvBusNumber;
      ExtTextView tvBusNumber = rootView.findViewById(id);
      if (tvBusNumber == null) {
        break missingId;
      }

      id = R.id.tvCheckFaceIdMore;
      ExtTextView tvCheckFaceIdMore = rootView.findViewById(id);
      if (tvCheckFaceIdMore == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      ExtTextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      ExtTextView tvCheckOut = rootView.findViewById(id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvNote;
      ExtTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteMore;
      ExtTextView tvNoteMore = rootView.findViewById(id);
      if (tvNoteMore == null) {
        break missingId;
      }

      id = R.id.tvReason;
      ExtTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      ExtTextView tvReasonMore = rootView.findViewById(id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvStatusLast;
      ExtTextView tvStatusLast = rootView.findViewById(id);
      if (tvStatusLast == null) {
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

      // Reached only when all 24 lookups succeeded. The LinearLayout cast is checked only here, so
      // a root of another type fails after every child was already found.
      return new ItemDetailAttendanceBinding((LinearLayout) rootView, btnAppend, btnLate,
          btnLeaveAttendance, ivAvatar, ivCall, ivFaceId, ivMessage, ivRejectBus, llCheckFaceId,
          llNote, llReason, llStatusLast, rlBus, tvBusNumber, tvCheckFaceIdMore, tvCheckIn,
          tvCheckOut, tvNote, tvNoteMore, tvReason, tvReasonMore, tvStatusLast, tvStudentCode,
          tvStudentName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
