/*
 * Binds the register_eat_service_fragment layout to typed fields. The inflate methods build the
 * view tree and pass its root to bind. bind finds one ExtButton, one ExtEditText and three
 * SelectViews under the LinearLayout root and stores them in final fields. An instance exists only
 * once every one of these views has been found. Callers then reach the views through the public
 * fields and reach the root through getRoot.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.selectview.SelectView;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.ui.R;

public final class RegisterEatServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnService;

  @NonNull
  public final ExtEditText edtNote;

  @NonNull
  public final SelectView tvEatSemester;

  @NonNull
  public final SelectView tvEatType;

  @NonNull
  public final SelectView tvFullname;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is set
   * once here.
   */
  private RegisterEatServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnService, @NonNull ExtEditText edtNote,
      @NonNull SelectView tvEatSemester, @NonNull SelectView tvEatType,
      @NonNull SelectView tvFullname) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.edtNote = edtNote;
    this.tvEatSemester = tvEatSemester;
    this.tvEatType = tvEatType;
    this.tvFullname = tvFullname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEatServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEatServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent without attaching, so the root can take layout params from parent; attaching
    // happens below only when asked. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.register_eat_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEatServiceFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.btnService;
      ExtButton btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.edtNote;
      ExtEditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.tvEatSemester;
      SelectView tvEatSemester = rootView.findViewById(id);
      if (tvEatSemester == null) {
        break missingId;
      }

      id = R.id.tvEatType;
      SelectView tvEatType = rootView.findViewById(id);
      if (tvEatType == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      SelectView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RegisterEatServiceFragmentBinding((LinearLayout) rootView, btnService, edtNote,
          tvEatSemester, tvEatType, tvFullname);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
