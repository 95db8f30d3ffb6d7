/*
 * Wraps the line_divider layout, which has no child views that need binding, so the holder carries
 * only its LinearLayout root. Both inflate overloads end in bind.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.ui.R;

public final class LineDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root is the only state; there are no child fields to check.
     */
    private LineDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.line_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineDividerBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only validation. A null rootView gets a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new LineDividerBinding((LinearLayout) rootView);
    }
}
