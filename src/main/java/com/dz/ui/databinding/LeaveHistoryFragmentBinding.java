/*
 * Inflates the leave_history_fragment layout, or wraps an existing copy of it, and exposes six
 * required child views beside its LinearLayout root. Both inflate overloads end in bind, which
 * looks up each view by ID in a fixed order. It either builds the holder or throws, naming the
 * first ID that came back null.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class LeaveHistoryFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final ExtRecyclerView rvLeaveHistory;

    @NonNull
    public final ExtTextView tvClass;

    @NonNull
    public final ExtTextView tvDob;

    @NonNull
    public final ExtTextView tvName;

    @NonNull
    public final ExtTextView tvTeacher;

    /**
     * Private, so every instance comes from bind after all six views have been found.
     */
    private LeaveHistoryFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull ExtRecyclerView rvLeaveHistory,
            @NonNull ExtTextView tvClass, @NonNull ExtTextView tvDob,
            @NonNull ExtTextView tvName, @NonNull ExtTextView tvTeacher) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rvLeaveHistory = rvLeaveHistory;
        this.tvClass = tvClass;
        this.tvDob = tvDob;
        this.tvName = tvName;
        this.tvTeacher = tvTeacher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies layout params for the
        // root. When attachToParent is true, parent must be non-null, because addView is then
        // called on it directly.
        View root = inflater.inflate(R.layout.leave_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveHistoryFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a break leaves the block it still holds the ID
        // that failed. For example, if only tvDob is absent, id equals R.id.tvDob at the throw.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // findViewById searches rootView and all its descendants. The cast throws
            // ClassCastException if the view with this ID has a different type.
            AppCompatImageView ivAvatar = (AppCompatImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rvLeaveHistory;
            ExtRecyclerView rvLeaveHistory = (ExtRecyclerView) rootView.findViewById(id);
            if (rvLeaveHistory == null) {
                break missingId;
            }

            id = R.id.tvClass;
            ExtTextView tvClass = (ExtTextView) rootView.findViewById(id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tvDob;
            ExtTextView tvDob = (ExtTextView) rootView.findViewById(id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tvName;
            ExtTextView tvName = (ExtTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTeacher;
            ExtTextView tvTeacher = (ExtTextView) rootView.findViewById(id);
            if (tvTeacher == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast requires the layout root
            // to be a LinearLayout.
            return new LeaveHistoryFragmentBinding((LinearLayout) rootView, ivAvatar,
                    rvLeaveHistory, tvClass, tvDob, tvName, tvTeacher);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
