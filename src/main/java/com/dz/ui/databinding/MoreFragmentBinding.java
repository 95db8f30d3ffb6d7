/*
 * Inflates or binds the "more" screen layout and exposes its avatar image, four MoreView rows and
 * four text views. Both inflate overloads end in bind, which looks up the nine children in
 * declaration order and creates a binding only when all are present; the first absent view aborts
 * the lookup and its resource name goes into a NullPointerException. The root must be a
 * RelativeLayout.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.moreview.MoreView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MoreView mvCallIT;

  @NonNull
  public final MoreView mvCallSchool;

  @NonNull
  public final MoreView mvLogout;

  @NonNull
  public final MoreView mvSetting;

  @NonNull
  public final ExtTextView tvBod;

  @NonNull
  public final ExtTextView tvJob;

  @NonNull
  public final ExtTextView tvName;

  @NonNull
  public final ExtTextView tvVersion;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private MoreFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull MoreView mvCallIT, @NonNull MoreView mvCallSchool, @NonNull MoreView mvLogout,
      @NonNull MoreView mvSetting, @NonNull ExtTextView tvBod, @NonNull ExtTextView tvJob,
      @NonNull ExtTextView tvName, @NonNull ExtTextView tvVersion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mvCallIT = mvCallIT;
    this.mvCallSchool = mvCallSchool;
    this.mvLogout = mvLogout;
    this.mvSetting = mvSetting;
    this.tvBod = tvBod;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is added to the parent only when attachToParent asks,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that failed;
    // for example a layout lacking mvLogout stops at that step and skips the four remaining
    // lookups.
    missingId: {
      // Only this ID comes from a different R class than the rest, so it must equal the value the
      // layout gives the avatar view.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mvCallIT;
      MoreView mvCallIT = rootView.findViewById(id);
      if (mvCallIT == null) {
        break missingId;
      }

      id = R.id.mvCallSchool;
      MoreView mvCallSchool = rootView.findViewById(id);
      if (mvCallSchool == null) {
        break missingId;
      }

      id = R.id.mvLogout;
      MoreView mvLogout = rootView.findViewById(id);
      if (mvLogout == null) {
        break missingId;
      }

      id = R.id.mvSetting;
      MoreView mvSetting = rootView.findViewById(id);
      if (mvSetting == null) {
        break missingId;
      }

      id = R.id.tvBod;
      ExtTextView tvBod = rootView.findViewById(id);
      if (tvBod == null) {
        break missingId;
      }

      id = R.id.tvJob;
      ExtTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvName;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      ExtTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the root cast fails if the layout root is not a
      // RelativeLayout.
      return new MoreFragmentBinding((RelativeLayout) rootView, ivAvatar, mvCallIT, mvCallSchool,
          mvLogout, mvSetting, tvBod, tvJob, tvName, tvVersion);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
