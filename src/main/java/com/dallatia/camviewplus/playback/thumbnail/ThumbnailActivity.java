package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The thumbnails of the selected playback cell's day (sticky event 7 carries its PlaybackInfo2, extra
 * "currentTime" the play time). A click returns that thumbnail's time as extra "time" (RESULT_OK).
 */
public class ThumbnailActivity extends BaseActivity implements ThumbnailItemInterface {
    private ThumbnailLayoutBinding mBinding;
    private final ThumbnailListViewModel mViewModel = new ThumbnailListViewModel();
    private ThumbnailsListAdapter mAdapter;
    private PlaybackInfo2 mPlaybackInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.thumbnail_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mBinding.setViewmodel(mViewModel);
        mBinding.toolbarLayout.tvTitle.setText(R.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);

        RemotePlaybackVideoViewViewModelEvent event = EventBus.getDefault().removeStickyEvent(RemotePlaybackVideoViewViewModelEvent.class);
        if (event != null && event.getEventType() == 7) {
            mPlaybackInfo = (PlaybackInfo2) event.getData();
        }
        long currentTime = getIntent().getLongExtra("currentTime", 0);

        mAdapter = new ThumbnailsListAdapter(this, R.layout.thumbnail_item, this);
        mBinding.thumbnailList.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.thumbnailList.setAdapter(mAdapter);
        mAdapter.setNewData(mViewModel.loadItems(mPlaybackInfo, currentTime));
        if (mPlaybackInfo != null) {
            mViewModel.startThumbnails(mPlaybackInfo);
        }
    }

    @Override
    protected void onDestroy() {
        mViewModel.stopThumbnails();
        super.onDestroy();
    }

    @Override
    public void onItemClicked(ThumbnailItem item) {
        Intent data = new Intent();
        data.putExtra("time", item.getTimeInMillis());
        setResult(RESULT_OK, data);
        finish();
    }

    public ThumbnailsListAdapter getAdapter() {
        return mAdapter;
    }
}
