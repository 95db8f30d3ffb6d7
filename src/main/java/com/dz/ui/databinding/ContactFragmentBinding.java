/*
 * Wraps the contact_fragment layout, whose root is a RelativeLayout, exposing seven of its child
 * views as typed fields. The one-argument inflate delegates to the three-argument one, which
 * inflates and then hands the root to bind. bind resolves the seven children in a fixed order and
 * throws on the first absent one, so a returned instance always has every field set.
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

import com.dz.customizes.views.edittexts.EditTextApp;
import com.dz.libraries.views.textviews.ExtTextView;
import com.dz.libraries.views.viewpagers.ExtViewPager;
import com.dz.ui.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, which is reached only through
 * bind.
 */
public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextApp edtSearch;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNewQuestion;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ExtTextView tvContent;

  @NonNull
  public final ExtTextView tvTitle;

  @NonNull
  public final ExtViewPager vpViewPager;

  private ContactFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextApp edtSearch, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivNewQuestion, @NonNull TabLayout tlTabLayout,
      @NonNull ExtTextView tvContent, @NonNull ExtTextView tvTitle,
      @NonNull ExtViewPager vpViewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivAvatar = ivAvatar;
    this.ivNewQuestion = ivNewQuestion;
    this.tlTabLayout = tlTabLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated view gets no layout params from a parent and is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditTextApp edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      // This ID, and those for tlTabLayout, tvContent and tvTitle, come from another package's R
      // class rather than com.dz.ui.R, so the layout must define views under those IDs for the
      // lookups to succeed.
      id = vn.edufit.ita.teacher.R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNewQuestion;
      AppCompatImageView ivNewQuestion = rootView.findViewById(id);
      if (ivNewQuestion == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvContent;
      ExtTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = vn.edufit.ita.teacher.R.id.tvTitle;
      ExtTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ExtViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null; the cast assumes the
      // inflated root is a RelativeLayout and throws ClassCastException otherwise.
      return new ContactFragmentBinding((RelativeLayout) rootView, edtSearch, ivAvatar,
          ivNewQuestion, tlTabLayout, tvContent, tvTitle, vpViewPager);
    }
    // id still holds the last ID tried, which is the first one whose lookup failed; for example,
    // if edtSearch is found but ivAvatar is not, the message names ivAvatar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
