/*
 * Holds four views of the bus_dialog_fragment layout, a button and three text views, under a
 * RelativeLayout root. bind checks each id in turn and breaks out at the first missing one. The
 * exception therefore names exactly that id, and no partially filled binding is ever returned.
 * Both inflate overloads end in the same bind call.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class BusDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvReason;

  @NonNull
  public final ExtTextView tvTitle;

  private BusDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtTextView tvName, @NonNull ExtTextView tvReason,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Checks run btnNegative, tvName, tvReason, tvTitle. For example, with tvName and tvTitle
      // both absent, the break at tvName leaves id set to it, so only tvName is reported.
      id = R.id.btnNegative;
      ExtButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      ExtTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Unlike the other three, this id is read from the R class of a different package than
      // com.dz.ui.R. The lookup succeeds only if that value matches the id carried by the inflated
      // layout.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root cast requires a
      // RelativeLayout at the top of the layout.
      return new BusDialogFragmentBinding((RelativeLayout) rootView, btnNegative, tvName, tvReason,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
