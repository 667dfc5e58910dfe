package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Playback of a day on the stand-in, then the phone turns: the land page shows its tools and the day plays on. */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackLandscapeTest {
    private StandInDevice device;
    private RSDevice rsDevice;
    private ActivityController<RemotePlayActivity> controller;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(0);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getChannelList().size() > 1 && rsDevice.getChannelList().get(1).isOnline.get());
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        SyncPlaybackManager.getInstance().stopSyncPlay();
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    private static RemotePlayBackFragment fragmentOf(RemotePlayActivity activity) {
        return (RemotePlayBackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void turningToLandscapeShowsTheLandToolsAndKeepsPlaying() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback(AppConstants.MODULE_REMOTE_PLAYBACK, null);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(RemotePlayActivity.class, started).setup();
        RemotePlayBackFragment fragment = fragmentOf(controller.get());
        RemotePlayBackViewModel vm = fragment.mRemotePlayBackViewModel;
        vm.showDevList();
        ShadowLooper.idleMainLooper();
        RecyclerView devices = fragment.getView().findViewById(R.id.recycler_play);
        devices.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 600, 2000);
        devices.findViewHolderForAdapterPosition(1).itemView.performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = TimeUtils.millis2String(yesterday.getTimeInMillis(), "yyyy-MM-dd");
        fragment.onDayClick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), true);
        waitFor(() -> vm.mVideoViewModel.get().getRsPlayback() != null && !vm.mVideoViewModel.get().showProgress.get());

        RuntimeEnvironment.setQualifiers("+land");
        // the page handles the turn itself (RemotePlayBackFragment.onConfigurationChanged rebuilds its views)
        controller.get().onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        ShadowLooper.idleMainLooper();
        RemotePlayBackFragment land = fragmentOf(controller.get());
        assertEquals(fragment, land);
        RemotePlayBackViewModel landVm = land.mRemotePlayBackViewModel;
        // the land tools show on turning, until the 5 s timer hides them
        assertEquals(View.VISIBLE, land.playbackBottomToolBar.getVisibility());
        waitFor(() -> landVm.mVideoViewModel.get() != null && landVm.mVideoViewModel.get().getRsPlayback() != null);

        // the land page: grid in its frame over the whole page, time bar in the tools
        View root = (View) land.mScalableTimebarView.getParent().getParent().getParent();
        assertNotNull(root.findViewById(R.id.ll_land_tools));
        ViewGroup frame = root.findViewById(R.id.frame_remoteplay);
        assertEquals(1, frame.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getChildAt(0).getLayoutParams().height);
        assertEquals(R.id.buttom_tool_layout, ((View) land.mScalableTimebarView.getParent().getParent()).getId());

        // the same channel and day play on
        RemotePlaybackVideoViewViewModel cell = landVm.mVideoViewModel.get();
        assertEquals(rsDevice.getChannelList().get(0), cell.getRsChannel());
        assertTrue(cell.getRsPlayback().getCurrentTime().startsWith(day));

        // the land device button opens the device list over the video
        ViewGroup tools = root.findViewById(R.id.ll_land_tools);
        tools.getChildAt(tools.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(landVm.showDevListObservable.get());
        assertEquals(View.VISIBLE, root.findViewById(R.id.recycler_play).getVisibility());
        assertEquals(View.VISIBLE, ((View) root.findViewById(R.id.recycler_play).getParent()).getVisibility());

        landVm.showLandTools(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.buttom_tool_layout).getVisibility());
        landVm.showLandTools(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, root.findViewById(R.id.buttom_tool_layout).getVisibility());
    }
}
