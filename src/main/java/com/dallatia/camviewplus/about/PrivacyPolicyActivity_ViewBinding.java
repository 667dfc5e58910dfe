/*
 * Connects PrivacyPolicyActivity's view fields to views found by id under a source view, and
 * releases them again on unbind. The constructor must run after the activity's content view is
 * set, because the one-argument form searches the window's decor view. The two title images and
 * the title text are optional and may stay null when the layout lacks them. The other fields are
 * required, so a missing id or a wrong view type fails the lookup at construction.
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

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    private PrivacyPolicyActivity target;

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
        // Kept so unbind can reach the activity later; while it is non-null the bindings count as
        // live.
        this.target = target;

        target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'disagreeBtn'", Button.class);
        target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agreeBtn'", Button.class);
        target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
        target.refreshNet = Utils.findRequiredViewAsType(source, R.id.refresh_internet, "field 'refreshNet'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields makes any second unbind call throw instead of
        // silently running again.
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.disagreeBtn = null;
        target.agreeBtn = null;
        target.agreeLayout = null;
        target.noInternetLayout = null;
        target.refreshNet = null;
    }
}
