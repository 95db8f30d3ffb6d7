/*
 * Wraps the loading_progress layout, exposing a SpinKitView and the root LinearLayout, which is
 * also available as llLoadingView. bind requires only the spinner to be found by ID. Callers using
 * either llLoadingView or getRoot act on the same view object.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLoadingView;

    @NonNull
    public final SpinKitView spinKit;

    private LoadingProgressBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLoadingView, @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.llLoadingView = llLoadingView;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As with the other inflate overloads, attachment is a separate step, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingProgressBinding bind(@NonNull View rootView) {
        // The root layout itself is the loading view
        LinearLayout llLoadingView = (LinearLayout) rootView;

        // The root cast above runs before any lookup. A root of the wrong type therefore throws
        // ClassCastException before the spinner is checked.
        int id;
        missingId: {
            // Looked up by the underscored ID spin_kit, while the field is named spinKit.
            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) rootView.findViewById(id);
            if (spinKit == null) {
                break missingId;
            }

            // The same root object fills both the rootView and llLoadingView parameters.
            return new LoadingProgressBinding((LinearLayout) rootView, llLoadingView, spinKit);
        }
        // Only the spinner lookup can lead here, so the message always names spin_kit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
