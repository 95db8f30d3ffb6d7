/*
 * Wraps the chat row layout, whose root is a LinearLayout, and holds typed references to nine
 * views inside it, so callers need no repeated findViewById calls. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each view by id in a fixed order. It either
 * returns a fully populated instance or throws, naming the first id it could not find. Every
 * reference is set once in the private constructor, so bind is the only way to get an instance.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.customizes.views.imagegrid.ImageGrid;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemChatLeftBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public final view references let callers write to the views directly. Each is non-null
     * because bind refuses to construct the binding when any lookup fails.
     */
    @NonNull
    public final ImageGrid imgGrid;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llChatText;

    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final ExtTextView tvAdminName;

    @NonNull
    public final HtmlTextView tvChatContent;

    @NonNull
    public final ExtTextView tvPdfName;

    @NonNull
    public final ExtTextView tvTimeText;

    /**
     * Private so that an instance exists only after bind has checked every view. It stores the
     * arguments without further checks.
     */
    private ItemChatLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageGrid imgGrid,
            @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llChat,
            @NonNull LinearLayout llChatText, @NonNull LinearLayout llPdf,
            @NonNull ExtTextView tvAdminName, @NonNull HtmlTextView tvChatContent,
            @NonNull ExtTextView tvPdfName, @NonNull ExtTextView tvTimeText) {
        this.rootView = rootView;
        this.imgGrid = imgGrid;
        this.ivAvatar = ivAvatar;
        this.llChat = llChat;
        this.llChatText = llChatText;
        this.llPdf = llPdf;
        this.tvAdminName = tvAdminName;
        this.tvChatContent = tvChatContent;
        this.tvPdfName = tvPdfName;
        this.tvTimeText = tvTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root
     * gets no layout params until a caller adds it somewhere.
     */
    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params,
        // while the block below decides whether to attach.
        View root = inflater.inflate(R.layout.item_chat_left, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException instead of returning null, so a layout that drops one of
     * these ids fails at bind time. The root is cast to LinearLayout, so a root of any other type
     * raises ClassCastException.
     */
    @NonNull
    public static ItemChatLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgGrid;
            ImageGrid imgGrid = rootView.findViewById(id);
            if (imgGrid == null) {
                break missingId;
            }

            id = vn.edufit.ita.teacher.R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llChat;
            LinearLayout llChat = rootView.findViewById(id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.llChatText;
            LinearLayout llChatText = rootView.findViewById(id);
            if (llChatText == null) {
                break missingId;
            }

            id = R.id.llPdf;
            LinearLayout llPdf = rootView.findViewById(id);
            if (llPdf == null) {
                break missingId;
            }

            id = R.id.tvAdminName;
            ExtTextView tvAdminName = rootView.findViewById(id);
            if (tvAdminName == null) {
                break missingId;
            }

            id = R.id.tvChatContent;
            HtmlTextView tvChatContent = rootView.findViewById(id);
            if (tvChatContent == null) {
                break missingId;
            }

            id = R.id.tvPdfName;
            ExtTextView tvPdfName = rootView.findViewById(id);
            if (tvPdfName == null) {
                break missingId;
            }

            id = R.id.tvTimeText;
            ExtTextView tvTimeText = rootView.findViewById(id);
            if (tvTimeText == null) {
                break missingId;
            }

            return new ItemChatLeftBinding((LinearLayout) rootView, imgGrid, ivAvatar, llChat,
                    llChatText, llPdf, tvAdminName, tvChatContent, tvPdfName, tvTimeText);
        }
        // If imgGrid is found but ivAvatar is not, id still holds the ivAvatar id at the break, so
        // the message names that resource in its full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
