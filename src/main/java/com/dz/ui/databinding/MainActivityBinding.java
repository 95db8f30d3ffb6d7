/*
 * Wraps the main_activity layout, whose only bound view is its CoordinatorLayout root. The inflate
 * overloads pass the tree to bind, which checks just for null and casts the root.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class MainActivityBinding implements ViewBinding {
    /**
     * getRoot returns this typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private MainActivityBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. If attachToParent is true, the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // The only validation, since there are no child IDs to look up. Null input gets a
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is a CoordinatorLayout.
        return new MainActivityBinding((CoordinatorLayout) rootView);
    }
}
