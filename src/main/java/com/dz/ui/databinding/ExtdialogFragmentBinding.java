/*
 * Inflates or wraps the extdialog_fragment layout and exposes its RelativeLayout root plus two
 * ExtButtons, an AppCompatImageView and an ExtTextView as final fields. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the object only once every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. Instances hold no
 * state beyond these view references, which the private constructor sets once.
 */
package com.dz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dz.libraries.views.buttons.ExtButton;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.ui.R;

public final class ExtdialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnAccept;

  @NonNull
  public final ExtButton btnCancel;

  @NonNull
  public final AppCompatImageView ivFace;

  @NonNull
  public final ExtTextView tvContent;

  private ExtdialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnAccept,
      @NonNull ExtButton btnCancel, @NonNull AppCompatImageView ivFace,
      @NonNull ExtTextView tvContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ivFace = ivFace;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtdialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtdialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, while
    // passing parent still lets its layout params apply. Attaching is done afterwards by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.extdialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtdialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      ExtButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ExtButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivFace;
      AppCompatImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // Unlike the other three lookups, this id comes from a separate R class; bind succeeds only
      // if a view with that id exists under rootView.
      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ExtdialogFragmentBinding((RelativeLayout) rootView, btnAccept, btnCancel, ivFace,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
