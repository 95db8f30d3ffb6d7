/*
 * Wraps the list_book_fragment layout, exposing a SearchView and an ExtRecyclerView beside the
 * LinearLayout root. bind checks the search view first and then the list, and throws naming the
 * first one it cannot find. The inflate overloads only produce the tree that bind receives.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.ui.R;

public final class ListBookFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchView edtSearch;

    @NonNull
    public final ExtRecyclerView rvListBook;

    private ListBookFragmentBinding(@NonNull LinearLayout rootView, @NonNull SearchView edtSearch,
            @NonNull ExtRecyclerView rvListBook) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvListBook = rvListBook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. If attachToParent is true, the root is added to parent
        // afterwards, so parent cannot be null in that case.
        View root = inflater.inflate(R.layout.list_book_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBookFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by break as soon as any lookup returns null. Falling through to the
        // return needs both views present.
        missingId: {
            id = R.id.edtSearch;
            // The cast expects the androidx SearchView. A framework SearchView under this ID would
            // throw ClassCastException.
            SearchView edtSearch = (SearchView) rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.rvListBook;
            ExtRecyclerView rvListBook = (ExtRecyclerView) rootView.findViewById(id);
            if (rvListBook == null) {
                break missingId;
            }

            // Requires a LinearLayout root. The two children can sit at any depth under it, since
            // findViewById searches the whole subtree.
            return new ListBookFragmentBinding((LinearLayout) rootView, edtSearch, rvListBook);
        }
        // Builds the message from the resource name of whichever ID was last assigned, which is
        // the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
