/*
 * Links TroubleShootingActivity's fields to views found under a source view, which defaults to the
 * window's decor view, and clears them on unbind. The title images and title text are optional and
 * may stay null. The no-internet panel and refresh button are required, so a layout without them
 * fails at construction. No click handlers are attached here; the activity sets its own listeners.
 */
package com.dallatia.camviewplus.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class TroubleShootingActivity_ViewBinding implements Unbinder {
    private TroubleShootingActivity target;

    @UiThread
    public TroubleShootingActivity_ViewBinding(TroubleShootingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TroubleShootingActivity_ViewBinding(TroubleShootingActivity target, View source) {
        this.target = target;

        target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
        target.refreshNet = Utils.findRequiredViewAsType(source, R.id.refresh_internet, "field 'refreshNet'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, because the first call cleared it before
        // nulling the fields.
        TroubleShootingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.noInternetLayout = null;
        target.refreshNet = null;
    }
}
