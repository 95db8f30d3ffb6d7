/*
 * Wraps the list_ref_fragment layout, exposing its single ExtRecyclerView beside the LinearLayout
 * root. bind is the one place a holder is built, and it throws if the list cannot be found.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class ListRefFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtRecyclerView rvRefCrm;

    private ListRefFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ExtRecyclerView rvRefCrm) {
        this.rootView = rootView;
        this.rvRefCrm = rvRefCrm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRefFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRefFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches on request. A true attachToParent with a null parent
        // reaches addView on null.
        View root = inflater.inflate(R.layout.list_ref_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRefFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup. Breaking out means rvRefCrm was absent from the whole tree under
        // rootView.
        missingId: {
            id = R.id.rvRefCrm;
            ExtRecyclerView rvRefCrm = (ExtRecyclerView) rootView.findViewById(id);
            if (rvRefCrm == null) {
                break missingId;
            }

            // The LinearLayout cast must match the layout root, or a ClassCastException is thrown.
            return new ListRefFragmentBinding((LinearLayout) rootView, rvRefCrm);
        }
        // The message uses the full resource name of R.id.rvRefCrm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
