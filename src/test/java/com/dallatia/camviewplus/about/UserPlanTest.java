package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.CurrentProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The user experience plan: turning it on asks for the privacy policy first; agreeing turns it on, off needs no question. */
@RunWith(RobolectricTestRunner.class)
public class UserPlanTest {
    private static final String POLICY_URL = "http://127.0.0.1:1/privacy_policy/";

    @Before
    public void localPolicy() {
        ProductRegistry.product = new CurrentProductProfile() {
            @Override
            public String getPrivacyPolicyUrl() {
                return POLICY_URL;
            }
        };
        ProductRegistry.initProduct();
    }

    @After
    public void brandAgain() {
        ProductRegistry.product = null;
        ProductRegistry.initProduct();
    }

    @Test
    public void theSwitchAsksForThePolicyFirst() {
        ActivityController<UserPlanActivity> controller = Robolectric.buildActivity(UserPlanActivity.class).setup();
        UserPlanActivity plan = controller.get();
        SwitchCompat planSwitch = plan.findViewById(R.id.switch_user_plan);
        assertFalse(planSwitch.isChecked());
        planSwitch.performClick();
        assertFalse(SharedPrefs.getBoolean(plan, "enableBugly", false));

        ShadowActivity.IntentForResult ask = Shadows.shadowOf(plan).getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyActivity.class.getName(), ask.intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, ask.intent).setup().get();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.agree_layout).getVisibility());
        WebView page = policy.findViewById(R.id.privacy_webview);
        assertEquals(POLICY_URL, Shadows.shadowOf(page).getLastLoadedUrl());
        policy.findViewById(R.id.btn_agree).performClick();
        assertTrue(policy.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(policy).getResultCode());

        controller.pause();
        Shadows.shadowOf(plan).receiveResult(ask.intent, Activity.RESULT_OK, null);
        controller.resume();
        assertTrue(planSwitch.isChecked());
        assertTrue(SharedPrefs.getBoolean(plan, "enableBugly", false));

        // off again: no question
        Shadows.shadowOf(plan).clearNextStartedActivities();
        planSwitch.performClick();
        assertFalse(SharedPrefs.getBoolean(plan, "enableBugly", true));
        assertEquals(null, Shadows.shadowOf(plan).getNextStartedActivity());
    }

    @Test
    public void disagreeingKeepsItOff() {
        UserPlanActivity plan = Robolectric.buildActivity(UserPlanActivity.class).setup().get();
        plan.findViewById(R.id.switch_user_plan).performClick();
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(plan).getNextStartedActivityForResult();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, ask.intent).setup().get();
        policy.findViewById(R.id.btn_disagree).performClick();
        Shadows.shadowOf(plan).receiveResult(ask.intent, Shadows.shadowOf(policy).getResultCode(), null);
        assertFalse(((SwitchCompat) plan.findViewById(R.id.switch_user_plan)).isChecked());
        assertFalse(SharedPrefs.getBoolean(plan, "enableBugly", true));
    }
}
