/*
 * Inflates or wraps the register_bus_fragment layout and exposes its ScrollView root with fifteen
 * typed children: a send button, a checkbox, a note field, seven LinearLayout rows and five
 * ExtTextView labels. Both inflate overloads route the root into bind. bind looks up every child
 * in a fixed order and either calls the private constructor with all fifteen or throws on the
 * first id not found. Public fields are final and set once, so they keep the same views for the
 * life of the object.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class RegisterBusFragmentBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView, and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtButton btnSendRequest;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ExtEditText edtNote;

  @NonNull
  public final LinearLayout llBusStart;

  @NonNull
  public final LinearLayout llBusStop;

  @NonNull
  public final LinearLayout llBusType;

  @NonNull
  public final LinearLayout llFullname;

  @NonNull
  public final LinearLayout llRootBusStart;

  @NonNull
  public final LinearLayout llRootBusStop;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final ExtTextView tvBusStart;

  @NonNull
  public final ExtTextView tvBusStop;

  @NonNull
  public final ExtTextView tvBusType;

  @NonNull
  public final ExtTextView tvFullname;

  @NonNull
  public final ExtTextView tvStartDate;

  /**
   * Takes the sixteen views in the same order bind finds them; the constructor is private, so bind
   * is its only caller.
   */
  private RegisterBusFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ExtButton btnSendRequest, @NonNull CheckBox checkbox, @NonNull ExtEditText edtNote,
      @NonNull LinearLayout llBusStart, @NonNull LinearLayout llBusStop,
      @NonNull LinearLayout llBusType, @NonNull LinearLayout llFullname,
      @NonNull LinearLayout llRootBusStart, @NonNull LinearLayout llRootBusStop,
      @NonNull LinearLayout llStartDate, @NonNull ExtTextView tvBusStart,
      @NonNull ExtTextView tvBusStop, @NonNull ExtTextView tvBusType,
      @NonNull ExtTextView tvFullname, @NonNull ExtTextView tvStartDate) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.checkbox = checkbox;
    this.edtNote = edtNote;
    this.llBusStart = llBusStart;
    this.llBusStop = llBusStop;
    this.llBusType = llBusType;
    this.llFullname = llFullname;
    this.llRootBusStart = llRootBusStart;
    this.llRootBusStop = llRootBusStop;
    this.llStartDate = llStartDate;
    this.tvBusStart = tvBusStart;
    this.tvBusStop = tvBusStop;
    this.tvBusType = tvBusType;
    this.tvFullname = tvFullname;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from returning the parent; the layout root is what bind needs, and any
    // attach is done just below.
    View root = inflater.inflate(R.layout.register_bus_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBusFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups start with btnSendRequest; each later view is searched only if every earlier one
      // was found.
      id = R.id.btnSendRequest;
      ExtButton btnSendRequest = rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      // The CheckBox comes from the android.widget package, unlike the button and text views
      // around it.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edtNote;
      ExtEditText edtNote = rootView.findViewById(id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.llBusStart;
      LinearLayout llBusStart = rootView.findViewById(id);
      if (llBusStart == null) {
        break missingId;
      }

      id = R.id.llBusStop;
      LinearLayout llBusStop = rootView.findViewById(id);
      if (llBusStop == null) {
        break missingId;
      }

      id = R.id.llBusType;
      LinearLayout llBusType = rootView.findViewById(id);
      if (llBusType == null) {
        break missingId;
      }

      id = R.id.llFullname;
      LinearLayout llFullname = rootView.findViewById(id);
      if (llFullname == null) {
        break missingId;
      }

      // llRootBusStart and llRootBusStop are looked up separately from llBusStart and llBusStop,
      // and each pair must exist as distinct ids.
      id = R.id.llRootBusStart;
      LinearLayout llRootBusStart = rootView.findViewById(id);
      if (llRootBusStart == null) {
        break missingId;
      }

      id = R.id.llRootBusStop;
      LinearLayout llRootBusStop = rootView.findViewById(id);
      if (llRootBusStop == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tvBusStart;
      ExtTextView tvBusStart = rootView.findViewById(id);
      if (tvBusStart == null) {
        break missingId;
      }

      id = R.id.tvBusStop;
      ExtTextView tvBusStop = rootView.findViewById(id);
      if (tvBusStop == null) {
        break missingId;
      }

      id = R.id.tvBusType;
      ExtTextView tvBusType = rootView.findViewById(id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.tvFullname;
      ExtTextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ExtTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new RegisterBusFragmentBinding((ScrollView) rootView, btnSendRequest, checkbox, edtNote,
          llBusStart, llBusStop, llBusType, llFullname, llRootBusStart, llRootBusStop, llStartDate,
          tvBusStart, tvBusStop, tvBusType, tvFullname, tvStartDate);
    }
    // For example, if every view up to llStartDate resolves but tvBusStart does not, id holds
    // R.id.tvBusStart and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
