package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** The live page's stream tool (dev_channel_layout) opens the stream panel that edits the selected channel's stream on the device. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamPanelTest {
    private LiveTestDevice stand;
    private StandInDevice device;
    private RSDevice rsDevice;
    private MainActivity main;
    private LiveFragment fragment;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
        device = stand.device;
        rsDevice = stand.rsDevice;
        main = stand.startApp(null);
        fragment = stand.live();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row of the panel's list whose text is the given one (a head expands, a value is chosen). */
    private static void click(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object item = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            String label = item instanceof StreamHeadModel ? ((StreamHeadModel) item).getTypeName() : ((StreamItemModel) item).getItem();
            if (text.equals(label)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private JsonObject subStreamOfCh1() {
        return device.api("StreamConfig/SubStream/Get", new JsonObject()).getAsJsonObject("data")
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    @Test
    public void chooseResolutionAndFrameRateOfTheSelectedChannel() throws Exception {
        main.findViewById(R.id.tv_live_stream).performClick();
        StreamTypeView panel = find(fragment.getView(), StreamTypeView.class);
        assertNotNull(panel);
        RecyclerView list = panel.findViewById(R.id.type_list);
        // the channel plays its sub stream: stream, resolution, frame rate and bitrate rows of the sub stream
        LiveTestDevice.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("704x480", ((StreamHeadModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1)).getTypeValue());

        click(list, list.getContext().getString(R.string.LIVE_STREAM_RESOLUTION));
        // rows readable over the dark video: light texts
        assertTrue(Color.luminance(((TextView) list.getChildAt(0).findViewById(R.id.tv_stream_type_name)).getCurrentTextColor()) > 0.5f);
        click(list, "352x240");
        LiveTestDevice.waitFor(() -> "352x240".equals(subStreamOfCh1().get("resolution").getAsString()));
        assertEquals("352x240", subStreamOfCh1().get("resolution").getAsString());
        assertEquals(512, subStreamOfCh1().get("bitrate").getAsInt()); // first bitrate of the new resolution
        assertEquals("352x240", ((StreamHeadModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1)).getTypeValue());

        click(list, list.getContext().getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
        click(list, "5");
        LiveTestDevice.waitFor(() -> subStreamOfCh1().get("fps").getAsInt() == 5);
        assertEquals(5, subStreamOfCh1().get("fps").getAsInt());

        // choosing the main stream switches the channel's playing stream and shows the main stream's values
        click(list, list.getContext().getString(R.string.LIVE_STREAM_STREAM_TYPE));
        click(list, list.getContext().getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM));
        assertEquals(RSDefine.StreamType.MainStream, rsDevice.getChannelList().get(0).streamTypeObservable.get());
        assertTrue(list.getAdapter().getItemCount() >= 4);
        assertEquals("1920x1080", ((StreamHeadModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1)).getTypeValue());
    }
}
