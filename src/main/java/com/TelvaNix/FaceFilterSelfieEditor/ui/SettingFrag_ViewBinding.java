/*
 * Binds the settings layout to a SettingFrag: the three switches are looked up and typed, and the
 * four text entries are stored on the fragment and have their clicks routed to its onClick(View).
 * unbind() runs once, nulling those fields and removing the click listeners through the view
 * references kept here.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.TelvaNix.FaceFilterSelfieEditor.R;

public class SettingFrag_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() call is detected.
   */
  private SettingFrag target;

  private View emailView;
  private View rateView;
  private View shareView;
  private View privacyView;

  @UiThread
  public SettingFrag_ViewBinding(final SettingFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a Switch. No click listener is
    // set here; their change listeners come from the fragment itself.
    target.shutter = Utils.findRequiredViewAsType(source, R.id.shuttersound, "field 'shutter'", Switch.class);
    target.flipselfie = Utils.findRequiredViewAsType(source, R.id.flipselfie, "field 'flipselfie'", Switch.class);
    target.watermark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermark'", Switch.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onClick'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    emailView = view;
    // The listener captures the fragment, so the view keeps it reachable until unbind() removes
    // the listener; repeat clicks arriving before the debouncer re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "field 'rate' and method 'onClick'");
    target.rate = Utils.castView(view, R.id.rate, "field 'rate'", TextView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call, since target was set to null on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shutter = null;
    target.flipselfie = null;
    target.watermark = null;
    target.email = null;
    target.rate = null;
    target.share = null;
    target.privacy = null;

    // Detaching listeners through the kept views drops each captured fragment reference.
    emailView.setOnClickListener(null);
    emailView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
