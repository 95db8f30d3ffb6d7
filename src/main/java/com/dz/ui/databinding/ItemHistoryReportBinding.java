/*
 * Gives typed, non-null access to the views of the item_history_report layout so callers skip
 * repeated id lookups. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind finds eleven child views by id and hands them, with the root cast to LinearLayout, to
 * the private constructor. All fields are final, so a binding keeps pointing at the views found
 * when it was built.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemHistoryReportBinding implements ViewBinding {
  /**
   * Not found by id: it is the very view handed to bind, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DualTextView dtvBehavior;

  @NonNull
  public final DualTextView dtvCreator;

  @NonNull
  public final DualTextView dtvDescription;

  @NonNull
  public final DualTextView dtvReportLevel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout llReportType;

  @NonNull
  public final ExtTextView tvReportType;

  @NonNull
  public final ExtTextView tvStudentCode;

  @NonNull
  public final ExtTextView tvStudentName;

  @NonNull
  public final ExtTextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemHistoryReportBinding(@NonNull LinearLayout rootView, @NonNull DualTextView dtvBehavior,
      @NonNull DualTextView dtvCreator, @NonNull DualTextView dtvDescription,
      @NonNull DualTextView dtvReportLevel, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMenu, @NonNull LinearLayout llReportType,
      @NonNull ExtTextView tvReportType, @NonNull ExtTextView tvStudentCode,
      @NonNull ExtTextView tvStudentName, @NonNull ExtTextView tvTime) {
    this.rootView = rootView;
    this.dtvBehavior = dtvBehavior;
    this.dtvCreator = dtvCreator;
    this.dtvDescription = dtvDescription;
    this.dtvReportLevel = dtvReportLevel;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.llReportType = llReportType;
    this.tvReportType = tvReportType;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching happens
    // solely through the addView below.
    View root = inflater.inflate(R.layout.item_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate, but rootView
   * itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemHistoryReportBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // id sits outside the labeled block so that, after a break, it still holds the failing id.
    // Lookups run in field order, so if both dtvCreator and tvTime are absent the message names
    // dtvCreator.
    missingId: {
      id = R.id.dtvBehavior;
      DualTextView dtvBehavior = rootView.findViewById(id);
      if (dtvBehavior == null) {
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

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llReportType;
      LinearLayout llReportType = rootView.findViewById(id);
      if (llReportType == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      ExtTextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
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

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHistoryReportBinding((LinearLayout) rootView, dtvBehavior, dtvCreator,
          dtvDescription, dtvReportLevel, ivAvatar, ivMenu, llReportType, tvReportType,
          tvStudentCode, tvStudentName, tvTime);
    }
    // getResourceName yields the full package:type/entry form, ending in id/dtvCreator in the
    // example above, which says more than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so a layout missing a view fails here rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
