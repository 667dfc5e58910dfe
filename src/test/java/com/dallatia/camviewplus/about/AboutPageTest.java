package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Menu → About: the app's name and version, and a row that opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Test
    public void aboutShowsNameAndVersionAndItsRowsOpenTheirPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback(AppConstants.MODULE_ABOUT, null);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.app_name_text)).getText().toString());
        assertEquals("V3.0.3", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());

        View row = findRow(activity.findViewById(R.id.about_recyc_view), activity.getString(R.string.ABOUT_PRIVACY_POLICY));
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
    }

    private static View findRow(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup && hasText(child, text)) {
                    return view.getId() == R.id.about_recyc_view ? child : findRow(child, text);
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
