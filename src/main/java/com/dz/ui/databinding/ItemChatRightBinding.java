/*
 * Binds the right-hand chat row, which has a LinearLayout root, to six typed views: an image grid,
 * two inner layouts, an HTML text view and two labels. The two inflate overloads create the tree
 * and delegate to bind. bind checks each id in field order and either constructs the binding or
 * throws NullPointerException with the resource name of the first id it could not find. Because
 * the constructor is private, every instance comes from bind with all six references non-null.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemChatRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These ids differ from the ones ItemChatLeftBinding looks up, so a layout that carries only
     * the left-hand ids fails this bind.
     */
    @NonNull
    public final ImageGrid imgGridR;

    @NonNull
    public final LinearLayout llChatTextR;

    @NonNull
    public final LinearLayout llPdfR;

    @NonNull
    public final HtmlTextView tvChatContentR;

    @NonNull
    public final ExtTextView tvPdfNameR;

    @NonNull
    public final ExtTextView tvTimeTextR;

    private ItemChatRightBinding(@NonNull LinearLayout rootView, @NonNull ImageGrid imgGridR,
            @NonNull LinearLayout llChatTextR, @NonNull LinearLayout llPdfR,
            @NonNull HtmlTextView tvChatContentR, @NonNull ExtTextView tvPdfNameR,
            @NonNull ExtTextView tvTimeTextR) {
        this.rootView = rootView;
        this.imgGridR = imgGridR;
        this.llChatTextR = llChatTextR;
        this.llPdfR = llPdfR;
        this.tvChatContentR = tvChatContentR;
        this.tvPdfNameR = tvPdfNameR;
        this.tvTimeTextR = tvTimeTextR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no layout params until a caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A null parent combined with attachToParent true
        // fails at the addView call below.
        View root = inflater.inflate(R.layout.item_chat_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are missing. If both llPdfR and
     * tvTimeTextR are absent, the break happens at llPdfR, and only that name appears in the
     * message.
     */
    @NonNull
    public static ItemChatRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgGridR;
            ImageGrid imgGridR = rootView.findViewById(id);
            if (imgGridR == null) {
                break missingId;
            }

            id = R.id.llChatTextR;
            LinearLayout llChatTextR = rootView.findViewById(id);
            if (llChatTextR == null) {
                break missingId;
            }

            id = R.id.llPdfR;
            LinearLayout llPdfR = rootView.findViewById(id);
            if (llPdfR == null) {
                break missingId;
            }

            id = R.id.tvChatContentR;
            HtmlTextView tvChatContentR = rootView.findViewById(id);
            if (tvChatContentR == null) {
                break missingId;
            }

            id = R.id.tvPdfNameR;
            ExtTextView tvPdfNameR = rootView.findViewById(id);
            if (tvPdfNameR == null) {
                break missingId;
            }

            id = R.id.tvTimeTextR;
            ExtTextView tvTimeTextR = rootView.findViewById(id);
            if (tvTimeTextR == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. Any other root type raises ClassCastException
            // here, even after every lookup has succeeded.
            return new ItemChatRightBinding((LinearLayout) rootView, imgGridR, llChatTextR, llPdfR,
                    tvChatContentR, tvPdfNameR, tvTimeTextR);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
