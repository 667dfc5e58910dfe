/*
 * Connects HelpFragment's annotated fields and click handler to views under a given root, and
 * releases them in unbind. The recycler and title text are optional lookups and may be left null.
 * The menu icon is required, serves as both a field and the click target, and forwards debounced
 * clicks to the fragment's onClick.
 */
package com.dallatia.camviewplus.help;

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

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment fragment;

  private View titleMenuView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    fragment.recyclerView = Utils.findOptionalViewAsType(source, R.id.help_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    // The same required view is reused for the field, so a missing icon fails before any click
    // handling is set.
    fragment.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick();
      }
    });
    fragment.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.fragment;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.recyclerView = null;
    target.titleMenuImg = null;
    target.titleBarTv = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
  }
}
