/*
 * Connects HomeFrag to its inflated layout. The constructor puts the adView container into the
 * fragment's field and gives each of seven clickable views a listener that forwards to
 * HomeFrag.onClick. It keeps each view so unbind can detach that view's listener. unbind works
 * only once: it nulls target first, so a second call throws, and then it clears the fragment's
 * adView and every stored listener and view reference.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.TelvaNix.FaceFilterSelfieEditor.R;

public class HomeFrag_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, so it also serves as the flag that
   * bindings are still live.
   */
  private HomeFrag target;

  private View captureView;

  private View capture1View;

  private View editView;

  private View squareartView;

  private View privacyView;

  private View storeView;

  private View mirrorView;

  @UiThread
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a RelativeLayout. The
    // quoted text names the field in that error.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.capture, "method 'onClick'");
    captureView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Every listener passes the clicked view itself, which lets HomeFrag.onClick choose its case
    // by view id.
    view = Utils.findRequiredView(source, R.id.capture1, "method 'onClick'");
    capture1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.squareart, "method 'onClick'");
    squareartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.store, "method 'onClick'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mirror, "method 'onClick'");
    mirrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears the field before anything else, so a repeated or later call takes the
    // exception path.
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;

    // Removing each listener releases its reference to target, so the views no longer keep the
    // fragment reachable.
    captureView.setOnClickListener(null);
    captureView = null;
    capture1View.setOnClickListener(null);
    capture1View = null;
    editView.setOnClickListener(null);
    editView = null;
    squareartView.setOnClickListener(null);
    squareartView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    mirrorView.setOnClickListener(null);
    mirrorView = null;
  }
}
