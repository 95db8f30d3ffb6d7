/*
 * Inflates or wraps the notification_fragment layout and hands back typed references to its
 * LinearLayout root and eight child views. Both inflate overloads funnel into bind, which looks up
 * every child by id and builds the object through the private constructor. bind either returns a
 * fully populated instance or throws, so no public field is ever null. The object holds only view
 * references and does no work after construction.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class NotificationFragmentBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final ExtRecyclerView rvNotification;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvFilter;

  @NonNull
  public final ExtTextView tvFilterTitle;

  @NonNull
  public final ExtTextView tvMarkAll;

  @NonNull
  public final ExtTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked.
   */
  private NotificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RelativeLayout llFilter,
      @NonNull ExtRecyclerView rvNotification, @NonNull ExtTextView tvContent,
      @NonNull ExtTextView tvFilter, @NonNull ExtTextView tvFilterTitle,
      @NonNull ExtTextView tvMarkAll, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llFilter = llFilter;
    this.rvNotification = rvNotification;
    this.tvContent = tvContent;
    this.tvFilter = tvFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvMarkAll = tvMarkAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attachToRoot true returns the
    // parent rather than the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code below, with id
    // still holding the id that failed.
    missingId: {
      // Some ids here come from vn.edufit.ita.teacher.R and others from com.dz.ui.R; bind uses
      // each value exactly as written.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llFilter;
      RelativeLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      ExtRecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvFilter;
      ExtTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvFilterTitle;
      ExtTextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvMarkAll;
      ExtTextView tvMarkAll = rootView.findViewById(id);
      if (tvMarkAll == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout, or a ClassCastException is thrown
      // instead.
      return new NotificationFragmentBinding((LinearLayout) rootView, ivAvatar, llFilter,
          rvNotification, tvContent, tvFilter, tvFilterTitle, tvMarkAll, tvTitle);
    }
    // getResourceName turns the failing int into a name like package:id/entry, so if the first six
    // views exist but tvMarkAll is absent, the message names tvMarkAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
