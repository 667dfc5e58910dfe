package com.dallatia.camviewplus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mNavListView = Utils.findRequiredViewAsType(source, R.id.nav_list, "field 'mNavListView'", ListView.class);
        target.mMenuLeftLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout_left, "field 'mMenuLeftLayout'", LinearLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavListView = null;
        target.mMenuLeftLayout = null;
        target.mContentLayout = null;
    }
}
