/*
 * Binds the app_layout layout, a content frame plus a bottom navigation bar, by inflating it
 * directly into a caller-supplied parent. The parent then serves as the binding's root, so bind
 * searches the parent for both views and throws, naming the missing id, if either is absent.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AppLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final BottomNavigationView navigation;

  private AppLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flContent,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing container, so a null parent is rejected up
    // front instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the return value, and the children are found under it.
    inflater.inflate(R.layout.app_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AppLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type can host this layout.
      return new AppLayoutBinding(rootView, flContent, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
