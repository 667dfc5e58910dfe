package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class UserPlanActivity_ViewBinding implements Unbinder {
  private UserPlanActivity target;

  private View titleMenuView;

  @UiThread
  public UserPlanActivity_ViewBinding(UserPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPlanActivity_ViewBinding(final UserPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.userPlanSwitch = Utils.findRequiredViewAsType(source, R.id.switch_user_plan, "field 'userPlanSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.userPlanSwitch = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
  }
}
