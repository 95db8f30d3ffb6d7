/*
 * Binds a pick-list row with a LinearLayout root to an avatar image, a check image and a name
 * label. inflate produces the tree and passes it to bind. bind resolves ivAvatar, ivCheck and
 * tvName in that order and builds the binding only when all three are found. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ItemChildrenPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view with this id in the layout must be of a compatible
     * type, or the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final ExtTextView tvName;

    private ItemChildrenPickBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivCheck,
            @NonNull ExtTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildrenPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no layout params until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildrenPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_children_pick, parent, false);
        // Because attaching happens after inflation, a null parent with attachToParent true fails
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildrenPickBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = vn.edufit.ita.teacher.R.id.ivAvatar;
            AppCompatImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvName;
            ExtTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemChildrenPickBinding((LinearLayout) rootView, ivAvatar, ivCheck, tvName);
        }
        // With ivAvatar present and ivCheck missing, id holds the ivCheck id at the break, so that
        // is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
