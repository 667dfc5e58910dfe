/*
 * Connects InputPassWordActivity's title views. The menu icon is required and gets a debounced
 * click listener that forwards to onClick, while the title text view is looked up as optional.
 * unbind clears both fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dallatia.camviewplus.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class InputPassWordActivity_ViewBinding implements Unbinder {
  private InputPassWordActivity target;

  private View titleMenuView;

  @UiThread
  public InputPassWordActivity_ViewBinding(InputPassWordActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPassWordActivity_ViewBinding(final InputPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_title_menu view. The message names onClick as the method that
    // needs it.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    // The debouncing listener ignores rapid repeat taps, so onClick cannot queue several back
    // presses from one quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Leaves titleBarTv null when the layout has no tv_title view.
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPassWordActivity target = this.target;
    // A null target marks bindings that were already cleared, which is how a second unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
  }
}
