/*
 * Wraps the school_task_fragment layout under a LinearLayout root: the image views ivBack and
 * ivNext, the ExtRecyclerView rvTask and the ExtTextView tvYear. inflate builds the tree and
 * passes it to bind, which resolves each child in turn and constructs the holder only once all
 * four are found. The constructor is private, so bind is the one way to get an instance, and each
 * public field is final and set once.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class SchoolTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ExtRecyclerView rvTask;

  @NonNull
  public final ExtTextView tvYear;

  private SchoolTaskFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
      @NonNull ExtRecyclerView rvTask, @NonNull ExtTextView tvYear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rvTask = rvTask;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflated root get layout params that fit it, while attachToRoot
    // stays false. Attaching happens by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.school_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolTaskFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run in the order ivBack, ivNext, rvTask, tvYear and stop at the first miss. If both
    // ivBack and tvYear are absent, the error names ivBack only.
    missingId: {
      AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      AppCompatImageView ivNext = rootView.findViewById(R.id.ivNext);
      if (ivNext == null) {
        id = R.id.ivNext;
        break missingId;
      }
      ExtRecyclerView rvTask = rootView.findViewById(R.id.rvTask);
      if (rvTask == null) {
        id = R.id.rvTask;
        break missingId;
      }
      ExtTextView tvYear = rootView.findViewById(R.id.tvYear);
      if (tvYear == null) {
        id = R.id.tvYear;
        break missingId;
      }
      return new SchoolTaskFragmentBinding((LinearLayout) rootView, ivBack, ivNext, rvTask, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
