/*
 * Wraps the select_view layout under a LinearLayout root holding an icon (ivIcon), a nested
 * LinearLayout llContent and two ExtTextViews, tvContent and tvLabel. inflate creates the tree and
 * hands it to bind. bind resolves the four children in a fixed order and returns a holder only
 * when every one exists; otherwise it throws with the first missing view's resource name.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class SelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvLabel;

  private SelectViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute the root's layout params because attachToRoot is
    // false. The explicit addView below is the sole attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Order is ivIcon, llContent, tvContent, tvLabel, and the first null wins. If tvContent and
    // tvLabel are both absent, the message names tvContent.
    missingId: {
      AppCompatImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        id = R.id.llContent;
        break missingId;
      }
      ExtTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }
      ExtTextView tvLabel = rootView.findViewById(R.id.tvLabel);
      if (tvLabel == null) {
        id = R.id.tvLabel;
        break missingId;
      }
      return new SelectViewBinding((LinearLayout) rootView, ivIcon, llContent, tvContent, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
