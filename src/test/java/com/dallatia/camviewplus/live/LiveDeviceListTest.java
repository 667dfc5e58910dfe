package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** The live page's device list: the device row expands to its channels; a channel row plays it in the selected cell. */
@RunWith(RobolectricTestRunner.class)
public class LiveDeviceListTest {
    private StandInDevice device;
    private RSDevice rsDevice;

    @Before
    public void setUp() throws Exception {
        System.setProperty("standin.channels", "6");
        device = StandInDevice.start(0);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        LiveTestDevice.waitFor(() -> rsDevice.getChannelList().size() == 6 && rsDevice.getChannelList().get(5).isOnline.get());
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.channels");
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void channelRowPlaysInTheSelectedCell() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LiveFragment fragment = new LiveFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "Live").commitNow();
        List<RSChannel> channels = rsDevice.getChannelList();
        LiveTestDevice.waitFor(() -> channels.stream().allMatch(c -> c.isPreviewPlaying.get()));
        LiveVideoViewViewModel selected = fragment.getLiveViewModel().mVideoViewModel.get();
        assertSame(channels.get(0), selected.getRsChannel());

        // portrait: the list shows until the device button hides it (showDevListObservable)
        RecyclerView list = fragment.getView().findViewById(R.id.rv_channel_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(7, list.getAdapter().getItemCount());
        // the six channel rows scroll in the list; the video area below keeps a height to be seen
        LiveTestDevice.waitFor(() -> list.canScrollVertically(1));
        assertTrue(list.canScrollVertically(1));
        assertTrue(fragment.getView().findViewById(R.id.frame_live).getHeight() > 150);
        layout(list);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.channel_layout).performClick();
        LiveTestDevice.waitFor(() -> selected.getRsChannel() == channels.get(3) && channels.get(3).isPreviewPlaying.get());
        assertSame(channels.get(3), selected.getRsChannel());
        assertTrue(channels.get(3).isPreviewPlaying.get());
        fragment.getLiveViewModel().onDevice();
        LiveTestDevice.waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getVisibility());
        controller.pause().stop().destroy();
    }
}
