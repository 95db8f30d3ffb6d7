/*
 * Wraps the list_photo_fragment layout, exposing one NewExtRecyclerView named for photos beside
 * its LinearLayout root. Both inflate paths end in bind, which throws if that view is absent.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.dz.ui.R;

public final class ListPhotoFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewExtRecyclerView rvPhotos;

    private ListPhotoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull NewExtRecyclerView rvPhotos) {
        this.rootView = rootView;
        this.rvPhotos = rvPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root detached. If attachToParent is true, it is added to parent
        // next, so parent must be non-null then.
        View root = inflater.inflate(R.layout.list_photo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPhotoFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail here, so a break always means rvPhotos was not found.
        missingId: {
            id = R.id.rvPhotos;
            NewExtRecyclerView rvPhotos = (NewExtRecyclerView) rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout and the found view to be a
            // NewExtRecyclerView. Either mismatch throws ClassCastException.
            return new ListPhotoFragmentBinding((LinearLayout) rootView, rvPhotos);
        }
        // Resolves R.id.rvPhotos to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
