/*
 * Connects AboutFragment's annotated fields to views found under a given root and routes the title
 * icon's clicks to AboutFragment.onClick. unbind reverses all of it and may run only once.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View clickTargetView;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;
    
    // Required lookups fail with an exception when the view is missing. The title text lookup
    // below is optional and may leave titleBarTv null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.about_recyc_view, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    clickTargetView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one burst of
    // taps triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recyclerView = null;
    target.titleMenuImg = null;
    target.titleBarTv = null;
    
    // Removing the listener means the view no longer references the fragment through it.
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
