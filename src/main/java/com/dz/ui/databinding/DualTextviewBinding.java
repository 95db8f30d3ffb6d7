/*
 * Binds the dual_textview layout, whose root is a TableRow holding an icon and three text views,
 * to typed fields. inflate builds the view and delegates to bind, which checks the four children
 * in field order and throws if any is absent. As a result, every field of a built instance is
 * non-null.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class DualTextviewBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvMore;

  @NonNull
  public final ExtTextView tvTitle;

  private DualTextviewBinding(@NonNull TableRow rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull ExtTextView tvContent, @NonNull ExtTextView tvMore, @NonNull ExtTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DualTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the row is created without parent layout
    // params and left detached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the row from the parent's
    // layout params before bind runs; attachment happens only through addView.
    View root = inflater.inflate(R.layout.dual_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ExtTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is itself a TableRow; otherwise the cast throws
      // ClassCastException after all four lookups have passed.
      return new DualTextviewBinding((TableRow) rootView, ivIcon, tvContent, tvMore, tvTitle);
    }
    // Example: if ivIcon and tvContent resolve but tvMore does not, id still holds tvMore's id, so
    // the message ends with that resource's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
