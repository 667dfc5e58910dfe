/*
 * Connects LogDetailActivity's annotated fields and its click handler to the views: the
 * constructor looks the views up in the given view tree, and unbind clears them again. The back
 * icon is required and gets a debouncing click listener that calls onclick. The other views are
 * optional, so they may be left null.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LogDetailActivity_ViewBinding implements Unbinder {
  private LogDetailActivity target;

  private View titleMenuView;

  @UiThread
  public LogDetailActivity_ViewBinding(LogDetailActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogDetailActivity_ViewBinding(final LogDetailActivity target, View source) {
    this.target = target;

    target.logDetailTv = Utils.findOptionalViewAsType(source, R.id.tv_log_detail, "field 'logDetailTv'", TextView.class);
    View view;
    // Required because a click handler is attached to it; a layout without iv_title_menu fails
    // here rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // Kept so unbind can remove the listener even after the target's field has been cleared.
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logDetailTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
  }
}
