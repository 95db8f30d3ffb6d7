/*
 * Binds the item_rule_ref layout: a MaterialCardView root with an icon image, an HtmlTextView and
 * an ExtTextView title. The inflate overloads create the view and pass it to bind, which finds the
 * three children and throws on the first one that is absent. Once built, the card and its children
 * stay fixed and are reached through getRoot and the public fields.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;
import com.google.android.material.card.MaterialCardView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemRuleRefBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final HtmlTextView tvHtml;

  @NonNull
  public final ExtTextView tvTitle;

  private ItemRuleRefBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull HtmlTextView tvHtml,
      @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated card as the return value, so bind receives the card
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_rule_ref, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleRefBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      HtmlTextView tvHtml = rootView.findViewById(R.id.tvHtml);
      if (tvHtml == null) {
        break missingId;
      }

      // The recorded id and the lookup come from the same R class, so a failure message names
      // exactly the id that was searched for.
      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(vn.edufit.ita.teacher.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a MaterialCardView.
      return new ItemRuleRefBinding((MaterialCardView) rootView, ivIcon, tvHtml, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
