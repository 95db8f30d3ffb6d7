/*
 * Inflates or binds the network status layout, exposing its status text and the message container.
 * Only tvNetwork is looked up; vMessage is the root itself, so getRoot and vMessage return the
 * same LinearLayout.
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

public final class NetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView tvNetwork;

  @NonNull
  public final LinearLayout vMessage;

  private NetworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView tvNetwork,
      @NonNull LinearLayout vMessage) {
    this.rootView = rootView;
    this.tvNetwork = tvNetwork;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView runs only when requested and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the missing-view exception is thrown
    // inline with the ID's resource name.
    int id = R.id.tvNetwork;
    ExtTextView tvNetwork = rootView.findViewById(id);
    if (tvNetwork == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException here if the root is not a LinearLayout.
    LinearLayout vMessage = (LinearLayout) rootView;

    return new NetworkLayoutBinding((LinearLayout) rootView, tvNetwork, vMessage);
  }
}
