/*
 * Wires the selfie screen's layout to a SelfieFrag: the constructor looks up each required view in
 * the inflated hierarchy by id, stores it in the matching field on the fragment, and routes the
 * clicks of many of those views, plus several that get no field, to the fragment's single
 * onClick(View). The click views are also kept here, because unbind() needs them to detach their
 * listeners. Create the binding on the UI thread once the layout is inflated, and call unbind()
 * exactly once, when the fragment's view goes away; after that the fragment's bound fields are
 * null.
 */
package com.TelvaNix.FaceFilterSelfieEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.TelvaNix.FaceFilterSelfieEditor.R;
import com.TelvaNix.FaceFilterSelfieEditor.component.FocusView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.wang.avi.AVLoadingIndicatorView;

import org.wysaid.view.CameraGLSurfaceView;

public class SelfieFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its marker that the bindings
   * were already cleared.
   */
  private SelfieFrag target;

  /**
   * Each view that gets a click listener is held in its own field so unbind() can remove that
   * listener later, even for views the fragment has no field for.
   */
  private View ivFilterView;
  private View ivFlashView;
  private View ivTimerView;

  private View ivFramesView;

  private View ivGalleryView;
  private View filterbasicView;
  private View filterclassicView;
  private View filtercolorView;
  private View timemanualView;
  private View time1secView;
  private View time2secView;
  private View ivSettingView;
  private View touchmodeView;
  private View gridView;
  private View ivBackView;
  private View ivSwitchCameraView;
  private View ivCloseFilterView;

  private View ivCloseFramesView;

  private View ivRandomView;

  /**
   * The source is the root of the inflated layout. Each findRequiredView call throws an
   * IllegalStateException when its id is absent, so the layout must contain every id used here,
   * and a missing one fails at bind time, not at first use.
   */
  @UiThread
  public SelfieFrag_ViewBinding(final SelfieFrag target, View source) {
    this.target = target;

    // One scratch variable, reused for each clickable view, which is then also copied into its own
    // field for unbind().
    View view;
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraGLSurfaceView, "field 'mCameraView'", CameraGLSurfaceView.class);
    target.sbValue = Utils.findRequiredViewAsType(source, R.id.sbValue, "field 'sbValue'", SeekBar.class);
    target.filterpercentage = Utils.findRequiredViewAsType(source, R.id.filterpercentage, "field 'filterpercentage'", TextView.class);
    target.frontflashlayout = Utils.findRequiredViewAsType(source, R.id.frontflash, "field 'frontflashlayout'", RelativeLayout.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvFrames = Utils.findRequiredViewAsType(source, R.id.rvFrames, "field 'rvFrames'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.ivClickAnimation = Utils.findRequiredViewAsType(source, R.id.ivClickAnimation, "field 'ivClickAnimation'", ImageView.class);
    target.ivCapture = Utils.findRequiredViewAsType(source, R.id.ivCapture, "field 'ivCapture'", ImageView.class);
    // The view is assigned to the fragment as found, with no castView check, so any View type is
    // accepted for this id.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = view;
    ivFilterView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind() clears the listener. The debouncing base class drops a repeat click that arrives
    // before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contFilter = Utils.findRequiredView(source, R.id.contFilter, "field 'contFilter'");
    target.contCapture = Utils.findRequiredView(source, R.id.contCapture, "field 'contCapture'");
    target.contFrames = Utils.findRequiredView(source, R.id.contFrames, "field 'contFrames'");
    view = Utils.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'onClick'");
    // castView throws if the found view is not an ImageView; the quoted text names the field in
    // that error.
    target.ivFlash = Utils.castView(view, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    ivFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordProgress = Utils.findRequiredViewAsType(source, R.id.recordProgress, "field 'recordProgress'", DonutProgress.class);
    target.progressBarForTimer = Utils.findRequiredViewAsType(source, R.id.progressBarForTimer, "field 'progressBarForTimer'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivTimer, "field 'ivTimer' and method 'onClick'");
    target.ivTimer = Utils.castView(view, R.id.ivTimer, "field 'ivTimer'", ImageView.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFrameNumber = Utils.findRequiredViewAsType(source, R.id.ivFrameNumber, "field 'ivFrameNumber'", ImageView.class);
    // The view with id ivFrames fills the fragment field ivSticker, and a lookup or cast error
    // names ivSticker rather than the id.
    view = Utils.findRequiredView(source, R.id.ivFrames, "field 'ivSticker' and method 'onClick'");
    target.ivSticker = Utils.castView(view, R.id.ivFrames, "field 'ivSticker'", ImageView.class);
    ivFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'splash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivGallery, "field 'ivGallery' and method 'onClick'");
    target.ivGallery = Utils.castView(view, R.id.ivGallery, "field 'ivGallery'", TextView.class);
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filtername = Utils.findRequiredViewAsType(source, R.id.filtername, "field 'filtername'", TextView.class);
    target.timertext = Utils.findRequiredViewAsType(source, R.id.timertext, "field 'timertext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterbasic, "field 'filterbasic' and method 'onClick'");
    target.filterbasic = Utils.castView(view, R.id.filterbasic, "field 'filterbasic'", TextView.class);
    filterbasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterclassic, "field 'filterclassic' and method 'onClick'");
    target.filterclassic = Utils.castView(view, R.id.filterclassic, "field 'filterclassic'", TextView.class);
    filterclassicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtercolor, "field 'filtercolor' and method 'onClick'");
    target.filtercolor = Utils.castView(view, R.id.filtercolor, "field 'filtercolor'", TextView.class);
    filtercolorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeinterval = Utils.findRequiredViewAsType(source, R.id.timeinterval, "field 'timeinterval'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timemanual, "field 'timemanual' and method 'onClick'");
    target.timemanual = Utils.castView(view, R.id.timemanual, "field 'timemanual'", TextView.class);
    timemanualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time1sec, "field 'time1sec' and method 'onClick'");
    target.time1sec = Utils.castView(view, R.id.time1sec, "field 'time1sec'", TextView.class);
    time1secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2sec, "field 'time2sec' and method 'onClick'");
    target.time2sec = Utils.castView(view, R.id.time2sec, "field 'time2sec'", TextView.class);
    time2secView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.focusViewFrame = Utils.findRequiredViewAsType(source, R.id.focusViewFrame, "field 'focusViewFrame'", FocusView.class);
    // Likewise, the view with id ivSetting goes to the fragment field named setting.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.ivSetting, "field 'setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circular = Utils.findRequiredViewAsType(source, R.id.circular, "field 'circular'", ImageView.class);
    target.capture_recycler = Utils.findRequiredViewAsType(source, R.id.capture_recycler, "field 'capture_recycler'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", ImageView.class);
    target.settinglayout = Utils.findRequiredViewAsType(source, R.id.settinglayout, "field 'settinglayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.touchmode, "field 'touchmode' and method 'onClick'");
    target.touchmode = Utils.castView(view, R.id.touchmode, "field 'touchmode'", ImageView.class);
    touchmodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gradientlayout = Utils.findRequiredViewAsType(source, R.id.gradientlayout, "field 'gradientlayout'", RelativeLayout.class);
    target.noneicon = Utils.findRequiredViewAsType(source, R.id.noneicon, "field 'noneicon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid, "field 'grid' and method 'onClick'");
    target.grid = Utils.castView(view, R.id.grid, "field 'grid'", ImageView.class);
    gridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the four after it get only a click listener and no fragment field, so the
    // reference held here is the only way unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "method 'onClick'");
    ivSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFilter, "method 'onClick'");
    ivCloseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseFrames, "method 'onClick'");
    ivCloseFramesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRandom, "method 'onClick'");
    ivRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Single use: clears the fragment's view fields first, then detaches every click listener set in
   * the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfieFrag target = this.target;
    // A second call finds target already null and fails here instead of running on the nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that even this first call leaves the binding marked as
    // spent.
    this.target = null;

    // After this the fragment no longer holds views from a destroyed layout; any later use of
    // these fields in SelfieFrag throws a NullPointerException until a new binding is made.
    target.mCameraView = null;
    target.sbValue = null;
    target.filterpercentage = null;
    target.frontflashlayout = null;
    target.rvFilters = null;
    target.rvFrames = null;
    target.progressBar = null;
    target.ivClickAnimation = null;
    target.ivCapture = null;
    target.ivFilter = null;
    target.contFilter = null;
    target.contCapture = null;
    target.contFrames = null;
    target.ivFlash = null;
    target.recordProgress = null;
    target.progressBarForTimer = null;
    target.ivTimer = null;
    target.ivFrameNumber = null;
    target.ivSticker = null;
    target.splash = null;
    target.ivGallery = null;
    target.filtername = null;
    target.timertext = null;
    target.filterbasic = null;
    target.filterclassic = null;
    target.filtercolor = null;
    target.timeinterval = null;
    target.timemanual = null;
    target.time1sec = null;
    target.time2sec = null;
    target.focusViewFrame = null;
    target.setting = null;
    target.circular = null;
    target.capture_recycler = null;
    target.linear = null;
    target.settinglayout = null;
    target.touchmode = null;
    target.gradientlayout = null;
    target.noneicon = null;
    target.grid = null;

    // Removing each listener drops the captured fragment reference from the view, and nulling the
    // held field releases the view from this binding.
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    ivFramesView.setOnClickListener(null);
    ivFramesView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    filterbasicView.setOnClickListener(null);
    filterbasicView = null;
    filterclassicView.setOnClickListener(null);
    filterclassicView = null;
    filtercolorView.setOnClickListener(null);
    filtercolorView = null;
    timemanualView.setOnClickListener(null);
    timemanualView = null;
    time1secView.setOnClickListener(null);
    time1secView = null;
    time2secView.setOnClickListener(null);
    time2secView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    touchmodeView.setOnClickListener(null);
    touchmodeView = null;
    gridView.setOnClickListener(null);
    gridView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    ivCloseFilterView.setOnClickListener(null);
    ivCloseFilterView = null;
    ivCloseFramesView.setOnClickListener(null);
    ivCloseFramesView = null;
    ivRandomView.setOnClickListener(null);
    ivRandomView = null;
  }
}
