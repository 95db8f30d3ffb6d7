/*
 * Wraps the sender_dialog_fragment layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds the ExtButton btnNegative, a plain RecyclerView rvSender and two
 * ExtTextViews, tvTitle and tvTitleContent. inflate builds the tree and passes it to bind, which
 * finds all four children before constructing the holder. getRoot returns the RelativeLayout type.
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

public final class SenderDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final RecyclerView rvSender;

  @NonNull
  public final ExtTextView tvTitle;

  @NonNull
  public final ExtTextView tvTitleContent;

  private SenderDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull RecyclerView rvSender,
      @NonNull ExtTextView tvTitle, @NonNull ExtTextView tvTitleContent) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.rvSender = rvSender;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only the layout params come from parent. Attaching is done by
    // the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sender_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run btnNegative, rvSender, tvTitle, tvTitleContent and stop at the first miss. With
    // rvSender and tvTitle both missing, only rvSender appears in the error.
    missingId: {
      ExtButton btnNegative = rootView.findViewById(R.id.btnNegative);
      if (btnNegative == null) {
        id = R.id.btnNegative;
        break missingId;
      }
      RecyclerView rvSender = rootView.findViewById(R.id.rvSender);
      if (rvSender == null) {
        id = R.id.rvSender;
        break missingId;
      }
      ExtTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      ExtTextView tvTitleContent = rootView.findViewById(R.id.tvTitleContent);
      if (tvTitleContent == null) {
        id = R.id.tvTitleContent;
        break missingId;
      }
      // The cast is to RelativeLayout, so bind throws ClassCastException if handed a tree with any
      // other root type.
      return new SenderDialogFragmentBinding((RelativeLayout) rootView, btnNegative, rvSender,
          tvTitle, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
