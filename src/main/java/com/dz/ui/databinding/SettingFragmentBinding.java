/*
 * Wraps the setting_fragment layout under a LinearLayout root. It holds a nested LinearLayout
 * llLanguage, the SwitchCompat switchNotification and the ExtTextView tvLanguage. inflate creates
 * the tree and hands it to bind, which resolves the three children in order. bind returns a holder
 * only if all are present and throws otherwise, naming the first one missing.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final ExtTextView tvLanguage;

  private SettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguage,
      @NonNull SwitchCompat switchNotification, @NonNull ExtTextView tvLanguage) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.switchNotification = switchNotification;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false. The addView below
    // attaches the root and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Checks go llLanguage, switchNotification, tvLanguage. If switchNotification and tvLanguage
    // are both absent, switchNotification is the one reported.
    missingId: {
      LinearLayout llLanguage = rootView.findViewById(R.id.llLanguage);
      if (llLanguage == null) {
        id = R.id.llLanguage;
        break missingId;
      }
      SwitchCompat switchNotification = rootView.findViewById(R.id.switchNotification);
      if (switchNotification == null) {
        id = R.id.switchNotification;
        break missingId;
      }
      ExtTextView tvLanguage = rootView.findViewById(R.id.tvLanguage);
      if (tvLanguage == null) {
        id = R.id.tvLanguage;
        break missingId;
      }
      return new SettingFragmentBinding((LinearLayout) rootView, llLanguage, switchNotification,
          tvLanguage);
    }
    // The resource name, rather than the raw int id, goes into the NullPointerException message so
    // the log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
