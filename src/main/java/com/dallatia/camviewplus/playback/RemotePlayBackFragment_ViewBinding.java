/*
 * Binds views from the fragment's layout into fields of RemotePlayBackFragment and wires three
 * title-bar frames to its onClick; unbind undoes all of it. Every lookup is optional, so a layout
 * without a given id leaves that field null instead of failing. The three clicked views are kept
 * in fields only so unbind can remove their listeners. unbind must be called exactly once, after
 * which the bound fields of the target are null.
 */
package com.dallatia.camviewplus.playback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public class RemotePlayBackFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RemotePlayBackFragment target;

  private View viewFlTitleSubNext;

  private View viewFlTitleMenu;

  private View viewFlTitleNext;

  @UiThread
  public RemotePlayBackFragment_ViewBinding(final RemotePlayBackFragment target, View source) {
    this.target = target;

    View view;
    // An optional lookup yields null when the id is absent from the layout.
    target.playbackBottomToolBar = Utils.findOptionalViewAsType(source, R.id.buttom_tool_layout, "field 'playbackBottomToolBar'", LinearLayout.class);
    // This frame is both stored on the target and made clickable, so it is looked up once, cast
    // for the field, and then reused for the listener; a missing view skips the listener.
    view = source.findViewById(R.id.fl_title_sub_next);
    target.titleSubFrame = Utils.castView(view, R.id.fl_title_sub_next, "field 'titleSubFrame'", FrameLayout.class);
    if (view != null) {
      viewFlTitleSubNext = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has been
      // handled, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.titleSubNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_sub_next, "field 'titleSubNextImg'", ImageView.class);
    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.switchViewLayout = Utils.findOptionalViewAsType(source, R.id.fl_title_thumbnails_view, "field 'switchViewLayout'", FrameLayout.class);
    target.tvShowTime = Utils.findOptionalViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
    target.mRemotePlayVideoViewLayout = Utils.findOptionalViewAsType(source, R.id.frame_remoteplay, "field 'mRemotePlayVideoViewLayout'", FrameLayout.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBar'", LinearLayout.class);
    target.mScalableTimebarView = Utils.findOptionalViewAsType(source, R.id.timebar, "field 'mScalableTimebarView'", ScalableTimebarView.class);
    target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.remote_playback_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    // The menu and next frames only get click listeners; neither is stored on the target.
    view = source.findViewById(R.id.fl_title_menu);
    if (view != null) {
      viewFlTitleMenu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_next);
    if (view != null) {
      viewFlTitleNext = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RemotePlayBackFragment target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playbackBottomToolBar = null;
    target.titleSubFrame = null;
    target.titleSubNextImg = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.switchViewLayout = null;
    target.tvShowTime = null;
    target.mRemotePlayVideoViewLayout = null;
    target.mProgressBar = null;
    target.mScalableTimebarView = null;
    target.mLayoutContainer = null;

    // Listeners are removed so these views no longer reach the target through their click
    // callbacks.
    if (viewFlTitleSubNext != null) {
      viewFlTitleSubNext.setOnClickListener(null);
      viewFlTitleSubNext = null;
    }
    if (viewFlTitleMenu != null) {
      viewFlTitleMenu.setOnClickListener(null);
      viewFlTitleMenu = null;
    }
    if (viewFlTitleNext != null) {
      viewFlTitleNext.setOnClickListener(null);
      viewFlTitleNext = null;
    }
  }
}
