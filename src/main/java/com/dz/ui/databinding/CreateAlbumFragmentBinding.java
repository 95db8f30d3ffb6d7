/*
 * Gives typed access to the create_album_fragment layout, rooted at a NestedScrollView, with its
 * create button, title field and attachment list. Callers either inflate it, which reuses bind on
 * the new root, or bind an existing view. bind checks the three children in declaration order and
 * fails fast on the first gap.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.buttons.ExtButton;
import com.dz.ui.R;

/**
 * Calling bind twice on one view tree yields two instances that share the same view objects.
 */
public final class CreateAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExtButton btnCreate;

  @NonNull
  public final EditTextApp etTitle;

  @NonNull
  public final RecyclerView rvAttachFile;

  private CreateAlbumFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ExtButton btnCreate, @NonNull EditTextApp etTitle,
      @NonNull RecyclerView rvAttachFile) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etTitle = etTitle;
    this.rvAttachFile = rvAttachFile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAlbumFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreate;
      ExtButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditTextApp etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // Unlike the other two IDs, this one is taken from another package's R class instead of
      // com.dz.ui.R.
      id = vn.edufit.ita.teacher.R.id.rvAttachFile;
      RecyclerView rvAttachFile = rootView.findViewById(id);
      if (rvAttachFile == null) {
        break missingId;
      }

      // The cast to NestedScrollView requires the bound root to be that type; a root of any other
      // class throws ClassCastException here, after all children were found.
      return new CreateAlbumFragmentBinding((NestedScrollView) rootView, btnCreate, etTitle,
          rvAttachFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
