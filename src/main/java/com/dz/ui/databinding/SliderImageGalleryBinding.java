/*
 * Wraps the slider_image_gallery layout, whose RelativeLayout root holds a single PhotoView
 * exposed as ivSlider. Both inflate overloads end in bind, which throws a NullPointerException
 * naming ivSlider when that view is absent.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class SliderImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivSlider;

  /**
   * Only bind calls this constructor, and only after it has confirmed that ivSlider exists.
   */
  private SliderImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivSlider) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is left to the attachToParent check; when
    // that flag is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.slider_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early means the lookup failed; id then identifies the view, and the code
    // below turns it into a readable name.
    missingId: {
      id = R.id.ivSlider;
      PhotoView ivSlider = rootView.findViewById(R.id.ivSlider);
      if (ivSlider == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new SliderImageGalleryBinding((RelativeLayout) rootView, ivSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
