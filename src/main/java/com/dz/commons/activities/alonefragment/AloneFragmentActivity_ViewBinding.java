/*
 * Looks up the app bar and toolbar of an AloneFragmentActivity by id and stores them in its
 * fields; unbind later clears those fields and marks the binding spent.
 */
package com.dz.commons.activities.alonefragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.ui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AloneFragmentActivity_ViewBinding implements Unbinder {
  private AloneFragmentActivity target;

  public AloneFragmentActivity_ViewBinding(AloneFragmentActivity target) {
    // The window's decor view is the search root, so this must run after the activity's layout is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AloneFragmentActivity_ViewBinding(AloneFragmentActivity target, View source) {
    this.target = target;

    target.ablAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ablAppBarLayout, "field 'ablAppBarLayout'", AppBarLayout.class);
    target.tbToolbar = Utils.findRequiredViewAsType(source, R.id.tbToolbar, "field 'tbToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AloneFragmentActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ablAppBarLayout = null;
    target.tbToolbar = null;
  }
}
