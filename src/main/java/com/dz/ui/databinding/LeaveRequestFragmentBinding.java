/*
 * Wraps the leave_request_fragment layout, exposing its TabLayout and ExtViewPager beside the
 * LinearLayout root. Both inflate overloads pass the inflated tree to bind, which requires both
 * views to be present and throws otherwise.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class LeaveRequestFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tlTabLayout;

    @NonNull
    public final ExtViewPager vpViewPager;

    private LeaveRequestFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tlTabLayout, @NonNull ExtViewPager vpViewPager) {
        this.rootView = rootView;
        this.tlTabLayout = tlTabLayout;
        this.vpViewPager = vpViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaveRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaveRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root to parent only on request. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.leave_request_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveRequestFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tab layout first, then view pager. If both are missing, only
        // R.id.tlTabLayout is reported, since the first break ends the block.
        missingId: {
            id = R.id.tlTabLayout;
            TabLayout tlTabLayout = (TabLayout) rootView.findViewById(id);
            if (tlTabLayout == null) {
                break missingId;
            }

            id = R.id.vpViewPager;
            ExtViewPager vpViewPager = (ExtViewPager) rootView.findViewById(id);
            if (vpViewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new LeaveRequestFragmentBinding((LinearLayout) rootView, tlTabLayout,
                    vpViewPager);
        }
        // id still holds the ID of the lookup that broke out, so the message names exactly one
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
