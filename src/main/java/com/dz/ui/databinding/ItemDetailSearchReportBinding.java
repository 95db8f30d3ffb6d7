/*
 * Holds typed references into the item_detail_search_report layout: three DualTextViews, a
 * LinearLayout and two ExtTextViews under a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves the six ids in declaration order and throws a NullPointerException naming the
 * first one not found, so a returned binding has all fields set. The fields are final and assigned
 * once by the private constructor, so one binding stays tied to one view tree.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.dualtextview.DualTextView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemDetailSearchReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DualTextView dtvDescription;

  @NonNull
  public final DualTextView dtvEndDate;

  @NonNull
  public final DualTextView dtvReportLevel;

  @NonNull
  public final LinearLayout llReportType;

  @NonNull
  public final ExtTextView tvReportType;

  @NonNull
  public final ExtTextView tvTime;

  private ItemDetailSearchReportBinding(@NonNull LinearLayout rootView,
      @NonNull DualTextView dtvDescription, @NonNull DualTextView dtvEndDate,
      @NonNull DualTextView dtvReportLevel, @NonNull LinearLayout llReportType,
      @NonNull ExtTextView tvReportType, @NonNull ExtTextView tvTime) {
    this.rootView = rootView;
    this.dtvDescription = dtvDescription;
    this.dtvEndDate = dtvEndDate;
    this.dtvReportLevel = dtvReportLevel;
    this.llReportType = llReportType;
    this.tvReportType = tvReportType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes from the XML are not turned into layout
   * params. Use the three-argument form with the intended parent to keep them.
   */
  @NonNull
  public static ItemDetailSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_search_report, parent, false);
    // attachToParent true requires a non-null parent; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSearchReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in the order dtvDescription, dtvEndDate, dtvReportLevel, llReportType,
    // tvReportType, tvTime. If the view lacks both dtvEndDate and tvTime, the exception names
    // dtvEndDate.
    missingId: {
      id = R.id.dtvDescription;
      DualTextView dtvDescription = rootView.findViewById(id);
      if (dtvDescription == null) {
        break missingId;
      }

      id = R.id.dtvEndDate;
      DualTextView dtvEndDate = rootView.findViewById(id);
      if (dtvEndDate == null) {
        break missingId;
      }

      id = R.id.dtvReportLevel;
      DualTextView dtvReportLevel = rootView.findViewById(id);
      if (dtvReportLevel == null) {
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

      id = R.id.tvTime;
      ExtTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDetailSearchReportBinding((LinearLayout) rootView, dtvDescription, dtvEndDate,
          dtvReportLevel, llReportType, tvReportType, tvTime);
    }
    // Resolves the failed id to its resource name, so the message identifies the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
