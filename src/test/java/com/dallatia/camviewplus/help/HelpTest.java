package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;

/** Menu → Help: a topic opens its tutorial pictures, the Google Home topic its page among the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void topicsOpenTheirPicturesAndTheGoogleHomePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback(AppConstants.MODULE_HELP, null);
        ShadowLooper.idleMainLooper();
        RecyclerView topics = activity.findViewById(R.id.help_recycler);

        row(topics, activity.getString(R.string.HELP_LIVE)).performClick();
        Intent live = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(0, live.getIntExtra("showhelppos", -1));
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, live).setup().get();
        BaseQuickAdapter<?, ?> pictures = (BaseQuickAdapter<?, ?>) ((RecyclerView) help.findViewById(R.id.rv_imageview_wall)).getAdapter();
        assertTrue(pictures.getData().size() > 0);
        Bitmap first = (Bitmap) pictures.getData().get(0);
        assertTrue(first.getWidth() > 0);
        assertEquals(first.getWidth() * 16 / 9, first.getHeight(), 2);

        row(topics, activity.getString(R.string.HELP_GHOME)).performClick();
        Intent ghome = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpGoogleHomeActivity.class.getName(), ghome.getComponent().getClassName());
        HelpGoogleHomeActivity page = Robolectric.buildActivity(HelpGoogleHomeActivity.class, ghome).setup().get();
        assertEquals(activity.getString(R.string.HELP_GHOME), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.ghome_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/webpage/MobileWeb/googlehome/help.html?language="));
        try (InputStream asset = page.getAssets().open("webpage/MobileWeb/googlehome/help.html")) {
            assertTrue(asset.read() >= 0);
        }
    }

    /** The clickable title of the topic row showing text (scrolled into view). */
    private static View row(RecyclerView topics, String text) {
        java.util.List<?> items = ((BaseQuickAdapter<?, ?>) topics.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (text.equals(((HelpItemModel) items.get(i)).getTitle().get())) {
                topics.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                return topics.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_text);
            }
        }
        throw new AssertionError("no topic " + text);
    }
}
