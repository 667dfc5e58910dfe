/*
 * The live page (landing page of the app, AppConstants.MODULE_LIVE). It hosts the split-screen
 * grid (RSGridView + LiveGridAdapter) in the binding's video frame, binds LiveViewModel to the
 * tool bars (live_frag in portrait, live_frag_land in landscape) and opens the tool panels over
 * the bottom of the grid: talk, PTZ, the selected cell's stream, stream type for all cells, fisheye, groups.
 * Arguments (from an alarm notification): "playModel" and "RSAlarmInfo"; the alarm's channels of
 * the alarm's device are played first.
 */
package com.dallatia.camviewplus.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.LiveStreamViewModelEvent;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.live.di.LiveComponent;
import com.dallatia.camviewplus.live.di.LiveComponentImpl;
import com.dallatia.camviewplus.live.di.LiveModule;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.playback.ChannelEvent;
import com.dallatia.camviewplus.utils.AppConstants;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.di.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.di.UtilModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveFragment extends BaseFragment implements LiveGridCallback, LiveMenuListener,
        LiveViewModel.LiveViewListener, GroupItemClickListener {
    private static final String TAG = "LiveFragment";
    private static final int[] SPLIT_MODES = {1, 4, 6, 8, 9, 16};

    PtzToolViewModel mPtzToolViewModel;
    StreamTypeViewModel mStreamTypeViewModel;
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    FishEyeViewModel mFishEyeViewModel;
    TalkViewModel mTalkViewModel;
    LiveViewModel mLiveViewModel;

    private LiveFragBinding mBinding;
    private LiveFragLandBinding mLandBinding;
    private FrameLayout mVideoFrame;
    private RSGridView mRSGridView;
    private LiveGridAdapter mLiveGridAdapter;
    private View mToolPanel;
    private LiveDevChannelAdapter mDevChannelAdapter;
    /** the stream of the cell shown alone, before it took the full-window stream type */
    private RSDefine.StreamType mOwnStreamType;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LiveComponent component = LiveComponentImpl.builder()
                .liveModule(new LiveModule(requireContext()))
                .utilComponent(DaggerUtilComponent.builder().utilModule(new UtilModule(requireContext())).build())
                .build();
        component.injectLiveFragment(this);
        component.injectLiveViewModel(mLiveViewModel);
        component.injectFishEyeViewModel(mFishEyeViewModel);
        mSetAllStreamTypeViewModel.setLiveViewModel(mLiveViewModel);
        mLiveViewModel.setLiveViewListener(this);

        boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mLiveViewModel.viewStatus.isLand.set(land);
        View root;
        if (land) {
            mLandBinding = LiveFragLandBinding.inflate(inflater, container, false);
            mLandBinding.setViewmodel(mLiveViewModel);
            mVideoFrame = mLandBinding.rlClickArea;
            root = mLandBinding.getRoot();
        } else {
            mBinding = LiveFragBinding.inflate(inflater, container, false);
            mBinding.setViewmodel(mLiveViewModel);
            mBinding.setClickListener(this);
            mVideoFrame = mBinding.frameLive;
            root = mBinding.getRoot();
        }

        List<RSChannel> channels = initChannels(getArguments());
        mLiveGridAdapter = new LiveGridAdapter(requireContext(), channels, this);
        mLiveGridAdapter.setUseHWDecode(SharedPrefs.getBoolean(requireContext(), "configHardwareDecode", false));
        mLiveGridAdapter.setShowView(LanguageUtils.getShowView(channels.size()), false, false);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);

        mRSGridView = new RSGridView(requireContext());
        mVideoFrame.addView(mRSGridView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);
        mRSGridView.setVideoViewSelected(0);
        View devChannel = (land ? mLandBinding.rlDevChannelLayout : mBinding.devChannelLayout).getRoot();
        bindTool(devChannel.findViewById(R.id.tv_live_stream), null, v -> mLiveViewModel.onStream());
        bindTool(devChannel.findViewById(R.id.tv_live_ptz), mLiveViewModel.viewStatus.isShowPtz, v -> mLiveViewModel.onPtz());
        bindTool(devChannel.findViewById(R.id.tv_live_fish_eye), mLiveViewModel.viewStatus.isShowFishEye, v -> mLiveViewModel.onFishEye());
        if (mBinding != null) {
            mDevChannelAdapter = new LiveDevChannelAdapter(requireContext(), mLiveViewModel, mLiveGridAdapter);
            mBinding.devChannelLayout.rvChannelList.setLayoutManager(new LinearLayoutManager(requireContext()));
            mBinding.devChannelLayout.rvChannelList.setAdapter(mDevChannelAdapter);
            mDevChannelAdapter.setDevices(DeviceRepostiory.INSTANCE.getList());
        }
        return root;
    }

    /**
     * 选中画面的工具 (dev_channel_layout): 点击, 及按 show 显示 (null 总显示)
     */
    private static void bindTool(View tool, @Nullable ObservableBoolean show, View.OnClickListener listener) {
        tool.setOnClickListener(listener);
        if (show == null) return;
        tool.setVisibility(show.get() ? View.VISIBLE : View.GONE);
        show.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tool.setVisibility(show.get() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 要播放的通道: 报警的通道, 否则启动设置的设备, 否则第一个设备
     */
    private List<RSChannel> initChannels(@Nullable Bundle args) {
        List<RSChannel> channels = new ArrayList<>();
        RSAlarmInfo alarmInfo = args == null ? null : (RSAlarmInfo) args.getSerializable("RSAlarmInfo");
        if (alarmInfo != null && alarmInfo.getAlarmInfoModel() != null) {
            RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushId(alarmInfo.getAlarmInfoModel().getPushID());
            List<Integer> alarmChannels = alarmInfo.getAlarmInfoModel().getAlarmChannelNO();
            if (device != null) {
                for (RSChannel channel : device.getChannelList()) {
                    if (alarmChannels == null || alarmChannels.contains(channel.getModel().getChannelNO())) {
                        channels.add(channel);
                    }
                }
            }
            LogUtils2.i(TAG, "alarm live: " + channels.size() + " channels");
            if (!channels.isEmpty()) return channels;
        }
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
        if (devices == null || devices.isEmpty()) return channels;
        RSGroup group = SharedPrefs.getInt(requireContext(), "configLaunch", ProductRegistry.product.getDefaultLaunchType()) == 1
                ? GroupRepository.INSTANCE.getGroupById(SharedPrefs.getLong(requireContext(), "configLaunchGroupId", -1)) : null;
        if (group != null) {
            for (RSGroupChannel groupChannel : group.getChannelList()) {
                if (groupChannel.getRsChannel() != null) channels.add(groupChannel.getRsChannel());
            }
            return channels;
        }
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(SharedPrefs.getLong(requireContext(), "configLaunchDeviceId", -1));
        if (device == null) device = devices.get(0);
        channels.addAll(device.getChannelList());
        return channels;
    }

    @Override
    public void onStart() {
        super.onStart();
        mRSGridView.registerEvent();
        if (!EventBus.getDefault().isRegistered(mLiveGridAdapter)) {
            EventBus.getDefault().register(mLiveGridAdapter);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mRSGridView.unRegisterEvent();
        if (EventBus.getDefault().isRegistered(mLiveGridAdapter)) {
            EventBus.getDefault().unregister(mLiveGridAdapter);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * PTZ 工具打开/关闭, 控制当前选中窗口的通道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLivePtzViewEvent(LivePtzViewEvent event) {
        if (event.getEventType() == LivePtzViewEvent.EVENT_TYPE_PTZ_OPEN && !(mToolPanel instanceof PtzToolView)) {
            showToolPanel(new PtzToolView(requireContext(), mPtzToolViewModel, null, null));
        } else if (mToolPanel instanceof PtzToolView) {
            closeToolPanel();
        }
    }

    /**
     * 鱼眼面板打开 (鱼眼通道) / 关闭 (FishEyeViewModel.onClose), 画面显示模式同回放页 (RemotePlayBackFragment.showFishEyeView)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveFishEyeViewModelEvent(LiveFishEyeViewModelEvent event) {
        LiveVideoViewViewModel videoViewModel = mLiveViewModel.mVideoViewModel.get();
        if (event.getEventType() == LiveFishEyeViewModelEvent.EVENT_TYPE_OPEN_FISH && mToolPanel instanceof FishEyeView) {
            // the fisheye tool again: the panel closes and the view goes back to plain (after the panel's own openFish)
            mVideoFrame.post(() -> {
                closeToolPanel();
                mFishEyeViewModel.onClose();
            });
        } else if (event.getEventType() == LiveFishEyeViewModelEvent.EVENT_TYPE_OPEN_FISH && videoViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(videoViewModel.getRsPreview());
            showToolPanel(new FishEyeView(requireContext(), mFishEyeViewModel));
            mFishEyeViewModel.openFish();
            if (videoViewModel.getVideoView().getOpenGLSurfaceView() != null) {
                videoViewModel.getVideoView().getOpenGLSurfaceView().setShowMode(2);
            }
        } else if (event.getEventType() == LiveFishEyeViewModelEvent.EVENT_TYPE_FISH_EYE && mToolPanel instanceof FishEyeView) {
            closeToolPanel();
        }
    }

    /**
     * 码流面板打开/关闭: 当前选中窗口通道的码流, 分辨率, 帧率, 码率
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStreamViewModelEvent(LiveStreamViewModelEvent event) {
        if (event.getEventType() != LiveStreamViewModelEvent.EVENT_TYPE_STREAM) return;
        if (mToolPanel instanceof StreamTypeView) {
            closeToolPanel();
            return;
        }
        showToolPanel(new StreamTypeView(requireContext(), mStreamTypeViewModel));
    }

    @Override
    public void onDestroyView() {
        closeToolPanel();
        mLiveGridAdapter.cleanAllPlayers(false);
        mRSGridView.destroyRSGridAdapterInterface();
        super.onDestroyView();
    }

    public LiveGridAdapter getLiveGridAdapter() {
        return mLiveGridAdapter;
    }

    public LiveViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    private void showToolPanel(View panel) {
        closeToolPanel();
        mToolPanel = panel;
        // the panel lies under the cells, not over them: it scrolls within the frame's lower half at most and the grid keeps the rest
        ScrollView holder = new ScrollView(requireContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mVideoFrame.getHeight() / 2, MeasureSpec.AT_MOST));
            }
        };
        holder.addView(panel);
        holder.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop) v.post(() -> setGridBottomMargin(mToolPanel == panel ? bottom - top : 0));
        });
        mVideoFrame.addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void setGridBottomMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRSGridView.getLayoutParams();
        params.bottomMargin = margin;
        mRSGridView.setLayoutParams(params);
    }

    private void closeToolPanel() {
        if (mToolPanel != null) {
            if (mToolPanel instanceof StreamTypeView) ((StreamTypeView) mToolPanel).unRegisterEventBus();
            if (mToolPanel instanceof FishEyeView) {
                ((FishEyeView) mToolPanel).unRegisterEvent();
                LiveVideoViewViewModel videoViewModel = mLiveViewModel.mVideoViewModel.get();
                if (videoViewModel != null && videoViewModel.getVideoView().getOpenGLSurfaceView() != null) {
                    videoViewModel.getVideoView().getOpenGLSurfaceView().setShowMode(0);
                }
            }
            mVideoFrame.removeView((View) mToolPanel.getParent());
            mToolPanel = null;
            setGridBottomMargin(0);
        }
    }

    // ---- LiveGridCallback

    @Override
    public void pageIndexChanged(int oldPageIndex, int newPageIndex) {
        LogUtils2.i(TAG, "page " + oldPageIndex + " -> " + newPageIndex);
        // a swipe while a cell is shown alone: the channel left takes its own stream back, the one shown the full-window one
        RSChannel left = mLiveGridAdapter.getChannel(oldPageIndex);
        if (mOwnStreamType != null && mLiveGridAdapter.getShowView() == 1 && oldPageIndex != newPageIndex && left != null) {
            left.streamTypeObservable.set(mOwnStreamType);
            onSplitChanged(true, false);
        }
    }

    @Override
    public void selectedView(@NonNull LiveVideoViewViewModel videoViewViewModel) {
        mLiveViewModel.setSelectedVideoView(videoViewViewModel);
        mTalkViewModel.setLiveVideoViewViewModel(videoViewViewModel);
        mStreamTypeViewModel.setVideoViewModel(videoViewViewModel);
        RSChannel channel = videoViewViewModel.getRsChannel();
        if (channel != null) {
            mPtzToolViewModel.setChannel(requireContext(), channel);
        }
        if (mToolPanel instanceof FaceIntelligenceView) {
            ((FaceIntelligenceView) mToolPanel).videoViewSelected(videoViewViewModel);
        }
        if (videoViewViewModel.getRsPreview() != null) {
            mFishEyeViewModel.setIFishEyeInterface(videoViewViewModel.getRsPreview());
        }
    }

    @Override
    public void onSplitChanged(boolean isOne, boolean split) {
        mLiveViewModel.isShowProportionBtn.set(isOne);
        // a cell shown alone plays the full-window stream type; back in the grid it plays its own again
        LiveVideoViewViewModel cell = mLiveViewModel.mVideoViewModel.get();
        if (cell == null || cell.getRsChannel() == null) return;
        try {
            if (isOne) {
                mOwnStreamType = cell.getRsChannel().streamTypeObservable.get();
                cell.changeStreamType(RSDefine.StreamType.values()[SharedPrefs.getInt(requireContext(),
                        "configMaxSizeStreamType", ProductRegistry.product.getDefaultStreamTypeInFullWindow())]);
            } else if (mOwnStreamType != null) {
                cell.changeStreamType(mOwnStreamType);
                mOwnStreamType = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSingleTap() {
        if (mLiveViewModel.viewStatus.isLand.get()) {
            mLiveViewModel.showLandTool();
        }
    }

    @Override
    public boolean canDispatchTouchEvent() {
        return mToolPanel == null;
    }

    // ---- LiveMenuListener (title bar)

    @Override
    public void onClickMenu() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onClickStream() {
        if (mToolPanel instanceof SetAllStreamTypeView) {
            closeToolPanel();
            return;
        }
        showToolPanel(new SetAllStreamTypeView(requireContext(), mSetAllStreamTypeViewModel));
    }

    @Override
    public void onClickFling() {
        LogUtils2.i(TAG, "cast is not available");
    }

    @Override
    public void onClickProportion() {
        mLiveViewModel.onProportion();
    }

    @Override
    public void onClickFavor() {
        mLiveViewModel.onFavor();
    }

    // ---- LiveViewModel.LiveViewListener

    @Override
    public void onTalk(LiveVideoViewViewModel videoViewModel) {
        if (mToolPanel instanceof TalkView) {
            mTalkViewModel.stopTalk();
            closeToolPanel();
            return;
        }
        mTalkViewModel.setLiveVideoViewViewModel(videoViewModel);
        showToolPanel(new TalkView(requireContext(), mTalkViewModel));
        // a channel with talk abilities of its own is talked to; through a channel that has none, the device
        RSChannel channel = videoViewModel.getRsChannel();
        boolean channelTalk = channel.isSupportFullDuplexTalk() || channel.isAnalogueAudioTalk()
                || channel.getChannelAbility() != null && channel.getChannelAbility().isHalfDuplex();
        mTalkViewModel.setDeviceTalk(!channelTalk);
    }

    /**
     * 对讲面板: 关闭 (TalkViewModel.onClose) 与全双工通话计时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveTalkViewModelEvent(LiveTalkViewModelEvent event) {
        if (!(mToolPanel instanceof TalkView)) return;
        TalkView talkView = (TalkView) mToolPanel;
        if (event.getEventType() == LiveTalkViewModelEvent.EVENT_TYPE_TALK_VIEW) {
            mTalkViewModel.stopTalk();
            closeToolPanel();
        } else if (event.getEventType() == LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_START) {
            talkView.startChronometer();
        } else if (event.getEventType() == LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_RESET) {
            talkView.resetChronometer();
        } else if (event.getEventType() == LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_STOP) {
            talkView.stopChronometer();
        }
    }

    @Override
    public void onSplit(boolean show) {
        if (!show) return;
        String[] items = new String[SPLIT_MODES.length];
        for (int i = 0; i < SPLIT_MODES.length; i++) {
            items[i] = String.valueOf(SPLIT_MODES[i]);
        }
        new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> mLiveViewModel.setSplit(SPLIT_MODES[which]))
                .setOnCancelListener(dialog -> mLiveViewModel.onSplit())
                .show();
    }

    @Override
    public void onDeviceList(boolean show) {
        // the device list (rv_channel_list) is shown again when showDevListObservable goes back to false
        if (!show && mDevChannelAdapter != null) mDevChannelAdapter.setDevices(DeviceRepostiory.INSTANCE.getList());
        if (!show) {
            if (mToolPanel instanceof GroupChannelView) closeToolPanel();
            return;
        }
        GroupChannelView groupChannelView = new GroupChannelView(requireContext(), this);
        groupChannelView.setLiveViewModel(mLiveViewModel);
        showToolPanel(groupChannelView);
    }

    @Override
    public void groupItemClick(RSGroup rsGroup) {
        List<RSChannel> channels = new ArrayList<>();
        for (RSGroupChannel groupChannel : rsGroup.getChannelList()) {
            if (groupChannel.getRsChannel() != null) channels.add(groupChannel.getRsChannel());
        }
        mLiveGridAdapter.replaceListData(channels);
    }

    @Override
    public void onPlayback(LiveVideoViewViewModel videoViewModel) {
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        if (channel != null) {
            // RemotePlayActivity.onChannel plays the selected channel from the start of the day
            EventBus.getDefault().postSticky(new ChannelEvent<>(16, Collections.singletonList(channel)));
        }
        if (getActivity() instanceof FragmentCallback) {
            ((FragmentCallback) getActivity()).changeFragmentCallback(AppConstants.MODULE_REMOTE_PLAYBACK, null);
        }
    }

    @Override
    public void onRemoteSetting(LiveVideoViewViewModel videoViewModel) {
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        if (channel == null) return;
        Intent intent = new Intent(requireContext(), ManualAlarmSettingActivity.class);
        intent.putExtra(ManualAlarmSettingActivity.DEVICE_KEY, (long) channel.getmDevice().getModel().getPrimaryKey());
        startActivity(intent);
    }

    @Override
    public void onAI(LiveVideoViewViewModel videoViewModel) {
        LogUtils2.i(TAG, "face view: " + mLiveViewModel.viewStatus.isShowFaceView.get());
        if (mToolPanel instanceof FaceIntelligenceView) {
            closeToolPanel();
            return;
        }
        FaceIntelligenceView faceView = new FaceIntelligenceView(requireContext());
        faceView.attachToLiveVideoView(videoViewModel);
        showToolPanel(faceView);
    }

    /** A page of the AI panel that is a fragment (statistics) goes over the page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceIntelligenceViewModelEvent(FaceIntelligenceViewModelEvent event) {
        if (event.getEventType() != FaceIntelligenceViewModelEvent.EVENT_TYPE_FACEINTELLIGENCE || !(event.getObject() instanceof Fragment)) return;
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) event.getObject()).addToBackStack(null).commit();
    }

    @Override
    public void onFavor(LiveVideoViewViewModel videoViewModel) {
        onDeviceList(!(mToolPanel instanceof GroupChannelView));
    }

    @Override
    public void onShowLandTool(boolean show) {
        LogUtils2.i(TAG, "land tool: " + show);
    }
}
