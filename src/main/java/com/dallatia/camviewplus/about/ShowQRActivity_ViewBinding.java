/*
 * Links ShowQRActivity's toolbar fields to their views and routes taps on the menu icon to the
 * activity's onclick. The icon is required because a click method depends on it, while the title
 * text is optional and may stay null. unbind clears the fields and the listener and may run only
 * once.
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

public class ShowQRActivity_ViewBinding implements Unbinder {
    private ShowQRActivity target;

    private View menuView;

    @UiThread
    public ShowQRActivity_ViewBinding(ShowQRActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowQRActivity_ViewBinding(final ShowQRActivity target, View source) {
        this.target = target;

        View menu = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
        target.titleMenuImg = Utils.castView(menu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        menuView = menu;
        // The debouncing listener drops repeated taps that arrive too close together, so a quick
        // double tap calls onclick once.
        menu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowQRActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleMenuImg = null;
        target.titleBarTv = null;

        // Removing the listener drops its reference to the activity along with the view.
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
