/*
 * Binds a selectable row with a LinearLayout root to typed references for an avatar, a check
 * image, two inner layouts and four labels. inflate creates the tree and passes it to bind. bind
 * looks each view up by id in field order, stops at the first absent one and throws
 * NullPointerException with its resource name. llRoot is taken from the root itself rather than
 * looked up, so it is the same object that getRoot returns. The private constructor ensures every
 * instance has all nine references set.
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

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView here, while ItemChildrenPickBinding types its ivAvatar as
     * AppCompatImageView, so each layout must declare the type its own binding expects.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final LinearLayout llClass;

    /**
     * Same object as rootView, since bind assigns the root to it directly.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llStudent;

    @NonNull
    public final ExtTextView tvBod;

    @NonNull
    public final ExtTextView tvClassName;

    @NonNull
    public final ExtTextView tvName;

    @NonNull
    public final ExtTextView tvStudentCode;

    /**
     * Takes the root twice, as rootView and llRoot, and bind passes the same view for both.
     */
    private ItemChooseTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivCheck,
            @NonNull LinearLayout llClass, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llStudent, @NonNull ExtTextView tvBod,
            @NonNull ExtTextView tvClassName, @NonNull ExtTextView tvName,
            @NonNull ExtTextView tvStudentCode) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
        this.llClass = llClass;
        this.llRoot = llRoot;
        this.llStudent = llStudent;
        this.tvBod = tvBod;
        this.tvClassName = tvClassName;
        this.tvName = tvName;
        this.tvStudentCode = tvStudentCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no layout params until a caller attaches it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation. The block below attaches, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseTeacherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = vn.edufit.ita.teacher.R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.llClass;
            LinearLayout llClass = rootView.findViewById(id);
            if (llClass == null) {
                break missingId;
            }

            // No id is set for llRoot because the root cannot be missing. If llStudent is absent
            // next, id already holds the llStudent id when the block breaks.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.llStudent;
            LinearLayout llStudent = rootView.findViewById(id);
            if (llStudent == null) {
                break missingId;
            }

            id = R.id.tvBod;
            ExtTextView tvBod = rootView.findViewById(id);
            if (tvBod == null) {
                break missingId;
            }

            id = R.id.tvClassName;
            ExtTextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tvName;
            ExtTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStudentCode;
            ExtTextView tvStudentCode = rootView.findViewById(id);
            if (tvStudentCode == null) {
                break missingId;
            }

            // The root is cast once more here. A root that is not a LinearLayout would already
            // have failed at the llRoot cast above.
            return new ItemChooseTeacherBinding((LinearLayout) rootView, ivAvatar, ivCheck,
                    llClass, llRoot, llStudent, tvBod, tvClassName, tvName, tvStudentCode);
        }
        // Turns the integer id into its full resource name, so the message shows the layout id
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
