/*
 * Puts SubActivity's toolbar into its field when constructed with a source view, and sets that
 * field back to null on unbind; the constructor must run first.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.TelvaNix.FaceFilterSelfieEditor.R;

/**
 * Binds SubActivity.toolbar; ButterKnife.bind(activity) finds it from the window's decor view.
 */
public class SubActivity_ViewBinding implements Unbinder {
  private SubActivity target;

  @UiThread
  public SubActivity_ViewBinding(SubActivity target, View source) {
    this.target = target;

    // The string names the field in the exception ButterKnife throws when the source has no view
    // with this id or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivity target = this.target;
    // Clearing target before the fields is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
