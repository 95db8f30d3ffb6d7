/*
 * Binds the chat attachment layout, whose root is a RelativeLayout, to typed references for two
 * image views and a file name label. inflate builds the tree and passes it to bind. bind looks up
 * ivClose, ivContent and tvFileName in that order and constructs the binding only when all three
 * are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemChatPdfBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivContent;

    @NonNull
    public final ExtTextView tvFileName;

    private ItemChatPdfBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivContent,
            @NonNull ExtTextView tvFileName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching happens in the block below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast at construction throws ClassCastException
     * after all three lookups succeed.
     */
    @NonNull
    public static ItemChatPdfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivContent;
            AppCompatImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            ExtTextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            return new ItemChatPdfBinding((RelativeLayout) rootView, ivClose, ivContent,
                    tvFileName);
        }
        // If ivClose and ivContent are found but tvFileName is not, id still holds the tvFileName
        // id, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
