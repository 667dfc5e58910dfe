package com.dallatia.camviewplus.customwidget.split;

import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * 分屏选择 (layout_split): 选中的分屏数交给直播页
 */
public class SplitViewModel {
    public final ObservableInt split = new ObservableInt(4);
    private final LiveViewModel mLiveViewModel;

    public SplitViewModel(LiveViewModel liveViewModel) {
        mLiveViewModel = liveViewModel;
    }

    public void onSplit(int split) {
        this.split.set(split);
        mLiveViewModel.setSplit(split);
    }
}
