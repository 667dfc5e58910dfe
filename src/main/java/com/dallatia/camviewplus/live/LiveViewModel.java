/*
 * View model of the live page (live_frag / live_frag_land / live_tool_land_nav / dev_channel_layout).
 * It keeps the tool-bar state (ViewStatus), the selected grid cell (mVideoViewModel) and runs the
 * tools that act on that cell: sound, snapshot, record, proportion, stream type for all cells.
 * Actions that open other views (talk, split chooser, device list, playback, remote setting, AI)
 * are handed to the page through LiveViewListener; the panels of the selected cell (PTZ, its stream,
 * fisheye) are asked for on the EventBus.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.LiveStreamViewModelEvent;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.functions.MediaConstants;
import com.dallatia.camviewplus.functions.PlaySession;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ChannelAbility;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class LiveViewModel extends BaseObservable {
    private static final String TAG = "LiveViewModel";
    public static final String ORIGINAL_PROPORTION = "original";

    Context mContext;
    SnapShotUtil mSnapShotUtil;

    public final ViewStatus viewStatus = new ViewStatus();
    /** 当前选中的画面 */
    public final ObservableField<LiveVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableField<LiveVideoViewViewModel> selectedVideoView = new ObservableField<>();
    public final ObservableBoolean isShowProportionBtn = new ObservableBoolean(false);
    public final ObservableBoolean isFullWindowProportion = new ObservableBoolean(true);
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean isBasconApp = new ObservableBoolean(false);
    public final AlarmInfoRepostiory dataAlarmINfo = AlarmInfoRepostiory.INSTANCE;

    private LiveGridAdapter mLiveGridAdapter;
    private LiveViewListener mListener;

    public LiveViewModel() {
    }

    public static class ViewStatus {
        public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
        public final ObservableBoolean isCheckDeviceList = new ObservableBoolean(false);
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
        public final ObservableBoolean isCheckPlayback = new ObservableBoolean(false);
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        public final ObservableBoolean isShowLandToolNav = new ObservableBoolean(false);
        public final ObservableBoolean isShowFaceView = new ObservableBoolean(false);
        public final ObservableBoolean isShowAlarm = new ObservableBoolean(false);
        public final ObservableBoolean isShowTalk = new ObservableBoolean(true);
        public final ObservableBoolean isShowSound = new ObservableBoolean(true);
        public final ObservableBoolean isShowPlayback = new ObservableBoolean(true);
        public final ObservableBoolean isShowGroup = new ObservableBoolean(true);
        public final ObservableBoolean isShowPtz = new ObservableBoolean(false);
        public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);
        public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_presstotalk);
        public final ObservableInt soundSrc = new ObservableInt(R.drawable.ic_play_voice);
        public final ObservableInt splitSrc = new ObservableInt(R.drawable.ic_split);
    }

    /**
     * 页面需要处理的操作
     */
    public interface LiveViewListener {
        void onTalk(LiveVideoViewViewModel videoViewModel);

        void onSplit(boolean show);

        void onDeviceList(boolean show);

        void onPlayback(LiveVideoViewViewModel videoViewModel);

        void onRemoteSetting(LiveVideoViewViewModel videoViewModel);

        void onAI(LiveVideoViewViewModel videoViewModel);

        void onFavor(LiveVideoViewViewModel videoViewModel);

        void onShowLandTool(boolean show);
    }

    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        mLiveGridAdapter = liveGridAdapter;
    }

    public void setLiveViewListener(LiveViewListener listener) {
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 选中画面变更
     */
    public void setSelectedVideoView(LiveVideoViewViewModel videoViewModel) {
        LiveVideoViewViewModel old = mVideoViewModel.get();
        if (old != null) old.isSelected.set(false);
        if (videoViewModel != null) videoViewModel.isSelected.set(true);
        mVideoViewModel.set(videoViewModel);
        selectedVideoView.set(videoViewModel);
        // the AI button (dev_channel_layout iv_ai) is shown for a channel whose device has the AI functions
        viewStatus.isShowFaceView.set(videoViewModel != null && videoViewModel.getRsChannel() != null && videoViewModel.getRsChannel().isShowAi());
        // the PTZ and fisheye tools (dev_channel_layout) are shown for a channel with that ability
        ChannelAbility ability = videoViewModel == null || videoViewModel.getRsChannel() == null ? null : videoViewModel.getRsChannel().getChannelAbility();
        viewStatus.isShowPtz.set(ability != null && ability.isPtz());
        viewStatus.isShowFishEye.set(ability != null && ability.isFisheye());
        updateSelectedStatus();
    }

    /**
     * 根据选中画面刷新工具栏状态
     */
    public void updateSelectedStatus() {
        LiveVideoViewViewModel vm = mVideoViewModel.get();
        boolean soundOpen = vm != null && vm.isSoundOpen.get();
        viewStatus.soundSrc.set(soundOpen ? R.drawable.ic_playing_voice : R.drawable.ic_play_voice);
        viewStatus.isCheckRecord.set(vm != null && vm.isRecording.get());
        RSChannel channel = vm == null ? null : vm.getRsChannel();
        viewStatus.isShowAlarm.set(channel != null && channel.getmDevice() != null && channel.getmDevice().getAlarmOutNum() > 0);
    }

    private LiveVideoViewViewModel getPlayingVideoView() {
        LiveVideoViewViewModel vm = mVideoViewModel.get();
        if (vm == null || vm.getRsChannel() == null || vm.getRsPreview() == null) {
            return null;
        }
        return vm;
    }

    public void onTalk() {
        LiveVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null || mListener == null) return;
        mListener.onTalk(vm);
    }

    public void onSplit() {
        boolean show = !viewStatus.isCheckSplit.get();
        viewStatus.isCheckSplit.set(show);
        viewStatus.splitSrc.set(show ? R.drawable.ic_split_on : R.drawable.ic_split);
        if (mListener != null) mListener.onSplit(show);
    }

    /**
     * 选择分屏
     */
    public void setSplit(int showView) {
        viewStatus.isCheckSplit.set(false);
        viewStatus.splitSrc.set(R.drawable.ic_split);
        if (mLiveGridAdapter != null) {
            mLiveGridAdapter.setShowView(showView, true, true);
        }
        if (mListener != null) mListener.onSplit(false);
    }

    public void onSound() {
        LiveVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null) return;
        vm.setNeedOpenSound(!vm.isSoundOpen.get());
        updateSelectedStatus();
    }

    public void onRecord() {
        LiveVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null) return;
        PlaySession session = vm.getRsPreview();
        if (vm.isRecording.get()) {
            vm.isRecording.set(false);
            String path = mSnapShotUtil.stopRecord(session);
            LogUtils2.i(TAG, "record saved: " + path);
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        } else {
            try {
                String path = mSnapShotUtil.startRecord(vm.getRsChannel(), session);
                vm.isRecording.set(path != null);
                if (path == null) ToastUtils.showShort(R.string.LIVE_RECORD_EXCEPTION);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        updateSelectedStatus();
    }

    public void onCapture() {
        LiveVideoViewViewModel vm = getPlayingVideoView();
        if (vm == null) return;
        try {
            String path = mSnapShotUtil.snapShot(vm.getRsChannel(), vm.getRsPreview());
            ToastUtils.showShort(path != null ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onProportion() {
        boolean full = !isFullWindowProportion.get();
        isFullWindowProportion.set(full);
        if (mLiveGridAdapter != null) {
            mLiveGridAdapter.setVideoProportion(full ? MediaConstants.FULL_WINDOW : ORIGINAL_PROPORTION);
        }
    }

    public void onFavor() {
        if (mListener != null) mListener.onFavor(mVideoViewModel.get());
    }

    public void onDevice() {
        boolean show = !viewStatus.isCheckDeviceList.get();
        viewStatus.isCheckDeviceList.set(show);
        showDevListObservable.set(show);
        if (mListener != null) mListener.onDeviceList(show);
    }

    public void onClickClose() {
        LiveVideoViewViewModel vm = mVideoViewModel.get();
        if (vm == null || mLiveGridAdapter == null) return;
        mLiveGridAdapter.closePlayView(vm.getPosition());
        updateSelectedStatus();
    }

    /**
     * PTZ 面板 (有云台的通道)
     */
    public void onPtz() {
        if (getPlayingVideoView() != null && viewStatus.isShowPtz.get()) {
            EventBus.getDefault().post(new LivePtzViewEvent(LivePtzViewEvent.EVENT_TYPE_PTZ_OPEN));
        }
    }

    /**
     * 当前画面通道的码流面板
     */
    public void onStream() {
        if (getPlayingVideoView() != null) {
            EventBus.getDefault().post(new LiveStreamViewModelEvent(LiveStreamViewModelEvent.EVENT_TYPE_STREAM));
        }
    }

    /**
     * 鱼眼面板 (鱼眼通道)
     */
    public void onFishEye() {
        if (getPlayingVideoView() != null && viewStatus.isShowFishEye.get()) {
            EventBus.getDefault().post(new LiveFishEyeViewModelEvent(LiveFishEyeViewModelEvent.EVENT_TYPE_OPEN_FISH));
        }
    }

    public void onAI() {
        if (mListener != null) mListener.onAI(mVideoViewModel.get());
    }

    public void closeAllChannel() {
        if (mLiveGridAdapter == null) return;
        mLiveGridAdapter.cleanAllPlayers(true);
        updateSelectedStatus();
    }

    public void intent2RemotePlayBack() {
        if (mListener != null) mListener.onPlayback(mVideoViewModel.get());
    }

    public void remoteSetting() {
        if (mListener != null) mListener.onRemoteSetting(mVideoViewModel.get());
    }

    public void showLandTool() {
        boolean show = !viewStatus.isShowLandToolNav.get();
        viewStatus.isShowLandToolNav.set(show);
        if (mListener != null) mListener.onShowLandTool(show);
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        if (mLiveGridAdapter == null) return;
        mLiveGridAdapter.setAllStreamType(streamType);
    }

    public RSChannel getSelectedChannel() {
        LiveVideoViewViewModel vm = mVideoViewModel.get();
        return vm == null ? null : vm.getRsChannel();
    }
}
