/*
 * Binds the class_news_fragment layout, a LinearLayout root holding one NewExtRecyclerView of news
 * items, into a typed holder. Callers go through inflate or pass an inflated root to bind. bind
 * either returns the binding or throws naming the absent list.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.dz.ui.R;

public final class ClassNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewExtRecyclerView rvNews;

  private ClassNewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NewExtRecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching by hand means the root is added to parent at most
    // once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.class_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassNewsFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvNews;
      // If no view in the tree carries rvNews, the result is null and control leaves the block for
      // the throw below.
      NewExtRecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ClassNewsFragmentBinding((LinearLayout) rootView, rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
