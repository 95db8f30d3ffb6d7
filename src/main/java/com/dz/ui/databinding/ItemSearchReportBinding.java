/*
 * Binds the item_search_report layout: a MaterialCardView root with two DualTextView rows, two
 * images, a LinearLayout, a RecyclerView, two ExtTextView labels and a plain divider view. Both
 * inflate overloads pass the inflated card to bind, which looks up the nine children in field
 * order. bind returns a binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so the binding keeps the
 * same view references for its lifetime.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.dualtextview.DualTextView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DualTextView dtvBehavior;

  @NonNull
  public final DualTextView dtvReportLevel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final RecyclerView rvDetailSearchReport;

  @NonNull
  public final ExtTextView tvStudentCode;

  @NonNull
  public final ExtTextView tvStudentName;

  /**
   * Typed as plain View, so any view class carrying this id meets the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemSearchReportBinding(@NonNull MaterialCardView rootView,
      @NonNull DualTextView dtvBehavior, @NonNull DualTextView dtvReportLevel,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMenu,
      @NonNull LinearLayout llFile, @NonNull RecyclerView rvDetailSearchReport,
      @NonNull ExtTextView tvStudentCode, @NonNull ExtTextView tvStudentName, @NonNull View vLine) {
    this.rootView = rootView;
    this.dtvBehavior = dtvBehavior;
    this.dtvReportLevel = dtvReportLevel;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.llFile = llFile;
    this.rvDetailSearchReport = rvDetailSearchReport;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card itself, which bind needs to cast and
    // search.
    View root = inflater.inflate(R.layout.item_search_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchReportBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters only for the error: if dtvBehavior and vLine are both absent, dtvBehavior is
      // the id in the message.
      id = R.id.dtvBehavior;
      DualTextView dtvBehavior = rootView.findViewById(R.id.dtvBehavior);
      if (dtvBehavior == null) {
        break missingId;
      }

      id = R.id.dtvReportLevel;
      DualTextView dtvReportLevel = rootView.findViewById(R.id.dtvReportLevel);
      if (dtvReportLevel == null) {
        break missingId;
      }

      // id and lookup use the same R class, so the reported name always matches the id searched
      // for.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(vn.edufit.ita.teacher.R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = rootView.findViewById(R.id.ivMenu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llFile;
      LinearLayout llFile = rootView.findViewById(R.id.llFile);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.rvDetailSearchReport;
      // Only the RecyclerView reference is taken here; no adapter or layout manager is set by this
      // code.
      RecyclerView rvDetailSearchReport = rootView.findViewById(R.id.rvDetailSearchReport);
      if (rvDetailSearchReport == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      ExtTextView tvStudentCode = rootView.findViewById(R.id.tvStudentCode);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      ExtTextView tvStudentName = rootView.findViewById(R.id.tvStudentName);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // A View lookup, so unlike the typed fields it cannot fail because of the child's class.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new ItemSearchReportBinding((MaterialCardView) rootView, dtvBehavior, dtvReportLevel,
          ivAvatar, ivMenu, llFile, rvDetailSearchReport, tvStudentCode, tvStudentName, vLine);
    }
    // Gives the full resource name, for example a name ending in id/llFile when llFile is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
