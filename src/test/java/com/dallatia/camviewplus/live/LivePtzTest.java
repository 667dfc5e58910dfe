package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBinding;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBinding;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInPtz;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The live page's PTZ tool (dev_channel_layout, for a channel with PTZ) opens the PTZ panel that drives the selected channel. */
@RunWith(RobolectricTestRunner.class)
public class LivePtzTest {
    private LiveTestDevice stand;
    private RSDevice rsDevice;
    private MainActivity main;
    private LiveFragment fragment;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
        rsDevice = stand.rsDevice;
        StandInPtz.clear();
        main = stand.startApp(null);
        fragment = stand.live();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    private View openPanel() {
        // CH1 (selected) is the stand-in's PTZ camera
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_live_ptz).getVisibility());
        main.findViewById(R.id.tv_live_ptz).performClick();
        ShadowLooper.idleMainLooper();
        PtzToolView panel = find(fragment.getView(), PtzToolView.class);
        assertNotNull(panel);
        View root = panel.getChildAt(0);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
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

    private static void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static JsonObject waitCommand(int count) throws InterruptedException {
        LiveTestDevice.waitFor(() -> StandInPtz.commands().size() >= count);
        List<JsonObject> commands = StandInPtz.commands();
        assertEquals(count, commands.size());
        return commands.get(count - 1);
    }

    @Test
    public void directionsZoomFocusAndSpeed() throws Exception {
        View panel = openPanel();
        assertTrue(panel.findViewById(R.id.pan_left_button).getHeight() > 0);
        // the stand-in is a new-API device: directions go as HTTP PTZ/Control with the seek bar's speed
        assertTrue(rsDevice.isNewApi());
        press(panel.findViewById(R.id.pan_left_button), MotionEvent.ACTION_DOWN);
        JsonObject start = waitCommand(1);
        assertEquals("http", start.get("via").getAsString());
        assertEquals("left", start.get("cmd").getAsString());
        assertEquals("start", start.get("state").getAsString());
        assertEquals(10, start.get("speed").getAsInt());
        press(panel.findViewById(R.id.pan_left_button), MotionEvent.ACTION_UP);
        assertEquals("stop", waitCommand(2).get("state").getAsString());

        // speed seek bar: the value is taken on release
        ((IndicatorSeekBar) panel.findViewById(R.id.pan_speed_seek_bar)).setProgress(3);
        press(panel.findViewById(R.id.pan_speed_seek_bar), MotionEvent.ACTION_UP);
        press(panel.findViewById(R.id.zoom_in_button), MotionEvent.ACTION_DOWN);
        JsonObject zoom = waitCommand(3);
        assertEquals("zoom in", zoom.get("cmd").getAsString());
        assertEquals(3, zoom.get("speed").getAsInt());
        assertEquals("3", ((TextView) panel.findViewById(R.id.patrol_label)).getText().toString());

        press(panel.findViewById(R.id.focus_far_icon), MotionEvent.ACTION_DOWN);
        assertEquals("focus far", waitCommand(4).get("cmd").getAsString());
        main.findViewById(R.id.tv_live_ptz).performClick();   // the tool again closes the panel
        assertEquals(null, find(fragment.getView(), PtzToolView.class));
        // a channel without PTZ has no PTZ tool
        ((RSGridView) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0)).setVideoViewSelected(2);
        assertEquals(View.GONE, main.findViewById(R.id.tv_live_ptz).getVisibility());
    }

    @Test
    public void aCancelledHoldStopsTheMove() throws Exception {
        View left = openPanel().findViewById(R.id.pan_left_button);
        press(left, MotionEvent.ACTION_DOWN);
        assertEquals("start", waitCommand(1).get("state").getAsString());
        // a parent that takes the gesture over cancels the hold instead of lifting it
        press(left, MotionEvent.ACTION_CANCEL);
        assertEquals("stop", waitCommand(2).get("state").getAsString());
    }

    @Test
    public void presetsAndCruise() throws Exception {
        View panel = openPanel();
        // the preset list sits in patrolList, the cruise list in presetList (as PtzToolView sets them)
        RecyclerView presets = panel.findViewById(R.id.patrol_list);
        ItemPtzPresetBinding second = (ItemPtzPresetBinding) presets.findViewHolderForAdapterPosition(1).itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        assertEquals("002", second.tvIndexLabel.getText().toString());
        second.btnDevicesetupServerView.performClick();
        JsonObject set = waitCommand(1);
        assertEquals("preset", set.get("ptz type").getAsString());
        assertEquals("set", set.get("operation").getAsString());
        assertEquals(1, set.get("index").getAsInt());
        second.btnSwitch.performClick();
        assertEquals("call", waitCommand(2).get("operation").getAsString());

        ItemPtzCuriseBinding cruise = (ItemPtzCuriseBinding) ((RecyclerView) panel.findViewById(R.id.preset_list)).findViewHolderForAdapterPosition(0).itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        cruise.tvIndexLabel.performClick();
        panel.findViewById(R.id.patrol_start_button).performClick();
        waitCommand(4);
        // set and call go out on separate io threads: either may arrive first
        List<String> types = List.of(StandInPtz.commands().get(2).get("ptz type").getAsString(),
                StandInPtz.commands().get(3).get("ptz type").getAsString());
        assertTrue(types.contains("set cruise") && types.contains("call cruise"));
        assertTrue(panel.findViewById(R.id.patrol_start_button).isSelected());
        panel.findViewById(R.id.patrol_stop_button).performClick();
        JsonObject stop = waitCommand(5);
        assertEquals("auto scan", stop.get("operation").getAsString());
        assertEquals("stop", stop.get("flag").getAsString());
    }
}
