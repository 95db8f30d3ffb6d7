/*
 * Binds the item_contact layout, a LinearLayout row with an avatar, a sender container, a badge
 * and five text views, to typed fields. inflate creates the row and delegates to bind. bind looks
 * up each child in field order and either builds the instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A round image view from the circleimageview library, found by id like the other children.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The sender container; the text fields are separate fields, so callers need not search inside
   * it.
   */
  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final ExtTextView notificationsBadge;

  @NonNull
  public final ExtTextView tvAssign;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvDate;

  @NonNull
  public final ExtTextView tvParent;

  @NonNull
  public final ExtTextView tvTitle;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llSender, @NonNull ExtTextView notificationsBadge,
      @NonNull ExtTextView tvAssign, @NonNull ExtTextView tvContent, @NonNull ExtTextView tvDate,
      @NonNull ExtTextView tvParent, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llSender = llSender;
    this.notificationsBadge = notificationsBadge;
    this.tvAssign = tvAssign;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvParent = tvParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here, and id keeps the value that failed for the message below.
    missingId: {
      // ivAvatar, tvContent and tvTitle take their ids from a second generated R class, while the
      // rest use com.dz.ui.R. findViewById compares only the int value, so each lookup succeeds
      // when that value matches an id in the inflated tree.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llSender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.notificationsBadge;
      ExtTextView notificationsBadge = rootView.findViewById(id);
      if (notificationsBadge == null) {
        break missingId;
      }

      id = R.id.tvAssign;
      ExtTextView tvAssign = rootView.findViewById(id);
      if (tvAssign == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ExtTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvParent;
      ExtTextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root must be a LinearLayout for the
      // cast.
      return new ItemContactBinding((LinearLayout) rootView, ivAvatar, llSender, notificationsBadge,
          tvAssign, tvContent, tvDate, tvParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
