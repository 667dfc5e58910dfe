/*
 * Wires the views of StationDeviceActivity's layout into its fields and sends clicks on the title
 * menu image and the cube_next button to the activity's single onClick(View). The constructor does
 * every lookup at once and keeps both clickable views in its own fields, so unbind() can later
 * null the activity's fields and detach both listeners.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class StationDeviceActivity_ViewBinding implements Unbinder {
  private StationDeviceActivity target;

  private View viewTitleMenu;

  private View viewCubeNext;

  @UiThread
  public StationDeviceActivity_ViewBinding(StationDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDeviceActivity_ViewBinding(final StationDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    // ButterKnife's debouncing listener drops a click posted while an earlier one is still
    // pending, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cube_check, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cube_next, "field 'cubeBtn' and method 'onClick'");
    target.cubeBtn = Utils.castView(view, R.id.cube_next, "field 'cubeBtn'", Button.class);
    viewCubeNext = view;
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
    StationDeviceActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.cb = null;
    target.cubeBtn = null;

    // Removing listeners drops the views' references back to the activity held by the anonymous
    // callbacks.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewCubeNext.setOnClickListener(null);
    viewCubeNext = null;
  }
}
