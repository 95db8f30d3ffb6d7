/*
 * Wraps the medical_fragment layout, exposing a medical list and an info text view beside the
 * LinearLayout root. bind checks the list and then the text view, and builds the holder only if
 * both are present. Otherwise it throws naming the first missing one.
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
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class MedicalFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtRecyclerView rvMedical;

    @NonNull
    public final ExtTextView tvMedicalInfo;

    private MedicalFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ExtRecyclerView rvMedical, @NonNull ExtTextView tvMedicalInfo) {
        this.rootView = rootView;
        this.rvMedical = rvMedical;
        this.tvMedicalInfo = tvMedicalInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedicalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedicalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by optional addView. Requesting attachment with a null
        // parent calls addView on null.
        View root = inflater.inflate(R.layout.medical_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicalFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If rvMedical is found but tvMedicalInfo is not, id has already moved to
        // R.id.tvMedicalInfo when the break runs, so that is the name reported.
        missingId: {
            id = R.id.rvMedical;
            // findViewById covers the whole subtree. A view with this ID but a different type
            // throws ClassCastException at the cast.
            ExtRecyclerView rvMedical = (ExtRecyclerView) rootView.findViewById(id);
            if (rvMedical == null) {
                break missingId;
            }

            id = R.id.tvMedicalInfo;
            ExtTextView tvMedicalInfo = (ExtTextView) rootView.findViewById(id);
            if (tvMedicalInfo == null) {
                break missingId;
            }

            // Requires a LinearLayout root. Both children are known to be non-null at this point.
            return new MedicalFragmentBinding((LinearLayout) rootView, rvMedical, tvMedicalInfo);
        }
        // Converts the failing ID to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
