package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.dallatia.camviewplus.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsToMainActivityWhoseMenuNamesThePages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DallaTiaApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.nav_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) menu.getAdapter().getView(i, null, menu);
            titles.add(((TextView) row.getChildAt(1)).getText().toString());
        }
        assertTrue(titles.contains(activity.getString(R.string.MENU_DEVICE)));
        assertTrue(titles.contains(activity.getString(R.string.MENU_ABOUT)));
        assertTrue(titles.contains(activity.getString(R.string.MENU_HELP)));

        activity.changeFragmentCallback(AppConstants.MODULE_ABOUT, null);
        assertEquals(AppConstants.MODULE_ABOUT, activity.getCurrentPageKey());
    }
}
