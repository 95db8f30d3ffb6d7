/*
 * Binds the check_history_fragment layout: a RelativeLayout root with a button, a RecyclerView of
 * entries and a title text. Both inflate overloads end in bind. bind checks the three ids in a
 * fixed order and throws with the name of the first one missing. A binding that is returned
 * therefore holds all three views.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class CheckHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final RecyclerView rvCheckHistory;

  @NonNull
  public final ExtTextView tvTitle;

  private CheckHistoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull RecyclerView rvCheckHistory,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.rvCheckHistory = rvCheckHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so that the inflated view, not the parent, is what
   * bind receives. attachToParent then adds it only when requested, and a true flag with a null
   * parent throws at addView.
   */
  @NonNull
  public static CheckHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckHistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnNegative;
      ExtButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.rvCheckHistory;
      RecyclerView rvCheckHistory = rootView.findViewById(id);
      if (rvCheckHistory == null) {
        break missingId;
      }

      // This id is read from a different R class than the button and list ids. It must equal the
      // id on the title view in this layout for the lookup to succeed.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups have passed; the root cast requires the layout's top
      // view to be a RelativeLayout.
      return new CheckHistoryFragmentBinding((RelativeLayout) rootView, btnNegative,
          rvCheckHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
