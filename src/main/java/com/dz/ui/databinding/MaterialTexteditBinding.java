/*
 * Wraps the material_textedit layout, exposing a TextInputEditText and its TextInputLayout beside
 * the LinearLayout root. bind finds the edit field first and then the input layout, throwing with
 * the first missing ID's name. Both are located anywhere under the root, so their nesting does not
 * matter to the lookup.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MaterialTexteditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText tiEdt;

    @NonNull
    public final TextInputLayout til;

    private MaterialTexteditBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText tiEdt, @NonNull TextInputLayout til) {
        this.rootView = rootView;
        this.tiEdt = tiEdt;
        this.til = til;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialTexteditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialTexteditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. A true attachToParent adds the root to parent
        // afterwards, so parent must be non-null.
        View root = inflater.inflate(R.layout.material_textedit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialTexteditBinding bind(@NonNull View rootView) {
        int id;
        // The edit text is checked before its layout. If both are absent, the exception names
        // tiEdt.
        missingId: {
            id = R.id.tiEdt;
            // The cast needs the Material TextInputEditText. A plain EditText under this ID would
            // throw ClassCastException.
            TextInputEditText tiEdt = (TextInputEditText) rootView.findViewById(id);
            if (tiEdt == null) {
                break missingId;
            }

            id = R.id.til;
            TextInputLayout til = (TextInputLayout) rootView.findViewById(id);
            if (til == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The layout root must be a LinearLayout.
            return new MaterialTexteditBinding((LinearLayout) rootView, tiEdt, til);
        }
        // id still holds the ID of the lookup that returned null, so the resource name identifies
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
