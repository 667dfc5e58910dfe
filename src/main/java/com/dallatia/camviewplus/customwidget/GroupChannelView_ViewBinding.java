/*
 * Wires the view fields of a GroupChannelView to the views found under a source view, and clears
 * them again on unbind.
 */
package com.dallatia.camviewplus.customwidget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class GroupChannelView_ViewBinding implements Unbinder {
  private GroupChannelView target;

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target) {
    // Uses the target itself as the source, so lookups search the GroupChannelView's own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target, View source) {
    this.target = target;

    // The optional lookups leave recyclerView and bottomLayout null when their ids are missing.
    // The required lookups for the two other fields fail instead.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_channel_group, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findOptionalViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.channelStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_channel_status, "field 'channelStatusLayout'", LinearLayout.class);
    target.selChannelTv = Utils.findRequiredViewAsType(source, R.id.tv_sel_channel, "field 'selChannelTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChannelView target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottomLayout = null;
    target.channelStatusLayout = null;
    target.selChannelTv = null;
  }
}
