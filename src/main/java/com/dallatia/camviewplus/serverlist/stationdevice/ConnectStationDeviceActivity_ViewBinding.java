/*
 * ButterKnife view binding for ConnectStationDeviceActivity. It looks up each annotated view by id
 * under a root view, casts it and stores it in the activity's fields. It routes clicks on the
 * title-menu image and the retry button to the activity's onClick. unbind reverses this once: it
 * nulls the fields and detaches the two listeners, and a second call throws.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;

public class ConnectStationDeviceActivity_ViewBinding implements Unbinder {
  private ConnectStationDeviceActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view and remove its listener
   * after the target fields have been nulled.
   */
  private View titleMenuView;

  private View retryView;

  @UiThread
  public ConnectStationDeviceActivity_ViewBinding(ConnectStationDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView first; otherwise the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectStationDeviceActivity_ViewBinding(final ConnectStationDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap on the menu icon calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_retry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.done_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // Same debounced routing for the retry button, which also lands in target.onClick, where the
    // activity tells the two sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.connectDeviceStatus = Utils.findRequiredViewAsType(source, R.id.connect_device_status, "field 'connectDeviceStatus'", ImageView.class);
    target.connectingDevice = Utils.findRequiredViewAsType(source, R.id.connecting_device, "field 'connectingDevice'", TextView.class);
    target.connectingDevExplain = Utils.findRequiredViewAsType(source, R.id.connecting_dev_explain, "field 'connectingDevExplain'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.card_device_avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectStationDeviceActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of running the detach steps
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.btnRetry = null;
    target.connectDeviceStatus = null;
    target.connectingDevice = null;
    target.connectingDevExplain = null;
    target.avi = null;

    // The listeners are removed through the saved view references, not through target fields,
    // which have already been set to null above.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
