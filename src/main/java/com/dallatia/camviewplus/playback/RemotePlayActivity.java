/*
 * Hosts remote playback. onCreate registers for events and puts a playback fragment into
 * contentFrame. A sticky main-thread subscriber turns channel events into play data on the view
 * model, and the X/Y of touch down and up are relayed to the fragment before normal dispatch. As a
 * snapshot host, it adds a full-size overlay frame to the root layout. Registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBinding;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.SnapShotHost;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemotePlayActivity extends BaseLifecycleActivity<ActivityRemotePlayBinding, RemotePlayViewModel> implements SnapShotHost {
    private static final String TAG = "RemotePlayActivity";

    /**
     * Set in showRemotePlayFragment; touch relaying is skipped while it is null.
     */
    private RemotePlayBackFragment mActiveFragment;


    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();

        showRemotePlayFragment();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The frame is created on the first resume and kept afterwards; addSnapShotLayout and
        // getSnapShotLayout use it, so they must not run before the first onResume.
        if (mSnapShotLayout == null) {
            mSnapShotLayout = new FrameLayout(this);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_play;
    }

    @Override
    protected Class<RemotePlayViewModel> getModelClass() {
        return RemotePlayViewModel.class;
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered once it
     * registers. Event types other than 16 and 17 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChannel(ChannelEvent<List<RSChannel>> eventBusEvent) {
        List<RSChannel> channels = eventBusEvent.getData();
        if (16 == eventBusEvent.getEventType()) {
            // Type 16 starts from the beginning of the current day and leaves the alarm type
            // unchanged.
            PlaybackTime curTime = PlaybackTime.dataTimeFromString(PlaybackTime.beginTimeStringFromDateTimeString(TimeUtils.getNowDayStart()));
            mViewModel.setPlayData(channels, 16, curTime);
        } else if (17 == eventBusEvent.getEventType()) {
            // Type 17 starts from the event's own start time and also passes its alarm type on,
            // before the play data is set.
            PlaybackTime curTime = PlaybackTime.dataTimeFromString(eventBusEvent.getStartTime());
            mViewModel.setmAlarmType(eventBusEvent.getAlarmType());
            mViewModel.setPlayData(channels, 17, curTime);
        }
    }

    private void showRemotePlayFragment() {
        mActiveFragment = RemotePlayBackFragment.newInstance();
        FragmentUtils.replace(getSupportFragmentManager(), mActiveFragment, R.id.contentFrame);
    }

    /**
     * TIPS：dispatchTouchEvent和onTouchEvent区别：
     * Activity 的一个事件流从手指按下开始，离开结束，其中包含多个事件。
     * 第一个事件总是 ACTION_DOWN（手指按下），
     * 最后一个总是 ACTION_UP（手指离开）。当一个事件流开始的时候，总是由
     * Activity.dispatchTouchEvent(motion) 发给 Activity 的。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mActiveFragment != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录点击事件按下的X坐标点
                    mActiveFragment.setTouchDown(ev.getX());
                    break;
                case MotionEvent.ACTION_UP:
                    // 传递 抬手事件坐标点
                    mActiveFragment.setTouchUp(ev.getX(), ev.getY());
                    break;
                default:
                    break;
            }
        }
        // The event is always passed on, so the fragment only observes touches and never consumes
        // them here.
        return super.dispatchTouchEvent(ev);
    }

    private FrameLayout mSnapShotLayout;

    @Override
    public void addSnapShotLayout() {
        // Adding only when the frame has no parent keeps repeated calls from adding the same view
        // twice, which Android rejects with an exception.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDataBinding.rootLayout.addView(mSnapShotLayout, params);
        }
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaching and then clearing children leaves the frame empty and ready to be added again.
        mDataBinding.rootLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }
}
