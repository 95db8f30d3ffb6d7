/*
 * Binds a row whose root is a ConstraintLayout to an icon image view and a name label. bind looks
 * up ivIcon and tvName by id. llRoot is not looked up: it is the root view itself, so llRoot and
 * getRoot() return the same object. A failed lookup throws NullPointerException naming the first
 * missing id.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemChildOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Same instance as rootView, so settings applied through llRoot also apply to the view that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final ExtTextView tvName;

    private ItemChildOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout llRoot,
            @NonNull ExtTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_other, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildOtherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be missing, so id is not changed here. If tvName
            // is absent next, the message reports the tvName id.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.tvName;
            ExtTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument. Both casts throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemChildOtherBinding((ConstraintLayout) rootView, ivIcon, llRoot, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
