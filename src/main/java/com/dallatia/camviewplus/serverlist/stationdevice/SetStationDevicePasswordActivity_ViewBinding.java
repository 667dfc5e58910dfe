/*
 * ButterKnife view binding for SetStationDevicePasswordActivity. It finds the title views, the
 * three password views and the done button by id under a root view and assigns them to the
 * activity's fields. Clicks on the title-menu image and the done button go to the activity's
 * onClick. unbind nulls all seven fields, detaches both listeners and throws if called a second
 * time.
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
import com.dallatia.camviewplus.customwidget.PasswordView;

public class SetStationDevicePasswordActivity_ViewBinding implements Unbinder {
  private SetStationDevicePasswordActivity target;

  /**
   * Kept so the click listener can be removed in unbind after the target's fields are cleared.
   */
  private View titleMenuView;

  private View doneView;

  @UiThread
  public SetStationDevicePasswordActivity_ViewBinding(SetStationDevicePasswordActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStationDevicePasswordActivity_ViewBinding(
      final SetStationDevicePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the id is missing or the view cannot be
    // cast, so the activity never receives a null field from here.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // The three password views are cast to the custom PasswordView type, so the layout must use
    // that class for these ids or the cast fails.
    target.originalPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_original_password, "field 'originalPasswordEdiText'", PasswordView.class);
    target.newPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_new_password, "field 'newPasswordEdiText'", PasswordView.class);
    target.verifyPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_verify_password, "field 'verifyPasswordEdiText'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.done_login_device, "field 'done' and method 'onClick'");
    target.done = Utils.castView(view, R.id.done_login_device, "field 'done'", Button.class);
    doneView = view;
    // The debouncing listener ignores extra taps on done until the current click has been handled,
    // so one burst of taps sends one password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetStationDevicePasswordActivity target = this.target;
    // Clearing this.target first turns a repeated unbind into an exception instead of a second
    // detach.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.originalPasswordEdiText = null;
    target.newPasswordEdiText = null;
    target.verifyPasswordEdiText = null;
    target.done = null;

    // The saved views are used here because target.titleMenuImg and target.done were just set to
    // null.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
