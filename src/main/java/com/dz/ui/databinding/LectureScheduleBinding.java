/*
 * Wraps the lecture_schedule layout, giving typed access to its single NewExtRecyclerView and its
 * LinearLayout root. Inflation and binding of an existing tree both go through bind, which throws
 * if the list view cannot be found.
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

public final class LectureScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewExtRecyclerView rvLectureSchedule;

    private LectureScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull NewExtRecyclerView rvLectureSchedule) {
        this.rootView = rootView;
        this.rvLectureSchedule = rvLectureSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LectureScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take layout params from it. Attachment,
        // when requested, is a separate addView call on parent.
        View root = inflater.inflate(R.layout.lecture_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LectureScheduleBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, leaving this block always means rvLectureSchedule was not found
        // anywhere under rootView.
        missingId: {
            id = R.id.rvLectureSchedule;
            NewExtRecyclerView rvLectureSchedule = (NewExtRecyclerView) rootView.findViewById(id);
            if (rvLectureSchedule == null) {
                break missingId;
            }

            // Both casts must match the layout: a LinearLayout root and a NewExtRecyclerView
            // child, or a ClassCastException follows.
            return new LectureScheduleBinding((LinearLayout) rootView, rvLectureSchedule);
        }
        // The message carries the resource name of R.id.rvLectureSchedule, resolved through the
        // root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
