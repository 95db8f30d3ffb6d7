/*
 * Wraps the school_news_fragment layout in a typed holder whose one required child is the
 * NewExtRecyclerView rvNews. Both inflate overloads build the tree and hand it to bind. bind finds
 * the child, casts the root to LinearLayout and keeps both references for getRoot and the rvNews
 * field.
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

public final class SchoolNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewExtRecyclerView rvNews;

  private SchoolNewsFragmentBinding(@NonNull LinearLayout rootView,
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
  public static SchoolNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets default layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolNewsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      NewExtRecyclerView rvNews = rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        id = R.id.rvNews;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind only fits a
      // view tree whose root is one.
      return new SchoolNewsFragmentBinding((LinearLayout) rootView, rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
