/*
 * Holds the chat_fragment views: a message edit field, attach and send images, an inner
 * LinearLayout, a recycler for messages, and the LinearLayout root. inflate creates the tree and
 * hands it to bind. bind resolves five children by id and reuses the root for llRoot. The binding
 * is built only after every lookup has succeeded, so all seven fields are non-null.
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

import com.dz.libraries.views.edittexts.ExtEditText;
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.dz.ui.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtEditText edtChat;

  @NonNull
  public final AppCompatImageView ivAttachFile;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llChat;

  /**
   * Always the same object as rootView, since bind assigns the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NewExtRecyclerView rvChat;

  private ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExtEditText edtChat,
      @NonNull AppCompatImageView ivAttachFile, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llRoot,
      @NonNull NewExtRecyclerView rvChat) {
    this.rootView = rootView;
    this.edtChat = edtChat;
    this.ivAttachFile = ivAttachFile;
    this.ivSend = ivSend;
    this.llChat = llChat;
    this.llRoot = llRoot;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run edtChat, ivAttachFile, ivSend, llChat, rvChat. For example, with ivSend and
      // rvChat both absent, only ivSend is named.
      id = R.id.edtChat;
      ExtEditText edtChat = rootView.findViewById(id);
      if (edtChat == null) {
        break missingId;
      }

      id = R.id.ivAttachFile;
      AppCompatImageView ivAttachFile = rootView.findViewById(id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      // No lookup or null check is needed for llRoot because the root is always present, and id is
      // not changed. A non-LinearLayout root throws ClassCastException here before rvChat is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvChat;
      NewExtRecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and llRoot refer to one view;
      // changing either affects the whole layout.
      return new ChatFragmentBinding((LinearLayout) rootView, edtChat, ivAttachFile, ivSend, llChat,
          llRoot, rvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
