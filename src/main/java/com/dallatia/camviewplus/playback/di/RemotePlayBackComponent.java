package com.dallatia.camviewplus.playback.di;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.di.UtilComponent;

import dagger.Component;

@Component(modules = RemotePlayBackModule.class, dependencies = UtilComponent.class)
public interface RemotePlayBackComponent {
    void injectRemotePlayBackFragment(RemotePlayBackFragment fragment);

    void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel);

    void injectFishEyeViewModel(FishEyeViewModel viewModel);
}
