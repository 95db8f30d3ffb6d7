// Stand-in for the HtmlTextView library, written for this project: only the members the app calls.
package org.sufficientlysecure.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

/** Told of a tap on a link; returns true when it handled the tap, else the link opens as usual. */
public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
