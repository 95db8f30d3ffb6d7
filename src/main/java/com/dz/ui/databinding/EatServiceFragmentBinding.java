/*
 * Gives typed access to the fourteen required views of the eat_service_fragment layout, rooted in
 * a NestedScrollView: one button, three SelectViews, three RecyclerViews and seven ExtTextViews.
 * Control runs through inflate and then bind, or through bind alone on an existing view. bind
 * looks each id up once, in declaration order, and either returns a fully populated instance or
 * throws, so no field is ever null. The binding holds view references only and keeps no other
 * state.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class EatServiceFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExtButton btnService;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields; any such setup
   * is up to the holder of the binding.
   */
  @NonNull
  public final RecyclerView rvAfternoon;

  @NonNull
  public final RecyclerView rvBreakfast;

  @NonNull
  public final RecyclerView rvLunch;

  @NonNull
  public final SelectView svEatServiceSemester;

  @NonNull
  public final SelectView svEatServiceType;

  @NonNull
  public final SelectView svStartDate;

  @NonNull
  public final ExtTextView tvEatStatus;

  @NonNull
  public final ExtTextView tvHaveEatAfternoon;

  @NonNull
  public final ExtTextView tvHaveEatBreakfast;

  @NonNull
  public final ExtTextView tvHaveEatLunch;

  @NonNull
  public final ExtTextView tvNoDataAfternoon;

  @NonNull
  public final ExtTextView tvNoDataBreakfast;

  @NonNull
  public final ExtTextView tvNoDataLunch;

  /**
   * Arguments arrive in the same order bind resolves them, which is alphabetical by field name.
   * Adding a view means updating the fields, this constructor and bind together.
   */
  private EatServiceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExtButton btnService, @NonNull RecyclerView rvAfternoon,
      @NonNull RecyclerView rvBreakfast, @NonNull RecyclerView rvLunch,
      @NonNull SelectView svEatServiceSemester, @NonNull SelectView svEatServiceType,
      @NonNull SelectView svStartDate, @NonNull ExtTextView tvEatStatus,
      @NonNull ExtTextView tvHaveEatAfternoon, @NonNull ExtTextView tvHaveEatBreakfast,
      @NonNull ExtTextView tvHaveEatLunch, @NonNull ExtTextView tvNoDataAfternoon,
      @NonNull ExtTextView tvNoDataBreakfast, @NonNull ExtTextView tvNoDataLunch) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.rvAfternoon = rvAfternoon;
    this.rvBreakfast = rvBreakfast;
    this.rvLunch = rvLunch;
    this.svEatServiceSemester = svEatServiceSemester;
    this.svEatServiceType = svEatServiceType;
    this.svStartDate = svStartDate;
    this.tvEatStatus = tvEatStatus;
    this.tvHaveEatAfternoon = tvHaveEatAfternoon;
    this.tvHaveEatBreakfast = tvHaveEatBreakfast;
    this.tvHaveEatLunch = tvHaveEatLunch;
    this.tvNoDataAfternoon = tvNoDataAfternoon;
    this.tvNoDataBreakfast = tvNoDataBreakfast;
    this.tvNoDataLunch = tvNoDataLunch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EatServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this point, so a given parent only informs layout params. A true
    // attachToParent then adds the root explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.eat_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatServiceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With fourteen lookups, a layout missing several views reports only the first one in this
    // order. For example, if svStartDate and tvNoDataLunch are both absent, the message names
    // svStartDate.
    missingId: {
      id = R.id.btnService;
      ExtButton btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.rvAfternoon;
      RecyclerView rvAfternoon = rootView.findViewById(id);
      if (rvAfternoon == null) {
        break missingId;
      }

      id = R.id.rvBreakfast;
      RecyclerView rvBreakfast = rootView.findViewById(id);
      if (rvBreakfast == null) {
        break missingId;
      }

      id = R.id.rvLunch;
      RecyclerView rvLunch = rootView.findViewById(id);
      if (rvLunch == null) {
        break missingId;
      }

      id = R.id.svEatServiceSemester;
      SelectView svEatServiceSemester = rootView.findViewById(id);
      if (svEatServiceSemester == null) {
        break missingId;
      }

      id = R.id.svEatServiceType;
      SelectView svEatServiceType = rootView.findViewById(id);
      if (svEatServiceType == null) {
        break missingId;
      }

      id = R.id.svStartDate;
      SelectView svStartDate = rootView.findViewById(id);
      if (svStartDate == null) {
        break missingId;
      }

      id = R.id.tvEatStatus;
      ExtTextView tvEatStatus = rootView.findViewById(id);
      if (tvEatStatus == null) {
        break missingId;
      }

      id = R.id.tvHaveEatAfternoon;
      ExtTextView tvHaveEatAfternoon = rootView.findViewById(id);
      if (tvHaveEatAfternoon == null) {
        break missingId;
      }

      id = R.id.tvHaveEatBreakfast;
      ExtTextView tvHaveEatBreakfast = rootView.findViewById(id);
      if (tvHaveEatBreakfast == null) {
        break missingId;
      }

      id = R.id.tvHaveEatLunch;
      ExtTextView tvHaveEatLunch = rootView.findViewById(id);
      if (tvHaveEatLunch == null) {
        break missingId;
      }

      id = R.id.tvNoDataAfternoon;
      ExtTextView tvNoDataAfternoon = rootView.findViewById(id);
      if (tvNoDataAfternoon == null) {
        break missingId;
      }

      id = R.id.tvNoDataBreakfast;
      ExtTextView tvNoDataBreakfast = rootView.findViewById(id);
      if (tvNoDataBreakfast == null) {
        break missingId;
      }

      id = R.id.tvNoDataLunch;
      ExtTextView tvNoDataLunch = rootView.findViewById(id);
      if (tvNoDataLunch == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a NestedScrollView; bind on any
      // other view throws ClassCastException.
      return new EatServiceFragmentBinding((NestedScrollView) rootView, btnService, rvAfternoon,
          rvBreakfast, rvLunch, svEatServiceSemester, svEatServiceType, svStartDate, tvEatStatus,
          tvHaveEatAfternoon, tvHaveEatBreakfast, tvHaveEatLunch, tvNoDataAfternoon,
          tvNoDataBreakfast, tvNoDataLunch);
    }
    // getResourceName turns the int id into a package:type/name string for the message. An id
    // unknown to these resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
