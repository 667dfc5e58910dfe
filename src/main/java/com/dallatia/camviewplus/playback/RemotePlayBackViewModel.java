package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.functions.MonthRecordSearch;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

/**
 * The remote playback page: the selected cell, the tool bar (play/pause, speed, frame, sound, snapshot,
 * record, stop), the calendar (month search, day choice), the device tree and the record type list.
 * Page events go out as RemotePlaybackViewModelEvent (1 day records, 2 time bar position, 4 month days,
 * 9 intelligent record type chosen, 10 USB backup panel).
 */
public class RemotePlayBackViewModel extends BaseObservable implements ScalableTimebarView.OnBarMoveListener, DeviceItemInterface {
    private static final String TAG = "RemotePlayBackViewModel";
    private static final long TIMER_PERIOD = 1000L;

    @Inject
    Context mContext;
    @Inject
    SnapShotUtil mSnapShotUtil;

    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);
    public final ObservableBoolean showUsbBackupObservable = new ObservableBoolean(false);
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
    public final ObservableInt playSrcObservable = new ObservableInt(R.drawable.ic_stop);
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>("");
    public final ObservableField<String> calendarDate = new ObservableField<>("");
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    public final AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RemotePlaybackGridAdapter mGridAdapter;
    private RecordTypeAdapter mRecordTypeAdapter;
    private FishEyeViewModel mFishEyeViewModel;
    private ChangeSelectDeviceListener changeSelectDeviceListener;
    private MonthRecordSearch monthRecordSearch;
    private int monthSearchResult;
    private int bottomToolBarTop;
    private boolean barMoving;
    private boolean timerRunning;
    private String playMode = "normal";

    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (!timerRunning) return;
            postCurrentTime();
            handler.postDelayed(this, TIMER_PERIOD);
        }
    };

    public RemotePlayBackViewModel(Context context) {
        this.mContext = context;
    }

    public void setRemotePlaybackGridAdapter(RemotePlaybackGridAdapter adapter) {
        this.mGridAdapter = adapter;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter adapter) {
        this.mRecordTypeAdapter = adapter;
    }

    public void setmFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        this.mFishEyeViewModel = fishEyeViewModel;
    }

    public void setChangeSelectDeviceListener(ChangeSelectDeviceListener listener) {
        this.changeSelectDeviceListener = listener;
    }

    public void setBottomToolBarTop(int top) {
        this.bottomToolBarTop = top;
    }

    public int getBottomToolBarTop() {
        return bottomToolBarTop;
    }

    public int getMonthSearchResult() {
        return monthSearchResult;
    }

    public String getPlayMode() {
        return playMode;
    }

    public RSDefine.StreamType getStreamType() {
        return RSDefine.StreamType.MainStream;
    }

    public void showLandTools(boolean show) {
        showBottomToolLayoutObservable.set(show);
    }

    // ------------------------------------------------------------ events and timer

    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        timerRunning = true;
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, TIMER_PERIOD);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void stopTimer() {
        timerRunning = false;
        handler.removeCallbacks(timerTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoViewEvent(RemotePlaybackVideoViewViewModelEvent event) {
        if (event.getEventType() == 0 && event.getObject() instanceof RemotePlaybackVideoViewViewModel) {
            selectedVideoViewChanged((RemotePlaybackVideoViewViewModel) event.getObject());
        }
    }

    private void postCurrentTime() {
        RemotePlaybackVideoViewViewModel vm = mVideoViewModel.get();
        if (vm == null || barMoving || vm.getmRemotePlaybackInfo() == null) return;
        long current = vm.getCurrentTimeMillisecond();
        if (current <= 0) return;
        long dayStart = TimeUtils.string2Millis(PlaybackTime.beginTimeStringFromDateTimeString(vm.getmRemotePlaybackInfo().getmBeginTime()));
        EventBus.getDefault().post(new RemotePlaybackViewModelEvent(2, vm, current + ":" + dayStart));
    }

    /** The grid's selected cell changed: its records go to the time bar, its device to the page. */
    void selectedVideoViewChanged(RemotePlaybackVideoViewViewModel vm) {
        mVideoViewModel.set(vm);
        if (mGridAdapter != null) {
            mTitleText.set((mGridAdapter.getCurPageIndex() + 1) + "/" + mGridAdapter.getTotalPage());
        }
        isCheckSound.set(vm.isSoundOpen.get());
        isCheckRecord.set(vm.isRecording.get());
        isCheckPause.set(vm.isPlaying.get() && !"pause".equals(vm.getPlayMode()));
        PlaybackInfo2 info = vm.getmRemotePlaybackInfo();
        if (info != null) {
            RSDevice device = info.getmChannel().getmDevice();
            // control bit 144 is an old-protocol device's USB disk backup
            showUsbBackupObservable.set(!device.isNewApi() && device.hasUDiskBackUp() && ProductRegistry.profile.isSupportUsbBackup());
            EventBus.getDefault().post(new RemotePlaybackViewModelEvent(1, vm, info.getmDaySearchResult().getVideoHourOfDayInfoList()));
            if (changeSelectDeviceListener != null) {
                changeSelectDeviceListener.onSelectDeviceChanged(device);
            }
        }
    }

    /** A cell found its day's records. */
    void onDaySearchOver(RemotePlaybackVideoViewViewModel vm) {
        if (vm == mVideoViewModel.get() || mVideoViewModel.get() == null) {
            selectedVideoViewChanged(vm);
        }
    }

    void onSyncPlayModeChanged(String mode) {
        playMode = mode;
        isCheckPause.set(!"pause".equals(mode));
    }

    void onSingleTap() {
        showBottomToolLayoutObservable.set(!showBottomToolLayoutObservable.get());
    }

    // ------------------------------------------------------------ playing

    public void playByChannels(List<RSChannel> channels) {
        if (mGridAdapter == null || channels == null || channels.isEmpty()) return;
        String begin = com.dallatia.camviewplus.utils.TimeUtils.getNowDayStart();
        calendarDate.set(begin.substring(0, 10));
        mGridAdapter.replaceChannels(channels, begin, -1);
    }

    public void playByChannelsAndTime(List<RSChannel> channels, long startTime, int recordType) {
        if (mGridAdapter == null || channels == null || channels.isEmpty()) return;
        String begin = TimeUtils.millis2String(startTime);
        calendarDate.set(begin.substring(0, 10));
        mGridAdapter.replaceChannels(channels, begin, recordType);
    }

    /** Day chosen in the calendar ("y-M-d"): every played cell plays that day from its start. */
    public void startPlayBackFromCalendar(String dayTime) {
        String[] ymd = dayTime.split("-");
        if (ymd.length != 3 || mGridAdapter == null) return;
        String day = String.format(java.util.Locale.US, "%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        calendarDate.set(day);
        showCalendarObservable.set(false);
        String begin = day + " 00:00:00";
        if (mGridAdapter.isSyncPlay()) {
            mGridAdapter.setSyncCurrentTime(begin);
        }
        int showView = mGridAdapter.getShowView();
        int first = mGridAdapter.getCurPageIndex() * showView;
        for (int position = first; position < first + showView; position++) {
            PlaybackInfo2 info = mGridAdapter.getPlaybackInfo(position);
            if (info == null) continue;
            mGridAdapter.insertData(position, new PlaybackInfo2(info.getmChannel(), info.getmStreamType(), info.getRecordType(), begin));
        }
    }

    /** Month ("yyyy-MM") search on the selected cell's channel; the record days go to the calendar. */
    public void startMonthSearch(String month) {
        RemotePlaybackVideoViewViewModel vm = mVideoViewModel.get();
        RSChannel channel = vm == null ? null : vm.getRsChannel();
        monthSearchResult = 0;
        if (monthRecordSearch != null) monthRecordSearch.stopSearch();
        if (channel == null) return;
        monthRecordSearch = new MonthRecordSearch();
        monthRecordSearch.startSearch(channel, month, vm.getmRemotePlaybackInfo().getmStreamType(), vm.getmRemotePlaybackInfo().getRecordType(), new PlaybackCallback() {
            @Override
            public void day_callback(String s) {
            }

            @Override
            public void month_callback(String s) {
                int mask = 0;
                try {
                    JSONObject result = new JSONObject(s);
                    if (!month.equals(result.optString("time"))) return;
                    JSONArray days = result.optJSONArray("days");
                    for (int i = 0; days != null && i < days.length(); i++) {
                        mask |= 1 << (days.getInt(i) - 1);
                    }
                } catch (JSONException e) {
                    LogUtils2.e(TAG, "month result: " + s);
                    return;
                }
                final int monthData = mask;
                handler.post(() -> {
                    monthSearchResult = monthData;
                    EventBus.getDefault().post(new RemotePlaybackViewModelEvent(4, monthData));
                });
            }

            @Override
            public void playback_callback(String s) {
            }
        });
    }

    public void cleanAllPlayers() {
        if (monthRecordSearch != null) monthRecordSearch.stopSearch();
        if (mGridAdapter != null) mGridAdapter.cleanAllPlayers();
        isCheckPause.set(false);
        isCheckSound.set(false);
        isCheckRecord.set(false);
    }

    // ------------------------------------------------------------ tool bar

    private RemotePlaybackVideoViewViewModel getPlayingVideoView() {
        RemotePlaybackVideoViewViewModel vm = mVideoViewModel.get();
        return vm == null || vm.getRsPlayback() == null ? null : vm;
    }

    private boolean isSync() {
        return mGridAdapter != null && mGridAdapter.isSyncPlay();
    }

    private void setMode(String mode) {
        if (isSync()) {
            if (SyncPlaybackManager.getInstance().setSyncPlayMode(mode) == RSDefine.RSErrorCode.rs_success) playMode = mode;
        } else {
            RemotePlaybackVideoViewViewModel vm = getPlayingVideoView();
            if (vm == null) return;
            if (vm.setPlayMode(mode) == RSDefine.RSErrorCode.rs_success) playMode = mode;
        }
        isCheckPause.set(!"pause".equals(playMode) && !"single frame".equals(playMode));
    }

    public void onPlayOrPause() {
        if (getPlayingVideoView() == null) return;
        if (isSync()) {
            SyncPlaybackManager.getInstance().onSyncPlayOrPause();
            playMode = SyncPlaybackManager.getInstance().getSyncPlayMode();
            isCheckPause.set(!"pause".equals(playMode));
            return;
        }
        setMode("pause".equals(playMode) || "single frame".equals(playMode) ? "normal" : "pause");
    }

    public void onFast() {
        if (getPlayingVideoView() == null) return;
        if (isSync()) {
            SyncPlaybackManager.getInstance().onSyncFast();
            playMode = SyncPlaybackManager.getInstance().getSyncPlayMode();
            isCheckPause.set(true);
            return;
        }
        String next = nextSpeed(playMode, "faster");
        if (next != null) setMode(next);
    }

    public void onSlow() {
        if (getPlayingVideoView() == null) return;
        if (isSync()) {
            SyncPlaybackManager.getInstance().onSyncSlow();
            playMode = SyncPlaybackManager.getInstance().getSyncPlayMode();
            isCheckPause.set(true);
            return;
        }
        String next = nextSpeed(playMode, "slower");
        if (next != null) setMode(next);
    }

    /** normal/pause/frame/other direction → 2 times; 2 → 4 → 8 → 16; null past 16. */
    static String nextSpeed(String mode, String direction) {
        if (mode.endsWith(direction)) {
            int times = Integer.parseInt(mode.substring(0, mode.indexOf(' ')));
            return times >= 16 ? null : (times * 2) + " times " + direction;
        }
        return "2 times " + direction;
    }

    public void onFrame() {
        if (isSync() || getPlayingVideoView() == null) return;
        setMode("single frame");
    }

    /** Stops the selected cell (in sync play: all cells). */
    public void onClear() {
        if (mGridAdapter == null) return;
        if (isSync()) {
            mGridAdapter.cleanAllPlayers();
        } else {
            RemotePlaybackVideoViewViewModel vm = mVideoViewModel.get();
            if (vm != null) mGridAdapter.closePlayView(vm.getPosition());
        }
        playMode = "normal";
        isCheckPause.set(false);
        isCheckSound.set(false);
        isCheckRecord.set(false);
        EventBus.getDefault().post(new RemotePlaybackViewModelEvent(1, null, new java.util.ArrayList<>()));
    }

    public void onSound() {
        RemotePlaybackVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null) return;
        isCheckSound.set(vm.switchSound());
    }

    public void onSnapshot() {
        RemotePlaybackVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null || mSnapShotUtil == null) return;
        try {
            RSPlayback playback = vm.getRsPlayback();
            String path = mSnapShotUtil.snapShot(vm.getRsChannel(), playback::capture);
            ToastUtils.showShort(path != null ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onRecord() {
        RemotePlaybackVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null || mSnapShotUtil == null) return;
        if (vm.isRecording.get()) {
            vm.isRecording.set(false);
            String path = mSnapShotUtil.stopRecord(vm.getRsPlayback());
            LogUtils2.i(TAG, "record saved: " + path);
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        } else {
            try {
                String path = mSnapShotUtil.startRecord(vm.getRsChannel(), vm.getRsPlayback());
                vm.isRecording.set(path != null);
                if (path == null) ToastUtils.showShort(R.string.LIVE_RECORD_EXCEPTION);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isCheckRecord.set(vm.isRecording.get());
    }

    /** Opens the USB backup panel on the selected cell's day records (the page shows it, event 10). */
    public void onBackUp() {
        LogUtils2.i(TAG, "onBackUp");
        RemotePlaybackVideoViewViewModel vm = mVideoViewModel.get();
        if (vm != null && vm.getmRemotePlaybackInfo() != null) {
            EventBus.getDefault().post(new RemotePlaybackViewModelEvent(10, vm, vm.getmRemotePlaybackInfo()));
        }
    }

    public void showCalendarPanel() {
        showCalendarObservable.set(!showCalendarObservable.get());
        if (showCalendarObservable.get()) {
            showDevListObservable.set(false);
            showRecordTypeObservable.set(false);
        }
    }

    public void showDevList() {
        showDevListObservable.set(!showDevListObservable.get());
        if (showDevListObservable.get()) {
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
        }
    }

    public void showRecordTypePanel() {
        showRecordTypeObservable.set(!showRecordTypeObservable.get());
        if (showRecordTypeObservable.get()) {
            showCalendarObservable.set(false);
            showDevListObservable.set(false);
        }
    }

    // ------------------------------------------------------------ time bar

    @Override
    public void onBarMove(long currentTimeInMillisecond) {
        barMoving = true;
    }

    @Override
    public void onBarMoveFinish(long currentTimeInMillisecond) {
        barMoving = false;
        RemotePlaybackVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null) return;
        if (isSync()) {
            SyncPlaybackManager.getInstance().dragSeekByTime(TimeUtils.millis2String(currentTimeInMillisecond));
        } else {
            vm.seek(currentTimeInMillisecond);
        }
    }

    // ------------------------------------------------------------ device tree, record types

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (!rsDevice.isConnected.get()) return;
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(rsDevice);
        if (channels.isEmpty() || mGridAdapter == null) return;
        String day = calendarDate.get();
        String begin = day == null || day.isEmpty() ? com.dallatia.camviewplus.utils.TimeUtils.getNowDayStart() : day + " 00:00:00";
        mGridAdapter.replaceChannels(channels, begin, -1);
        showDevListObservable.set(false);
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {
        EventBus.getDefault().post(new RemotePlaybackViewModelEvent(3, rsDevice, null));
    }

    /** The channel goes into the selected cell, playing the chosen day (today if none). */
    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        if (mGridAdapter == null || rsChannel == null) return;
        String day = calendarDate.get();
        if (day == null || day.isEmpty()) {
            day = com.dallatia.camviewplus.utils.TimeUtils.getNowDayStart().substring(0, 10);
            calendarDate.set(day);
        }
        String begin = day + " 00:00:00";
        if (mGridAdapter.isSyncPlay()) {
            mGridAdapter.setSyncCurrentTime(begin);
        }
        int position = mGridAdapter.getSelectedPos();
        PlaybackInfo2 old = mGridAdapter.getPlaybackInfo(position);
        int recordType = old == null ? -1 : old.getRecordType();
        mGridAdapter.insertData(position, new PlaybackInfo2(rsChannel, getStreamType(), recordType, begin));
        if (changeSelectDeviceListener != null) changeSelectDeviceListener.onSelectDeviceChanged(rsDevice);
        showDevListObservable.set(false);
    }

    /** 128 (intelligent) asks the page first (event 9); other types go to every cell. */
    @Override
    public void recordTypeItemClick(int recordType) {
        if (mRecordTypeAdapter != null) mRecordTypeAdapter.setSelectedRecordType(recordType);
        showRecordTypeObservable.set(false);
        if (recordType == 128) {
            EventBus.getDefault().post(new RemotePlaybackViewModelEvent(9, recordType));
            return;
        }
        if (mGridAdapter != null) mGridAdapter.setRecordType(recordType);
    }
}
