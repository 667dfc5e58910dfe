/*
 * Connects StationDeviceWifiActivity's fields to its layout views and forwards clicks on the title
 * menu, connect link, finish button and copy icon to the activity's onClick(View). The constructor
 * looks up all eight views, keeps the four clickable ones in its own fields and attaches a
 * debouncing listener to each. unbind() later nulls the activity's fields and detaches those four
 * listeners, and may be called only once.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class StationDeviceWifiActivity_ViewBinding implements Unbinder {
  private StationDeviceWifiActivity target;

  private View viewTitleMenu;

  private View viewConnectDeviceWifi;

  private View viewFinishConnectDeviceWifi;

  private View viewCopyPassword;

  @UiThread
  public StationDeviceWifiActivity_ViewBinding(StationDeviceWifiActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDeviceWifiActivity_ViewBinding(final StationDeviceWifiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    // ButterKnife's debouncing listener ignores a click posted while an earlier one is still
    // pending, so a fast double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_device_wifi, "field 'connectDeivceWifi' and method 'onClick'");
    target.connectDeivceWifi = Utils.castView(view, R.id.connect_device_wifi, "field 'connectDeivceWifi'", TextView.class);
    viewConnectDeviceWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_connect_device_wifi, "field 'finishConnectDeivceWifi' and method 'onClick'");
    target.finishConnectDeivceWifi = Utils.castView(view, R.id.finish_connect_device_wifi, "field 'finishConnectDeivceWifi'", Button.class);
    viewFinishConnectDeviceWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coppy_password, "field 'coppyPassword' and method 'onClick'");
    target.coppyPassword = Utils.castView(view, R.id.coppy_password, "field 'coppyPassword'", ImageView.class);
    viewCopyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two text fields are bound without listeners; initData writes the SSID and password into
    // them after binding.
    target.deviceWifiPassword = Utils.findRequiredViewAsType(source, R.id.device_wifi_password, "field 'deviceWifiPassword'", EditText.class);
    target.deviceWifiName = Utils.findRequiredViewAsType(source, R.id.device_wifi_name, "field 'deviceWifiName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDeviceWifiActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.connectDeivceWifi = null;
    target.finishConnectDeivceWifi = null;
    target.coppyPassword = null;
    target.deviceWifiPassword = null;
    target.deviceWifiName = null;

    // Dropping each listener breaks the reference from the view back to the activity held by the
    // anonymous callback.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewConnectDeviceWifi.setOnClickListener(null);
    viewConnectDeviceWifi = null;
    viewFinishConnectDeviceWifi.setOnClickListener(null);
    viewFinishConnectDeviceWifi = null;
    viewCopyPassword.setOnClickListener(null);
    viewCopyPassword = null;
  }
}
