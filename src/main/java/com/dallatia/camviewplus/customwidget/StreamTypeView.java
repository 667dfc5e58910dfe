package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Panel that lists stream settings in an expandable RecyclerView and keeps the list in step with a
 * StreamTypeViewModel through EventBus events. The constructor inflates the stream_type binding,
 * registers for events and builds the list, giving the adapter the view model's main, sub and
 * mobile bitrate lists. Events are handled on the main thread; each one rebuilds the data through
 * the view model and pushes it into the adapter with replaceData(). Registration happens in the
 * constructor, while unregistering is left to the owner through unRegisterEventBus().
 */
public class StreamTypeView extends FrameLayout {
    private StreamTypeBinding streamTypeBinding;
    private Context mContext;
    private StreamTypeViewModel viewModel;

    private RecyclerView mRecycler;
    private ExpandableStreamTypeAdapter mAdapter = null;
    /**
     * Starts as an empty list so the adapter has data before the view model is asked; initView and
     * the event handler reassign it rather than change it in place.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * Only calls super: nothing is inflated, no events are registered and every field stays null.
     */
    public StreamTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StreamTypeView(@NonNull Context context,StreamTypeViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        streamTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stream_type, this, true);
        streamTypeBinding.setViewmodel(viewModel);
        registerEventBus();
        initView();
    }

    private void initView(){
        mRecycler = streamTypeBinding.typeList;
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ExpandableStreamTypeAdapter(mData);
        mRecycler.setAdapter(mAdapter);

        if(viewModel != null){
            mAdapter.setMainStreamBitList(viewModel.mainStreamList);
            mAdapter.setSubStreamBitList(viewModel.subStreamList);
            mAdapter.setMobileStreamBitList(viewModel.mobileStreamList);
            // The view model's list replaces the initial empty one; a null result leaves the
            // adapter showing the empty list it was built with.
            mData = viewModel.getData();
            if(mData != null){
                mAdapter.replaceData(mData);
            }
        }

        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_line));
        mRecycler.addItemDecoration(decoration);

        // Shares the adapter with the view model.
        viewModel.setStreamTypeAdapter(mAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes any touch no child took, so the panel blocks the views beneath
        // it.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Must stay public and annotated for EventBus to find it; ThreadMode.MAIN delivers it on the
     * UI thread so it can update the adapter directly. The event type selects one of three
     * rebuilds and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StreamViewModelEvent event){
        List<MultiItemEntity> data;
        switch (event.getEventType()){
            // Rebuilds the data from the view model's device, channel and the adapter's current
            // stream type; the adapter is updated, along with the view model's stream-setting
            // models, only when the result is non-empty.
            case 18:
                if (viewModel != null) {
                    data = viewModel.initData(viewModel.getRSDevice(), viewModel.getRSChannel(), mAdapter.getStreamType());
                    this.mData = data;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(viewModel.getStreamSetModelList());
                    }
                }
                break;

            case 19:
                if(viewModel != null){
                    // The event carries the stream-setting list as its object and the bitrate as
                    // its data; an empty result leaves the current list in place.
                    List streamSetModels = (List) event.getObject();
                    int bitrate = (int) event.getData();
                    data = viewModel.changeFrameBitRateList(streamSetModels,bitrate, mAdapter.getStreamType());
                    this.mData = data;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                    }
                }
                break;
            // Reloads the view model's current data and, unlike the other cases, replaces the
            // adapter data even when it is empty, then passes the event's stream-setting models
            // and the view model's channel number to the adapter.
            case 17:
                if(viewModel != null){
                    data = viewModel.getData();
                    mData = data;
                    List streamSetModels = (List) event.getObject();
                    if (data != null) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(streamSetModels);
                        mAdapter.setChannelNo(viewModel.getChannelNo());
                    }
                }
                break;
        }
    }

    public void registerEventBus()
    {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus()
    {
        // EventBus holds a reference to the view until this runs, so the owner should call it when
        // the panel is discarded or events keep arriving.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
}
