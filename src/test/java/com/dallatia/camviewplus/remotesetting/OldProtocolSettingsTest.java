package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RemoteConstants;
import com.dallatia.camviewplus.utils.AppConstants;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * An old-protocol device (stand-in with standin.protocol=media): it comes online with its channels, the menu's
 * device chooser offers the legacy categories, and the category's page reads and writes its parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class OldProtocolSettingsTest extends RemoteSettingTestBase {

    @BeforeClass
    public static void oldProtocol() {
        System.setProperty("standin.protocol", "media");
    }

    @AfterClass
    public static void newProtocol() {
        System.clearProperty("standin.protocol");
    }

    @Test
    public void chooserOpensTheCategoryPageWhichGetsAndSets() throws Exception {
        waitFor(() -> rsDevice.isConnected.get() && rsDevice.getChannelList().get(3).isOnline.get());
        assertFalse(rsDevice.isNewApi());
        assertTrue(rsDevice.getChannelList().get(3).isOnline.get());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback(AppConstants.MODULE_REMOTE_SETTING, null);
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        int motion = RemoteConstants.SettingCategories.SettingCategory.MOTION.ordinal();
        chooser.getListView().performItemClick(null, motion, motion);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingContentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("Page", -1));

        RemoteSettingContentActivity page = Robolectric.buildActivity(RemoteSettingContentActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.remote_setting_webview);
        assertEquals("file:///android_asset/webpage/RemoteSetting/index.html", Shadows.shadowOf(web).getLastLoadedUrl());
        RuntimeEnvironment.getApplication().getAssets().open("webpage/RemoteSetting/index.html").close();
        // what the page asks through its postMessage: Init, Get, Set, Get again
        assertEquals(4, new JSONObject(page.postMessage("Init", "")).getInt("pageIndex"));
        JSONObject values = new JSONObject(page.postMessage("Get", "{\"message\":4,\"type\":800}"));
        assertEquals(4, values.getInt("Sensitivity"));
        values.put("Sensitivity", 2);
        JSONObject set = new JSONObject().put("message", 4).put("type", 2000).put("data", values.toString());
        assertEquals("true", page.postMessage("Set", set.toString()));
        assertEquals(2, new JSONObject(page.postMessage("Get", "{\"message\":4,\"type\":800}")).getInt("Sensitivity"));
    }
}
