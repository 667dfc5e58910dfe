/*
 * Connects HelpActivity's annotated fields and click handler to views in its layout, then releases
 * them. The constructor looks up the text view and the recycler view, failing if either is
 * missing. It routes clicks on the back arrow to the activity's onClick through a debouncing
 * listener, and unbind clears all of it.
 */
package com.dallatia.camviewplus.help;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity activity;

  private View goBackView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity activity) {
    // The one-argument form searches the window's whole decor view, so the activity's content must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.activity = target;

    View view;
    target.showHelpTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_help, "field 'showHelpTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageview_wall, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_goback, "method 'onClick'");
    goBackView = view;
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
    HelpActivity target = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.showHelpTextView = null;
    target.mRecyclerView = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
