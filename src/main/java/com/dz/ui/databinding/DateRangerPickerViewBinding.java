/*
 * Collects references to the date_ranger_picker_view layout: four image views, two LinearLayouts,
 * two RecyclerViews and an ExtTextView under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind runs nine findViewById calls in field order and builds the holder only if
 * every one returns a view. The first null stops the sequence and becomes a NullPointerException
 * that names that id. The holder keeps no other state, so it stays valid for as long as the
 * inflated tree does.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DateRangerPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvListEventWeek;

  @NonNull
  public final ExtTextView tvMonthYear;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all nine
   * children are non-null.
   */
  private DateRangerPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull AppCompatImageView ivSwap,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSwap,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvListEventWeek,
      @NonNull ExtTextView tvMonthYear) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSwap = ivSwap;
    this.llFilter = llFilter;
    this.llSwap = llSwap;
    this.rvCalendar = rvCalendar;
    this.rvListEventWeek = rvListEventWeek;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while attachToRoot is false gives the root its layout params
    // and returns the root rather than the parent. The optional addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_ranger_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangerPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view about to be looked up. When one returns null, the
    // break carries that id out of the block, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      AppCompatImageView ivSwap = rootView.findViewById(id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSwap;
      LinearLayout llSwap = rootView.findViewById(id);
      if (llSwap == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately by distinct ids, so the layout must contain
      // both. A layout holding only rvCalendar fails on rvListEventWeek.
      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvListEventWeek;
      RecyclerView rvListEventWeek = rootView.findViewById(id);
      if (rvListEventWeek == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      ExtTextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The cast of the root happens last, so a non-LinearLayout root throws ClassCastException
      // only after all nine children were found.
      return new DateRangerPickerViewBinding((LinearLayout) rootView, ivFilter, ivNext, ivPrevious,
          ivSwap, llFilter, llSwap, rvCalendar, rvListEventWeek, tvMonthYear);
    }
    // getResourceName gives a readable name. For example, if llFilter is absent, id holds
    // R.id.llFilter and the message ends with that entry's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
