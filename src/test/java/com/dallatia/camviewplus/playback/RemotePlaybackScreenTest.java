package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.intelligence.IntelligenceSubItemViewModel;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Menu → remote playback on the stand-in device: choose a channel, search a day, play and drive it. */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackScreenTest {
    private StandInDevice device;
    private RSDevice rsDevice;
    private final Calendar yesterday = Calendar.getInstance();
    private ActivityController<RemotePlayActivity> controller;
    private RemotePlayBackFragment fragment;
    private RemotePlayBackViewModel vm;

    @Before
    public void setUp() throws Exception {
        startDevice();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
    }

    private void startDevice() throws Exception {
        device = StandInDevice.start(0); // any free port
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

    private String yesterdayDate() {
        return TimeUtils.millis2String(yesterday.getTimeInMillis(), "yyyy-MM-dd");
    }

    /** Menu → playback page. */
    private void openPlayback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback(AppConstants.MODULE_REMOTE_PLAYBACK, null);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RemotePlayActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(RemotePlayActivity.class, started).setup();
        fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        vm = fragment.mRemotePlayBackViewModel;
    }

    /** The playback page; the device list → the channel's row; the calendar → yesterday. */
    private RemotePlaybackVideoViewViewModel openAndPlayYesterday(int channelRow) throws Exception {
        openPlayback();
        vm.showDevList();
        ShadowLooper.idleMainLooper();
        RecyclerView devices = fragment.getView().findViewById(R.id.recycler_play);
        devices.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 600, 2000);
        devices.findViewHolderForAdapterPosition(channelRow).itemView.performClick();
        assertFalse(vm.showDevListObservable.get());

        fragment.onDayClick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), true);
        RemotePlaybackVideoViewViewModel cell = vm.mVideoViewModel.get();
        waitFor(() -> cell.getRsPlayback() != null && !cell.showProgress.get());
        return cell;
    }

    @Test
    public void openFromMenuChooseChannelSearchDayAndPlay() throws Exception {
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        assertEquals(rsDevice.getChannelList().get(0), cell.getRsChannel());
        assertTrue(cell.getRsPlayback().getSessionId() != 0);
        assertTrue(cell.getRsPlayback().getCurrentTime().startsWith(yesterdayDate()));
        assertEquals(yesterdayDate(), vm.calendarDate.get());
        List<?> records = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertFalse(records.isEmpty());
        assertEquals(records, fragment.mScalableTimebarView.getVideoHourOfDayInfoList());
        assertFalse(vm.showUsbBackupObservable.get()); // a new-protocol device has no USB backup

        // the month of the calendar: yesterday is marked as a day with records
        fragment.onMonthChanged(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH));
        waitFor(() -> vm.getMonthSearchResult() != 0);
        assertTrue((vm.getMonthSearchResult() & (1 << (yesterday.get(Calendar.DAY_OF_MONTH) - 1))) != 0);
    }

    /** An old-protocol device with a USB disk: the backup panel sends the ticked record, the device's report shows its copy. */
    @Test
    public void usbBackupCopiesTheTickedRecord() throws Exception {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
        System.setProperty("standin.protocol", "media");
        try {
            startDevice();
        } finally {
            System.clearProperty("standin.protocol");
        }
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        assertTrue(vm.showUsbBackupObservable.get());
        vm.onBackUp(); // the backup button's action
        ShadowLooper.idleMainLooper();
        android.app.Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        RecyclerView rows = panel.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 2000);
        List<VideoHourOfDayInfo> records = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(records.size(), rows.getAdapter().getItemCount());
        View save = panel.findViewById(R.id.tv_title_save);
        save.performClick(); // nothing ticked: nothing sent
        ShadowLooper.idleMainLooper();
        assertEquals(-1, rsDevice.backupTotalSize.get());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        save.performClick();
        waitFor(() -> rsDevice.backupStatus.get() == 2);
        long first = records.stream().mapToLong(VideoHourOfDayInfo::getStartTimeInMillisecond).min().getAsLong();
        VideoHourOfDayInfo ticked = records.stream().filter(r -> r.getStartTimeInMillisecond() == first).findFirst().get();
        long seconds = (ticked.getEndTimeInMillisecond() - ticked.getStartTimeInMillisecond()) / 1000;
        assertEquals(seconds * StandInDevice.BACKUP_BYTES_PER_SECOND, rsDevice.backupTotalSize.get());
        assertTrue(rsDevice.getUDiskBackupTaskId() > 0);
        TextView progress = panel.findViewById(R.id.tv_title_refresh);
        assertEquals(rsDevice.backupProcess.get(), progress.getText().toString());
        String[] copied = progress.getText().toString().split("/");
        assertEquals(copied[1], copied[0]);
    }

    @Test
    public void seekSpeedPauseAndStop() throws Exception {
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        long target = TimeUtils.string2Millis(yesterdayDate() + " 03:30:00");
        vm.onBarMoveFinish(target);
        assertTrue(cell.getRsPlayback().getCurrentTime().startsWith(yesterdayDate() + " 03:"));

        vm.onFast();
        vm.onFast();
        assertEquals("4 times faster", cell.getPlayMode());
        vm.onSlow();
        assertEquals("2 times slower", cell.getPlayMode());
        vm.onPlayOrPause();
        assertEquals("pause", cell.getPlayMode());
        assertFalse(vm.isCheckPause.get());
        vm.onPlayOrPause();
        assertEquals("normal", cell.getPlayMode());
        assertTrue(vm.isCheckPause.get());

        vm.onClear();
        assertNull(cell.getRsPlayback());
        assertNull(cell.getRsChannel());
    }

    @Test
    public void recordTypeChosenInItsPanelFiltersTheDay() throws Exception {
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        vm.showRecordTypePanel();
        ShadowLooper.idleMainLooper();
        RecyclerView types = fragment.getView().findViewById(R.id.recordtype_list);
        types.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 600, 2000);
        types.findViewHolderForAdapterPosition(2).itemView.performClick(); // All, Normal, Motion
        assertFalse(vm.showRecordTypeObservable.get());
        waitFor(() -> cell.getRsPlayback() != null && !cell.showProgress.get());
        assertEquals(4, cell.getmRemotePlaybackInfo().getRecordType());
        List<VideoHourOfDayInfo> records = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertFalse(records.isEmpty());
        for (VideoHourOfDayInfo record : records) {
            assertEquals(4, record.getType());
        }

        // the intelligent row opens the AI kinds the device's search range offers; face finds its face records
        vm.showRecordTypePanel();
        ShadowLooper.idleMainLooper();
        types.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 600, 2000);
        types.findViewHolderForAdapterPosition(5).itemView.performClick(); // ..., IO, Intelligent
        ShadowLooper.idleMainLooper();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView kinds = dialog.findViewById(R.id.recycler);
        for (Object row : ((BaseQuickAdapter<?, ?>) kinds.getAdapter()).getData()) {
            if (row instanceof IntelligenceSubItemViewModel && ((IntelligenceSubItemViewModel) row).getRecordType() == 0x2000) {
                ((IntelligenceSubItemViewModel) row).onCheckBoxClick(null);
            }
        }
        dialog.findViewById(R.id.btn_agree).performClick();
        waitFor(() -> cell.getmRemotePlaybackInfo().getRecordType() == 0x2000 && cell.getRsPlayback() != null && !cell.showProgress.get());
        records = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(1, records.size());
        assertEquals(0x2000, records.get(0).getType());
    }

    @Test
    public void leavingThePageKeepsItsChannelForTheNextVisit() throws Exception {
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        controller.pause();
        assertNull(cell.getRsPlayback());
        assertTrue(SharedPrefs.getString(controller.get(), "channelNosPlayback", "").contains("\"indexPlaybackInfo\":0"));
        controller.resume();
        waitFor(() -> vm.mVideoViewModel.get() != null && vm.mVideoViewModel.get().getRsPlayback() != null);
        assertEquals(rsDevice.getChannelList().get(0), vm.mVideoViewModel.get().getRsChannel());
        assertTrue(vm.mVideoViewModel.get().getRsPlayback().getCurrentTime().startsWith(yesterdayDate()));
    }

    @Test
    public void thumbnailsOfThePlayedDayReturnTheChosenTime() throws Exception {
        RemotePlaybackVideoViewViewModel cell = openAndPlayYesterday(1);
        // a seek into the day's last record: the thumbnails still cover every record of the day
        List<VideoHourOfDayInfo> records = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        vm.onBarMoveFinish(records.stream().mapToLong(VideoHourOfDayInfo::getStartTimeInMillisecond).max().getAsLong() + 60000);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the time bar follows the play time
        assertEquals(cell.getCurrentTimeMillisecond() / 1000, fragment.mScalableTimebarView.getCurrentTimeInMillisecond() / 1000);
        fragment.getView().findViewById(R.id.fl_title_next).performClick();
        Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("thumbnails not offered", started);
        assertEquals(ThumbnailActivity.class.getName(), started.getComponent().getClassName());

        ThumbnailActivity thumbnails = Robolectric.buildActivity(ThumbnailActivity.class, started).setup().get();
        List<ThumbnailItem> items = thumbnails.getAdapter().getData();
        assertEquals(cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size(), items.size());
        int playing = 0;
        for (ThumbnailItem item : items) {
            assertEquals(item.time.get().substring(0, 2) + ":00", item.groupName.get());
            if (item.isPlaying.get()) playing++;
        }
        assertEquals(1, playing);
        // the device hands each thumbnail its picture
        waitFor(() -> items.stream().allMatch(item -> item.image.get() != null));
        for (ThumbnailItem item : items) {
            assertNotNull(BitmapFactory.decodeFile(item.image.get().getPath()));
        }

        thumbnails.onItemClicked(items.get(items.size() - 1));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(thumbnails).getResultCode());
        assertEquals(items.get(items.size() - 1).getTimeInMillis(), Shadows.shadowOf(thumbnails).getResultIntent().getLongExtra("time", 0));
    }

    @Test
    public void syncPlayDrivesEveryCellOfTheDevice() throws Exception {
        SharedPrefs.setBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "configSyncPlay", true);
        openAndPlayYesterday(1);
        assertTrue(vm.isSyncPlayObservable.get());
        // the device row plays all its channels, each on the same clock
        vm.deviceItemClick(rsDevice);
        ViewGroup frame = fragment.getView().findViewById(R.id.frame_remoteplay);
        assertEquals(LanguageUtils.getShowView(rsDevice.getChannelList().size()), ((ViewGroup) frame.getChildAt(0)).getChildCount());
        waitFor(() -> SyncPlaybackManager.getInstance().getCurrentPlayTime() != null);
        vm.onFast();
        assertEquals("2 times faster", SyncPlaybackManager.getInstance().getSyncPlayMode());
        vm.onPlayOrPause();
        assertEquals("normal", SyncPlaybackManager.getInstance().getSyncPlayMode());
    }

    @Test
    public void gridHeightFollowsTheAspectRatioSetting() throws Exception {
        SharedPrefs.setInt(org.robolectric.RuntimeEnvironment.getApplication(), "configVideoAspectRatio", 0);
        openPlayback();
        ViewGroup frame = fragment.getView().findViewById(R.id.frame_remoteplay);
        int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        assertEquals(width * 3 / 4, frame.getChildAt(0).getLayoutParams().height);
    }
}
