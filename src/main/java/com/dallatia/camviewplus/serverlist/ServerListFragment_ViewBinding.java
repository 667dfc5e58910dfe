package com.dallatia.camviewplus.serverlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class ServerListFragment_ViewBinding implements Unbinder {
  private ServerListFragment target;

  private View viewExportDevice;

  private View viewTitleMenu;

  private View viewTitleNext;

  @UiThread
  public ServerListFragment_ViewBinding(final ServerListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_export_device, "field 'exportDeviceImg' and method 'onClick'");
    target.exportDeviceImg = Utils.castView(view, R.id.iv_export_device, "field 'exportDeviceImg'", ImageView.class);
    viewExportDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    viewTitleNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exportDeviceImg = null;
    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;

    viewExportDevice.setOnClickListener(null);
    viewExportDevice = null;
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewTitleNext.setOnClickListener(null);
    viewTitleNext = null;
  }
}
