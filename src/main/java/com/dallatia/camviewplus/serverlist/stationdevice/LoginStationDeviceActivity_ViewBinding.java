/*
 * ButterKnife view binding for LoginStationDeviceActivity. It finds each required view by id under
 * a root view, casts it into the matching activity field, and sends clicks on the title-menu image
 * and the done button to the activity's onClick. unbind nulls the six fields, detaches both
 * listeners and may be called only once.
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

public class LoginStationDeviceActivity_ViewBinding implements Unbinder {
  private LoginStationDeviceActivity target;

  /**
   * Saved so unbind can detach the listener after the target fields have been nulled.
   */
  private View titleMenuView;

  private View doneView;

  @UiThread
  public LoginStationDeviceActivity_ViewBinding(LoginStationDeviceActivity target) {
    // Searches from the decor view, which needs the activity's layout to be set beforehand;
    // ButterKnife.bind in onCreate runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginStationDeviceActivity_ViewBinding(final LoginStationDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent from the layout, which keeps a layout
    // change from leaving a null field unnoticed.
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
    target.userName = Utils.findRequiredViewAsType(source, R.id.carddevice_user_name, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.carddevice_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.done_login, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.done_login, "field 'btnDone'", Button.class);
    doneView = view;
    // Debounced, so repeated taps on done while one click is being handled do not start the
    // connect screen twice.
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
    LoginStationDeviceActivity target = this.target;
    // Nulling this.target before the rest makes any later unbind call throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.userName = null;
    target.password = null;
    target.btnDone = null;

    // Uses the saved view references because the target's button fields have just been set to
    // null.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
