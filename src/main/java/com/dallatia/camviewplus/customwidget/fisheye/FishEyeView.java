/*
 * Hosts the fisheye control panel. The view-model constructor inflates the fish_eye_view layout
 * into this frame through data binding, hands it the view model, and subscribes the view on the
 * default EventBus. When a live or playback event of the open-fish type arrives, the view asks the
 * view model to reset and show the panel; it ignores other event types. The subscription lasts
 * until unRegisterEvent is called.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FishEyeView extends FrameLayout {
    FishEyeViewBinding fishEyeViewBinding;
    private Context mContext;
    private FishEyeViewModel viewModel;

    public FishEyeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FishEyeView(@NonNull Context context, FishEyeViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        fishEyeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fish_eye_view, this, true);
        fishEyeViewBinding.setViewModel(this.viewModel);
        registerEvent();
    }

    private void registerEvent(){
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void Event(LiveFishEyeViewModelEvent event){
        if (event.getEventType() == LiveFishEyeViewModelEvent.EVENT_TYPE_OPEN_FISH){
        viewModel.openFish();
    }
}

    @Subscribe
    public void Event(PlaybackFishEyeViewModelEvent event){
        if (event.getEventType() == PlaybackFishEyeViewModelEvent.EVENT_TYPE_OPEN_FISH){
        viewModel.openFish();
    }
}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true claims every touch that reaches this view, so taps on empty panel areas do
     * not fall through to views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Call this when the view is discarded, because the default bus holds a reference to this
     * subscriber until then.
     */
    public void unRegisterEvent(){
        EventBus.getDefault().unregister(this);
    }
}
