/*
 * Hosts the remote playback screen: it builds a portrait or landscape layout through data binding,
 * gets its view models from a Dagger component, and places one RSGridView of video cells into a
 * frame, alongside a device/channel tree, a calendar, a timebar and a record-type list. Setup runs
 * across lifecycle calls in order. onCreateView inflates the layout, onActivityCreated injects and
 * builds the grid, onResume registers events and either plays the channels handed over by the
 * activity or restores saved state, and onPause saves state and tears the players down. The
 * playback view model reports results through EventBus events that update the timebar, calendar
 * and panels. Rotation is handled in place by re-inflating the layout and re-adding the same grid
 * view.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.di.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.di.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.di.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.AspectRatioUtils;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.RecordTypeUtils;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.camviewplus.utils.di.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.di.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the fragment role, it is the calendar listener (a month change starts a month search, a
 * day click starts playback), the countdown callback that hides the landscape toolbar, and the
 * listener the view model tells when the selected device changes.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarView.OnCalendarListener, CountdownTimer.TimerCallback, ChangeSelectDeviceListener {
    private static final String TAG = RemotePlayBackFragment.class.getSimpleName();
    /**
     * Only the binding for the current orientation is inflated, and code picks between the two
     * with ScreenUtils.isPortrait(). The other one may be null or still point at views removed by
     * an earlier rotation.
     */
    private RemoteplaybackFragBinding mBindingView;
    private RemoteplaybackFragLandBinding mLandBindView;

    private CalendarView mCalendarView; // button show calendar view

    /**
     * Calendar year and month. The month is zero-based as in Calendar.MONTH, so any text built
     * from it adds one.
     */
    private int mYear;
    private int mMonth;

    // 录像类型选择布局
    private RecyclerView mRecordRecyclerView;
    private RecordTypeAdapter mRecordTypeAdapter; // 录像类型选择的adapter
    // GridView
    RSGridView mRSGridView;
    @BindView(R.id.remote_playback_layout_container)
    @Nullable
    RelativeLayout mLayoutContainer; // GridView的L容器
    @BindView(R.id.frame_remoteplay)
    @Nullable
    FrameLayout mRemotePlayVideoViewLayout;
    /**
     * Also handed to the playback view model in onActivityCreated, so the view model and this
     * fragment act on the same grid state.
     */
    private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter; //surface视图Adapter
    @BindView(R.id.timebar)
    @Nullable
    ScalableTimebarView mScalableTimebarView; // 时间轴

    private RecyclerView mDevRecycler; // 左侧设备视图
    private PlaybackDevExpandableAdapter mDevExpandableAdapter;
    /**
     * Backing list of the device tree adapter. initDeviceItems rebuilds it in place, and
     * addCallbacks and clearCallbacks walk it, so property callbacks are added to and removed from
     * the same item objects.
     */
    private List<MultiItemEntity> mDeviceItems;

    // 横竖屏切换时，Fragment重新加载View，以下两个成员用来存放横竖屏切换前的View
    ViewGroup mContainer;
    /**
     * Kept from onCreateView so onConfigurationChanged can inflate the other orientation's layout
     * straight into the same container.
     */
    LayoutInflater mInflater;

    /* 加载布局 */
    @BindView(R.id.ll_progress_bar)
    @Nullable
    LinearLayout mProgressBar;

    /**
     * Both injected fields stay null until the component runs in onActivityCreated. That method
     * then injects into these two objects as well.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel; // 鱼眼数据类

    @Inject
    RemotePlayBackViewModel mRemotePlayBackViewModel;
    /**
     * Set only when the host is a RemotePlayActivity, and cleared on detach. onActivityCreated
     * stops early while it is null.
     */
    private RemotePlayActivity mActivity;
    private FishEyeView fishEyeView;

    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    @Nullable
    ImageView titleNextImg;
    @BindView(R.id.fl_title_thumbnails_view)
    @Nullable
    FrameLayout switchViewLayout;
    @BindView(R.id.fl_title_sub_next)
    @Nullable
    FrameLayout titleSubFrame;
    @BindView(R.id.iv_title_sub_next)
    @Nullable
    ImageView titleSubNextImg;

    @BindView(R.id.buttom_tool_layout)
    @Nullable
    LinearLayout playbackBottomToolBar;

    @BindView(R.id.tv_show_time)
    @Nullable
    TextView tvShowTime;

    // 设备仓库
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * Raw X of the last touch-down, which setTouchUp compares with the touch-up X to tell a tap
     * from a horizontal drag.
     */
    private float mRawX;
    /**
     * Device consulted by event type 9. It is set from the first handed-over channel in
     * operationArguments, or by the view model through onSelectDeviceChanged.
     */
    private RSDevice mRSDevice;
    /**
     * Time picked in the thumbnail screen, as formatted by TimeUtils.millis2String. The empty
     * string means nothing is pending, and getChannels consumes the value once and clears it.
     */
    private String thumbnailTime="";
    /**
     * 用于保存智能录像类型。
     */
    int recType = -1;

    /**
     * Create a new instance of fragment
     */
    public static RemotePlayBackFragment newInstance() {
        // The bundle is empty, and onResume replays handed-over channels only when the arguments
        // have at least one entry. A fresh instance from here therefore restores the saved grid on
        // its first resume.
        Bundle args = new Bundle();
        RemotePlayBackFragment fragment = new RemotePlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        LogUtils.e(TAG, "onAttach: ");
        // With any other host, mActivity stays null and onActivityCreated skips all setup.
        if (activity instanceof RemotePlayActivity) {
            mActivity = (RemotePlayActivity) activity;
        }
    }

    @Override
    public void onDetach() {
        LogUtils.e(TAG, "onFragmentDetach: ");
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onStop() {
        LogUtils.e(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.e(TAG, "onConfigurationChanged");
        // Rotation is handled here without recreating the fragment. The old views are cleared, the
        // matching layout is inflated into the container with attachToRoot true, and ButterKnife
        // rebinds so every @BindView field points at the new views.
        mContainer.removeAllViews();
        // These fields still refer to the old layout at this point. Emptying the old video frame
        // detaches mRSGridView, which must happen before it is added to the new frame because
        // Android rejects adding a view that still has a parent.
        mRemotePlayVideoViewLayout.removeAllViews();
        mProgressBar.removeAllViews();

        if (ScreenUtils.isPortrait()) {
            LogUtils.e(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupRecordTypeAdapter();
            mCalendarView = mBindingView.calendarView;

            StatusBarUtils.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());

            initBadge(mActivity, titleMenuImg);
        } else {
            LogUtils.e(TAG, "ORIENTATION_LANDSCAPE");
            // Landscape starts with its tool layer visible. setBottomToolbarHeight below then
            // starts the timer that hides it.
            mRemotePlayBackViewModel.showLandTools(true);
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            mLandBindView.getRoot().getWidth();
            // Same 200 dp left offset that onActivityCreated applies to the landscape timebar.
            mLandBindView.timebarView.setLeftOffset(LanguageUtils.dp2px(getActivity(), 200));

            ButterKnife.bind(this, mLandBindView.getRoot());
            setupRecordTypeAdapter();
            mCalendarView = mLandBindView.calendarView;

            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }

        // The device list, calendar listener and timebar listener belong to the new views, so they
        // are wired again. initCalendar resets mYear and mMonth to today's month, and that month
        // is then filled with the view model's last month search result.
        initRecycler();
        initCalendar();
        mCalendarView.setOnCalendarListener(this);
        mCalendarView.setMonthData(mYear, mMonth, mRemotePlayBackViewModel.getMonthSearchResult());
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        setBottomToolbarHeight();

        // Portrait height comes from AspectRatioUtils, using the saved aspect mode (key
        // configVideoAspectRatio, default 1) and the screen width. Landscape fills the frame.
        if (ScreenUtils.isPortrait()) {// portrait
            int windowsWidth = ScreenUtils.getScreenWidth();
            final int aspectRatioMode = SharedPrefs.getInt(mActivity, "configVideoAspectRatio", 1);
            final int aspectRatio = AspectRatioUtils.getAspectRatio(aspectRatioMode, windowsWidth);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {//land
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        }

        // 鱼眼跟随横竖屏切换重新添加
        if (mRemotePlayBackViewModel.isShowFishEye.get()) {
            // The fish-eye panel still sits in the old layout's container. showFishEyeView removes
            // it from any parent before adding it to the new mLayoutContainer.
            showFishEyeView(true);
        }

        // Posts event type 0 with the currently selected video view model once the views have been
        // swapped.
        RemotePlaybackVideoViewViewModelEvent remotePlaybackVideoViewModelEvent = new RemotePlaybackVideoViewViewModelEvent(0, mRemotePlayBackViewModel.mVideoViewModel.get());
        EventBus.getDefault().post(remotePlaybackVideoViewModelEvent);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        LogUtils.e(TAG, "onResume");
        super.onResume();
        // EventBus and view-model registration happen before channels are replayed or restored
        // below, so events posted during that work find this subscriber. onPause undoes each
        // registration.
        registerEvent();
        mRemotePlayBackViewModel.setChangeSelectDeviceListener(this);
        // The grid's event registration and adapter interface are undone in onPause by
        // unRegisterEvent and destroyRSGridAdapterInterface.
        mRSGridView.registerEvent();
        mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
        setSyncPlayStatus();

        // Arguments with entries mean the activity handed over channels to play.
        // operationArguments clears them, so every later resume restores the saved state instead.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.size() > 0) {
            operationArguments();
        } else {
            restorePlayBackData();
        }
        if (ScreenUtils.isPortrait()) {
            // Posted so the tutorial check runs after the root view is laid out. mActivity is
            // tested again because the fragment may have been detached by then.
            mBindingView.linearLayoutRoot.post(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) RemotePlayBackTutorialView.showBasicTutorialView(mActivity);
                }
            });

            initBadge(mActivity, titleMenuImg);
        }
    }

    /**
     * Reads configSyncPlay, falling back to the product default, and writes the same value to the
     * adapter and the observable so both agree. It returns early when onActivityCreated did not
     * build the adapter.
     */
    private void setSyncPlayStatus() {
        if (mRemotePlaybackGridAdapter == null) return;
        boolean isSyncPlay = SharedPrefs.getBoolean(getActivity(), "configSyncPlay", ProductRegistry.product.isDefaultSync());
        mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
        mRemotePlayBackViewModel.isSyncPlayObservable.set(isSyncPlay);

    }

    @Override
    public void onPause() {
        LogUtils.e(TAG, "onPause");
        // Events are unregistered first. savePlayBackData then reads split mode, page, selection
        // and channel info from the adapter, and only after that are the timer stopped, the
        // players cleaned and the adapter destroyed.
        super.onPause();
        mRSGridView.unRegisterEvent();
        unRegisterEvent();
        savePlayBackData();
        mRemotePlayBackViewModel.stopTimer();
        mRemotePlayBackViewModel.cleanAllPlayers();
        mRemotePlaybackGridAdapter.onDestroy();
        mRSGridView.destroyRSGridAdapterInterface();
    }

    @Override
    public void onDestroyView() {
        LogUtils.e(TAG, "onDestroyView");
        // Clearing the property callbacks added by addCallbacks stops device and channel items
        // from calling back into views that are being destroyed.
        mContainer.removeAllViews();
        clearCallbacks();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "onCreateView");
        // Saved for onConfigurationChanged, which re-inflates into this container.
        mContainer = container;
        mInflater = inflater;

        View rootView;

        if (ScreenUtils.isPortrait()) {
            LogUtils.e(TAG, "ORIENTATION_PORTRAIT");
            // attachToRoot is false because the returned root is attached by the fragment
            // framework. Portrait binds ButterKnife here already, while landscape binds only in
            // onActivityCreated.
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, mContainer, false);
            ButterKnife.bind(this, mBindingView.getRoot());

            rootView = mBindingView.getRoot();
        } else {
            LogUtils.e(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, mContainer, false);

            rootView = mLandBindView.getRoot();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Without a RemotePlayActivity nothing below runs, so the grid, adapters and view models
        // stay unset.
        if (mActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }

        // The component is built from a UtilModule and a RemotePlayBackModule, both using this
        // context. Injecting the fragment first fills the two view-model fields, and the next two
        // calls then inject into those objects.
        RemotePlayBackComponent component = DaggerRemotePlayBackComponent.builder()
                .utilComponent(DaggerUtilComponent.builder().utilModule(new UtilModule(getContext())).build())
                .remotePlayBackModule(new RemotePlayBackModule(getContext()))
                .build();
        component.injectRemotePlayBackFragment(this);
        component.injectRemotePlayBackViewModel(mRemotePlayBackViewModel);
        component.injectFishEyeViewModel(mFishEyeViewModel);

        // Gives the playback view model the fish-eye model injected above.
        mRemotePlayBackViewModel.setmFishEyeViewModel(mFishEyeViewModel);

        if (ScreenUtils.isPortrait()) {
            LogUtils.i(TAG, "ORIENTATION_PORTRAIT");
            mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupRecordTypeAdapter();

            StatusBarUtils.setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            LogUtils.i(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
            ButterKnife.bind(this, mLandBindView.getRoot());
            setupRecordTypeAdapter();

            StatusBarUtils.setTranslucentForActivity(mActivity, null, false);
        }

        initRecycler();

        // The grid and its adapter are made once here. The adapter starts with an empty list and
        // is registered with the view model before onResume fills it through restore or replay.
        mRSGridView = new RSGridView(mActivity);
        mRSGridView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black));
        mRemotePlaybackGridAdapter = new RemotePlaybackGridAdapter(mActivity, new ArrayList<>(), mRemotePlayBackViewModel);
        mRemotePlayBackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
        mRemotePlaybackGridAdapter.notifyDataSetChanged();
        // Same sizing as in onConfigurationChanged: portrait height from the aspect mode and
        // screen width, landscape full size plus the timebar offset.
        if (ScreenUtils.isPortrait()) {// portrait
            int windowsWidth = ScreenUtils.getScreenWidth();
            final int aspectRatioMode = SharedPrefs.getInt(mActivity, "configVideoAspectRatio", 1);
            final int aspectRatio = AspectRatioUtils.getAspectRatio(aspectRatioMode, windowsWidth);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {//land
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            //更改timebar View左边距
            mLandBindView.timebarView.setLeftOffset(LanguageUtils.dp2px(getActivity(), 200));
        }

        // The title callback is registered only here. It reads the titleBarTv field each time it
        // fires, so after a rotation it updates the rebound TextView, and it does nothing while
        // the field is null.
        initCalendar();
        addPropertyChangedCallback();
        mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
        // Selects the first cell. restorePlayBackData in onResume may then select the saved cell
        // instead.
        mRSGridView.setVideoViewSelected(0);
        setBottomToolbarHeight();
    }

    /**
     * Month data is cleared to 0 while the new search runs, and event type 4 later fills it. The
     * search key is year and one-based month padded to two digits, so month index 0 gives the year
     * followed by -01.
     */
    @Override
    public void onMonthChanged(int year, int month) {
        mYear = year;
        mMonth = month;
        mCalendarView.setMonthData(mYear, mMonth, 0);

        mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", mYear, (month + 1)));
        mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
    }

    /**
     * Days without a record are ignored. The day key is not padded, so month index 2, day 5 gives
     * the year followed by -3-5.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean hasRecord) {
        if (!hasRecord)
            return;
        String dayTime = year + "-" + (month + 1) + "-" + day;
        mRemotePlayBackViewModel.startPlayBackFromCalendar(dayTime);
    }

    @OnClick({R.id.fl_title_sub_next, R.id.fl_title_menu, R.id.fl_title_next})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_menu:
                // Players are cleaned before the activity finishes.
                mRemotePlayBackViewModel.cleanAllPlayers();
                getActivity().finish();
                break;
            // Opens thumbnails only when the selected cell has playback info, its device supports
            // thumbnails, and the day search found at least one hour entry. Otherwise it shows the
            // toast for whichever check failed first.
            case R.id.fl_title_next:
                int msgId;
                if (mRemotePlayBackViewModel.mVideoViewModel.get() == null || mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo() == null) {
                    msgId = R.string.PLAYBACK_THUMBNAIL_NOCHANNEL;
                } else {
                    PlaybackInfo2 mPlaybackInfo = mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();
                    if (!mPlaybackInfo.getmChannel().getmDevice().checkIsSupportThumbnail()) {
                        msgId = R.string.PLAYBACK_THUMBNAIL_NOSUPPORT;
                    } else if (mPlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size() > 0) {
                        // The timebar's current time goes along as currentTime. The playback info
                        // travels as a sticky event of type 7, which EventBus still delivers to a
                        // subscriber that registers after the post.
                        long time = mScalableTimebarView.getCurrentTimeInMillisecond();
                        RemotePlaybackVideoViewViewModelEvent event = new RemotePlaybackVideoViewViewModelEvent(7, null, mPlaybackInfo);
                        EventBus.getDefault().postSticky(event);

                        Intent intent = new Intent(getActivity(), ThumbnailActivity.class);
                        intent.putExtra("currentTime", time);
                        startActivityForResult(intent, 1);
                        return;
                    } else {
                        msgId = R.string.PLAYBACK_THUMBNAIL_NOVIDEO;
                    }
                }
                ToastUtils.showShort(msgId);
                break;
            case R.id.fl_title_sub_next:
                startActivity(new Intent(getActivity(), PlaybackSettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the thumbnail launch. The returned time (milliseconds, default 0)
        // becomes thumbnailTime, which getChannels uses during the restore on the following
        // resume.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                thumbnailTime = TimeUtils.millis2String(data.getLongExtra("time", 0));
            }
        }
    }

    /**
     * Fired by the countdown started in startTimerToHideLandTool. It cancels the timer and, if the
     * screen is still landscape, hides the bottom tool layer.
     */
    @Override
    public void doNext(long l) {
        CountdownTimer.cancel();
        if (ScreenUtils.isLandscape()) {
            mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }
    }

    public void setTouchDown(float mRawX) {
        this.mRawX = mRawX;
    }

    /**
     * Only landscape taps count, meaning a horizontal travel under 20 px. Down at 100 and up at
     * 115 is a tap, while up at 130 is ignored. A tap inside the visible tool layout's hit
     * rectangle changes nothing and one outside hides the toolbar. With no tool layout and no
     * panel open, the toolbar is shown with a fresh hide timer, and with a panel open it is
     * hidden.
     */
    public void setTouchUp(float mRawX, float mRawY) {
        if (Math.abs(mRawX - this.mRawX) < 20 && ScreenUtils.isLandscape()) {
            if (mLandBindView.rootLayout.isShown()) {
                Rect rect = new Rect();
                mLandBindView.rootLayout.getHitRect(rect);
                if (rect.contains((int) mRawX, (int) mRawY)) return;
            } else if (!mRemotePlayBackViewModel.isShowFishEye.get() && !mRemotePlayBackViewModel.showCalendarObservable.get() && !mRemotePlayBackViewModel.showCalendarObservable.get() && !mRemotePlayBackViewModel.showDevListObservable.get() && !mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
                startTimerToHideLandTool();
                return;
            }
            mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }
    }

    /**
     * Called from onResume and undone by unRegisterEvent in onPause, which also registers and
     * unregisters the view model.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        mRemotePlayBackViewModel.registerEvent();
    }

    /**
     * The isRegistered check keeps this call harmless when registration never took place.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        mRemotePlayBackViewModel.unRegisterEvent();
    }

    /**
     * Runs on the main thread and dispatches on the event's type number. Types not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackViewModelEvent event) {
        int eventType = event.getEventType();
        event.getObject();
        Object data = event.getData();

        switch (eventType) {
            case 1:
                // Type 1 carries the hour-of-day video list that the timebar draws.
                mScalableTimebarView.setVideoHourOfDayInfoList((List) data);
                break;
            case 2:
                // Type 2 carries "current:left" in milliseconds. For "5000:1000", the timebar's
                // left edge is set to 1000 and then its current time to 5000.
                String cTime_minTime = (String) data;
                String[] cTime_minTime_Array = cTime_minTime.split(":");
                mScalableTimebarView.setMostLeftTimeInMillisecond(Long.parseLong(cTime_minTime_Array[1]));
                mScalableTimebarView.setCurrentTimeInMillisecond(Long.parseLong(cTime_minTime_Array[0]));
                break;
            case 4:
                // Type 4 carries the month value that is applied to the calendar's current mYear
                // and mMonth.
                int videoMontInt = (Integer) data;
                mCalendarView.setMonthData(mYear, mMonth, videoMontInt);
                break;
            case 3:
                // Type 3 spins the device-list icon once through 360 degrees over 300 ms around
                // its centre, in whichever layout matches the orientation.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(300);
                (ScreenUtils.isPortrait() ? mBindingView.remoteDevChannelLayout : mLandBindView.remoteDevChannelLayout).ivDevList.startAnimation(rotateAnimation);
                break;
            case 8:
                // Type 8 shows or hides the fish-eye panel.
                boolean isShowFishEye = (Boolean) data;
                showFishEyeView(isShowFishEye);
                break;
            case 9:
                // Type 9 does nothing without a selected device. A new-API device without range
                // info returns silently, one listing any of the checked record-type items opens
                // the intelligence list dialog, and otherwise record type 128 is applied. Other
                // devices open the dialog when they support AI perimeter and tripwire, and get 128
                // otherwise.
                if (mRSDevice != null) {
                    if (mRSDevice.isNewApi()) {
                        ApiDevice apiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
                        if (apiDevice.getApiPlayBackRangeInfo() == null) {
                            return;
                        }
                        if (apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPdvd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPid() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLcd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSod() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCc() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getQd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLpd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getRsd() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() != null
                                || apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi() != null) {

                            getIntelligenceHelper().showIntelligenceListDialog(getActivity());
                            return;
                        }
                    } else if (mRSDevice.isSupportAIPerimeterAndTripwire()) {
                        getIntelligenceHelper().showIntelligenceListDialog(getActivity());
                        return;
                    }
                    mRemotePlaybackGridAdapter.setRecordType(128);
                }
                break;
            case 10:
                // Type 10 opens a panel for the given playback info.
                new PlaybackViewModel((PlaybackInfo2) data).showPanel(getActivity());
                break;
        }
    }

    private IntelligenceTypeHelper getIntelligenceHelper() {
        boolean isSupportTripwire;
        try {
            // Tripwire support is true only for an IPC device. Any exception while walking from
            // the selected video view model to its device, such as when no cell is selected,
            // leaves it false.
            RSDevice console = mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice();
            isSupportTripwire = console.getmDeviceType() == RSDefine.RSDeviceType.IPC;
        } catch (Exception e) {
            isSupportTripwire = false;
        }
        return new IntelligenceTypeHelper(new IntelligenceTypeHelper.RecordTypeStore() {
            @Override
            public int queryIntelligenceRecordType() {
                // A recType set by operationArguments is used once. If it is one of the listed
                // codes it is saved, returned and reset to -1. Any other value, including -1,
                // returns the saved pref, which defaults to 0.
                int recordType;

                //进入回放页之后没切换过，直接从本地读
                switch (recType) {
                    case 16:
                    case 32:
                    case 64:
                    case 128:
                    case 512:
                    case 4096:
                    case 8192:
                    case 16384:
                    case 8388608:
                    case 16777216:
                    case 33554432:
                    case 67108864:
                        SharedPrefs.setInt(mActivity, "currentIntelligenceRecordType", recType);
                        recordType = recType;
                        recType = -1;
                        break;
                    default:
                        recordType = SharedPrefs.getInt(mActivity, "currentIntelligenceRecordType", 0);
                        break;
                }

                return recordType;
            }

            @Override
            public void saveIntelligenceRecordType(int recordType) {
                //切换人脸/车辆/人体记录到本地
                mRemotePlaybackGridAdapter.setRecordType(recordType);
                // The grid applies the choice at once, and the pref makes it the answer to later
                // queries.
                SharedPrefs.setInt(mActivity, "currentIntelligenceRecordType", recordType);
            }
        }, isSupportTripwire);
    }

    private void addPropertyChangedCallback() {
        // Mirrors the view model's title into the title bar whenever it changes.
        mRemotePlayBackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (titleBarTv != null)
                    titleBarTv.setText(mRemotePlayBackViewModel.mTitleText.get());
            }
        });
    }

    /**
     * Added only when exactly one device exists. When that device's connection state changes, it
     * retries expandItem0, which expands the row only if the device is now connected.
     */
    private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            LogUtils2.e(TAG, "firstDeviceCallback");
            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList())) {
                expandItem0();
            }
        }
    };

    /**
     * Registers the property callbacks of each device item and its channel items, plus the
     * single-device callback. clearCallbacks undoes exactly this set.
     */
    private void addCallbacks() {
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(mDeviceItems)) {
            LogUtils2.e(TAG, "addCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mDeviceItems.get(i);
                if (multiItemEntity instanceof PlaybackDeviceItem) {
                    PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) multiItemEntity;
                    deviceItem.registerPropertyCallback();
                    List<PlaybackChannelItem> subItems = deviceItem.getSubItems();
                    if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subItems)) {
                        for (PlaybackChannelItem channelItem : subItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        List<RSDevice> devList = DeviceRepostiory.INSTANCE.getList();
        // Using the same one-device condition here and in clearCallbacks keeps the add and the
        // remove paired.
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(devList) && devList.size() == 1) {
            devList.get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    private void clearCallbacks() {
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(mDeviceItems)) {
            LogUtils2.e(TAG, "clearCallbacks");
            for (int i = 0; i < mDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mDeviceItems.get(i);
                if (multiItemEntity instanceof PlaybackDeviceItem) {
                    PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) multiItemEntity;
                    deviceItem.unRegisterPropertyCallback();
                    List<PlaybackChannelItem> subItems = deviceItem.getSubItems();
                    if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subItems)) {
                        for (PlaybackChannelItem channelItem : subItems) {
                            channelItem.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }

        List<RSDevice> devList = DeviceRepostiory.INSTANCE.getList();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(devList) && devList.size() == 1) {
            devList.get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    /**
     * Runs in onActivityCreated and after every rotation, because the recycler belongs to the
     * freshly bound layout. The adapter is rebuilt over a refreshed item list before the first row
     * is expanded and callbacks are added.
     */
    private void initRecycler() {
        mDevRecycler = ScreenUtils.isPortrait() ? mBindingView.remoteDevChannelLayout.recyclerView : mLandBindView.remoteDevChannelLayout.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(dividerItemDecoration);
        mDevExpandableAdapter = new PlaybackDevExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mDevExpandableAdapter);
        mDevExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
        addCallbacks();
    }

    /**
     * The list instance is reused. If it still holds items, their callbacks are cleared first
     * because those items are discarded. Each repository device becomes one expandable item with
     * one child per channel, in repository order, and an empty repository gives an empty list.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(mDeviceItems)) {
            mDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }
        mDeviceItems.clear();

        DeviceRepostiory devices = DeviceRepostiory.INSTANCE;
        List<RSDevice> rsDeviceList = devices.getList();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(rsDeviceList)) {
            for (RSDevice device : rsDeviceList) {
                PlaybackDeviceItem deviceItem = new PlaybackDeviceItem();
                deviceItem.setRsDevice(device);
                // Device and channel items report user actions to the playback view model, while
                // disconnects come back through deviceStatusCallback.
                deviceItem.setDeviceItemInterface(mRemotePlayBackViewModel);
                deviceItem.setDeviceStatusCallback(deviceStatusCallback);

                List<RSChannel> rsChannelList = device.getChannelList();
                if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(rsChannelList)) {
                    for (RSChannel rsChannel : rsChannelList) {
                        PlaybackChannelItem channelItem = new PlaybackChannelItem();
                        channelItem.setChannel(rsChannel);
                        channelItem.setChannelItemInterface(mRemotePlayBackViewModel);
                        deviceItem.addSubItem(channelItem);
                    }
                }

                mDeviceItems.add(deviceItem);
            }
        }
        return mDeviceItems;
    }

    /**
     * In landscape the toolbar is shown and the hide timer started. The toolbar's Y is read in a
     * posted runnable so it comes from the laid-out view and not from before layout.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        playbackBottomToolBar.post(new Runnable() {
            @Override
            public void run() {
                mRemotePlayBackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
            }
        });
    }

    /**
     * Resets year and month to today, then takes the calendar from the current binding and listens
     * to it.
     */
    private void initCalendar() {
        Calendar mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mCalendarView = ScreenUtils.isPortrait() ? mBindingView.calendarView : mLandBindView.calendarView;
        mCalendarView.setOnCalendarListener(this);
    }

    /**
     * The title starts as 1/1. The thumbnail button appears only when the product uses playback
     * thumbnails, and changeToolbar hides it when passed 0.
     */
    private void setUpToolBar(View view) {
        int subNextIconRes = R.drawable.ic_navsetting;
        if (ProductRegistry.product.isUsePlaybackThumbnail()) {
            changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, subNextIconRes);
        } else {
            changeToolbar("1/1", R.drawable.ic_back, 0, subNextIconRes);
        }
    }

    /**
     * A resource of 0 hides the matching icon. The settings frame also requires the product to use
     * sync play.
     */
    private void changeToolbar(String text, int backRes, int switchRes, int subNextIconRes) {
        titleBarTv.setText(text);
        if (backRes > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mActivity, backRes));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (switchRes > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, switchRes));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
        if (subNextIconRes > 0 && ProductRegistry.product.isUseSyncPlay()) {
            titleSubFrame.setVisibility(View.VISIBLE);
            titleSubNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, subNextIconRes));
            titleSubNextImg.setVisibility(View.VISIBLE);
        } else {
            titleSubFrame.setVisibility(View.GONE);
        }

    }

    /**
     * Values are paired with labels: -1 all, 1 normal, 4 motion, 2 alarm, 8 I/O, with 128
     * intelligence and 65536 PIR added only when the product flags allow. The list is rebuilt for
     * each layout and the new adapter is handed to the view model.
     */
    private void setupRecordTypeAdapter() {
        List<RecordTypeAdapter.RecordTypeEntity> recordTypeEntities = new ArrayList<>();
        recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
        recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
        recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
        recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
        recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(8, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
        if (ProductRegistry.product.isSupportIntelligence()) {
            recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
        }
        if (ProductRegistry.product.isUsePlaybackPir()) {
            recordTypeEntities.add(new RecordTypeAdapter.RecordTypeEntity(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
        }

        mRecordRecyclerView = ScreenUtils.isPortrait() ? mBindingView.recordTypeLayout.recordRecyclerView : mLandBindView.recordTypeLayout.recordRecyclerView;
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, recordTypeEntities, getActivity(), mRemotePlayBackViewModel);
        mRecordRecyclerView.setAdapter(mRecordTypeAdapter);
        mRemotePlayBackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
    }

    /**
     * Turns the saved JSON array into a map from grid cell index to PlaybackInfo2. A null or empty
     * string gives an empty map, and any parse error also gives an empty map, dropping entries
     * already read.
     */
    private Map<Integer, PlaybackInfo2> getChannels(String channelStr, int videoViewIndex) {
        Map<Integer, PlaybackInfo2> channelsMap = new HashMap<>();

        if (channelStr == null || "".equals(channelStr)) {
            return channelsMap;
        }

        PlaybackInfo2 mPlaybackInfo;
        try {
            JSONArray jsonArray = new JSONArray(channelStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                long channelKey = jsonObject.getLong("channelKeyPlayBackInfo");
                int index = jsonObject.getInt("indexPlaybackInfo");
                int recordType = jsonObject.getInt("recordTypePlaybackInfo");
                String streamType = jsonObject.getString("streamTypePlaybackInfo");
                String startTime = jsonObject.getString("ctimePlaybackInfo");

                // In sync mode every entry starts at the start of today. A pending thumbnail time
                // goes only to the first entry read, is also set as the adapter's shared sync
                // time, and is then cleared.
                if (mRemotePlaybackGridAdapter.isSyncPlay()) {
                    if (thumbnailTime.length() == 0) {
                        mPlaybackInfo = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, TimeUtils.getNowDayStart());
                    } else {
                        mPlaybackInfo = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                        mRemotePlaybackGridAdapter.setSyncCurrentTime(thumbnailTime);
                        thumbnailTime = "";
                    }
                } else {
                    // Outside sync mode a pending thumbnail time goes only to the cell equal to
                    // the saved selection, and every other cell resumes at its saved time. With
                    // selection 2 and entries for cells 0 and 2, cell 2 gets the picked time.
                    if (index == videoViewIndex && thumbnailTime.length() != 0) {
                        mPlaybackInfo = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                        thumbnailTime = "";
                    } else
                        mPlaybackInfo = new PlaybackInfo2(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType), recordType, startTime);
                }

                channelsMap.put(index, mPlaybackInfo);
            }
        } catch (JSONException e) {
            Log.e(getLogTag(), "restore play back channel data exception");
            channelsMap = new HashMap<>();
        }
        return channelsMap;
    }


    /**
     * Shows the landscape toolbar and starts a 5000 ms countdown whose doNext hides it again.
     */
    private void startTimerToHideLandTool() {
        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(true);
        CountdownTimer.timer(5000L, this);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    private void expandItem0() {
        DeviceRepostiory devices = DeviceRepostiory.INSTANCE;
        // Expands only when there is exactly one device and it is connected. Index 0 of
        // mDeviceItems is that device's item because initDeviceItems builds items in repository
        // order.
        if (devices.getList().size() == 1 && devices.getList().get(0).isConnected.get()) {
            mDevExpandableAdapter.expand(0);
            ((PlaybackDeviceItem) mDeviceItems.get(0)).expandedObservable.set(true);
        }
    }

    private DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback = new DeviceStatusCallback<PlaybackDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, PlaybackDeviceItem expandableItem) {
            // On a disconnect, an expanded row is collapsed and its flag cleared. Items no longer
            // in the current list, with index -1, are skipped.
            if (!rsDevice.isConnected.get()) {
                int index = mDeviceItems.indexOf(expandableItem);
                if (index >= 0) {
                    if (expandableItem.expandedObservable.get()) {
                        mDevExpandableAdapter.collapse(index);
                        expandableItem.expandedObservable.set(false);
                    }
                }
            }
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object entity = adapter.getItem(position);
            // Only the arrow of a device row toggles it. The observable flag is updated with the
            // adapter so the row's bound state matches, and position -1 is ignored.
            if (view.getId() == R.id.rl_dev_arrow && entity instanceof PlaybackDeviceItem) {
                PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) entity;
                boolean isExpand = deviceItem.isExpanded();
                if (position != -1) {
                    if (isExpand) {
                        mDevExpandableAdapter.collapse(position, false);
                    } else {
                        mDevExpandableAdapter.expand(position, true);
                    }
                    deviceItem.expandedObservable.set(!isExpand);
                }
            }
        }
    };

    /**
     * Stored under the keys restorePlayBackData reads, including the stopped channels as the JSON
     * string that getChannels parses.
     */
    private void savePlayBackData() {
        // 保存所有参数以方便下次直接回显
        SharedPrefs.setInt(mActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getShowView());
        SharedPrefs.setInt(mActivity, "previousShowViewPlayback", mRemotePlaybackGridAdapter.getPreShowView());
        // 停止通道状态
        String channelInfos = mRemotePlaybackGridAdapter.getStopChannelsInfo();
        SharedPrefs.setString(mActivity, "channelNosPlayback", channelInfos);
        SharedPrefs.setInt(mActivity, "currentPagePlayback", mRemotePlaybackGridAdapter.getCurPageIndex());
        SharedPrefs.setInt(mActivity, "currentIndexPlayback", mRemotePlaybackGridAdapter.getSelectedPos());
    }

    private void restorePlayBackData() {
        // 回显上次离开效果
        int splitMode = SharedPrefs.getInt(mActivity, "splitModePlayback", 1);
        int previousShowView = SharedPrefs.getInt(mActivity, "previousShowViewPlayback", 1);
        String channelNo = SharedPrefs.getString(mActivity, "channelNosPlayback", "");
        int currentPage = SharedPrefs.getInt(mActivity, "currentPagePlayback", 0);
        final int selectPos = SharedPrefs.getInt(mActivity, "currentIndexPlayback", 0);

        Map<Integer, PlaybackInfo2> retainedMap = getChannels(channelNo, selectPos);

        // The cell map is installed before the split mode is applied, and the page and selection
        // are set last, once the grid layout exists.
        mRemotePlaybackGridAdapter.replaceMapData(retainedMap);
        mRemotePlaybackGridAdapter.setPreShowView(previousShowView);
        mRemotePlaybackGridAdapter.setShowView(splitMode, true);
        mRSGridView.scrollToPage(currentPage);
        mRSGridView.setVideoViewSelected(selectPos);
    }

    /**
     * 设置GLSurfaceView显示类型
     *
     * @param mode 显示类型
     */
    private void setOpenGLSurfaceShowMode(final int mode) {
        // Returns quietly when no cell is selected or the chain has no surface yet. Mode 2 is used
        // while fish-eye is shown and 0 after it is hidden.
        if (mRemotePlayBackViewModel.mVideoViewModel.get() == null
                || mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView() == null
                || mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() == null) {
            return;
        }
        mRemotePlayBackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        // Event type 1 from the fish-eye side closes the panel.
        if (event.getEventType() == 1) {
            showFishEyeView(false);
        }
    }

    private void showFishEyeView(boolean isShowFishEye) {

        Animation animation;
        // Created lazily once and reused, including across rotations.
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mActivity, mFishEyeViewModel);
        }

        if (isShowFishEye) {
            // Detaching from any old parent allows re-adding after a rotation and avoids adding
            // the view twice.
            if (fishEyeView.getParent() != null) {
                ((ViewGroup) fishEyeView.getParent()).removeView(fishEyeView);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutContainer.addView(fishEyeView, layoutParams);
            animation = AnimationUtils.loadAnimation(mActivity, ScreenUtils.isLandscape() ? R.anim.anim_ptz_land_in : R.anim.anim_channel_group_in);
            setOpenGLSurfaceShowMode(2);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LiveTutorialView.showFishEyesTutorialView(mActivity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Tells fish-eye listeners, with event type 2, that the panel has been shown.
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));

        } else {
            // Hiding a panel that is not attached does nothing, so no animation starts.
            if (fishEyeView.getParent() == null) {
                return;
            }
            animation = AnimationUtils.loadAnimation(mActivity, ScreenUtils.isLandscape() ? R.anim.anim_ptz_land_out : R.anim.anim_channel_group_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posted so the reset, flag change and removal run after the animation
                    // callback has returned.
                    mLayoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            setOpenGLSurfaceShowMode(0);
                            mRemotePlayBackViewModel.isShowFishEye.set(false);
                            mLayoutContainer.removeView(fishEyeView);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        fishEyeView.startAnimation(animation);
    }

    @Override
    protected boolean requestPortrait() {
        // Unspecified orientation lets the system rotate freely, which is why
        // onConfigurationChanged swaps layouts.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return false;
    }

    @Override
    public void onSelectDeviceChanged(RSDevice device) {
        mRSDevice = device;
    }

    /**
     * 根据Activity传入的通道和播放类型开始回放
     */
    private void operationArguments() {
        // Arguments are cleared first so this replay happens only once. The device of the first
        // non-zero channel becomes mRSDevice.
        setArguments(null);
        RemotePlayViewModel remotePlayViewModel = getActivityViewModel(RemotePlayViewModel.class);
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(remotePlayViewModel.getPlayChannels());
        int playMode = remotePlayViewModel.getPlayType();
        PlaybackTime curTime = remotePlayViewModel.getCurTime();
        if (channels.size() > 0) {
            mRSDevice = channels.get(0).getmDevice();
        }
        // Play type 16 plays the channels. Type 17 maps the alarm type to a record type, parses
        // the time string into milliseconds and plays from there. Any other type only sets the
        // device.
        if (playMode == 16) {
            mRemotePlayBackViewModel.playByChannels(channels);
        } else if (playMode == 17) {
            // Kept in recType so the next intelligence query returns it once and saves it.
            this.recType = RecordTypeUtils.getRecordType(remotePlayViewModel.getAlarmType());
            long startTime = com.blankj.utilcode.util.TimeUtils.string2Millis(curTime.formatString());
            mRemotePlayBackViewModel.playByChannelsAndTime(channels, startTime, this.recType);
        }
    }
}
