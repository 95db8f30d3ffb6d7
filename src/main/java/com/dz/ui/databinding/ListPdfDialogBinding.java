/*
 * Wraps the list_pdf_dialog layout, exposing a close button and a PDF list beside its
 * RelativeLayout root. bind looks up the button and then the list, returning a holder only when
 * both exist and otherwise throwing with the missing ID's name.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class ListPdfDialogBinding implements ViewBinding {
    /**
     * Unlike most roots here, this one is a RelativeLayout, and getRoot returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExtButton btnClose;

    @NonNull
    public final ExtRecyclerView rvPdf;

    private ListPdfDialogBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnClose,
            @NonNull ExtRecyclerView rvPdf) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvPdf = rvPdf;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPdfDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root keeps parent-derived layout params even when it is not attached. Attachment
        // happens only through the addView call below.
        View root = inflater.inflate(R.layout.list_pdf_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPdfDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which view is reported. If btnClose and rvPdf are both absent,
        // the error names btnClose.
        missingId: {
            id = R.id.btnClose;
            ExtButton btnClose = (ExtButton) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rvPdf;
            ExtRecyclerView rvPdf = (ExtRecyclerView) rootView.findViewById(id);
            if (rvPdf == null) {
                break missingId;
            }

            // The root cast needs a RelativeLayout. A layout whose root changed type would throw
            // ClassCastException here.
            return new ListPdfDialogBinding((RelativeLayout) rootView, btnClose, rvPdf);
        }
        // The resource name is looked up only on this failure path, using the ID from the lookup
        // that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
