/*
 * Declares the injection entry points for the live screen. Each method fills the dependencies of
 * one view model or of LiveFragment, using objects from LiveModule and from the UtilComponent it
 * depends on.
 */
package com.dallatia.camviewplus.live.di;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.di.UtilComponent;

import dagger.Component;

/**
 * A UtilComponent must be supplied when building. LiveComponentImpl.Builder.build refuses to
 * finish without it or without a LiveModule.
 */
@Component(modules = LiveModule.class, dependencies = UtilComponent.class)
public interface LiveComponent {
    void injectLiveViewModel(LiveViewModel viewModel);

    void injectFishEyeViewModel(FishEyeViewModel viewModel);

    void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel viewModel);

    void injectTalkViewModel(TalkViewModel viewModel);

    void injectStreamTypeViewModel(StreamTypeViewModel viewModel);

    void injectLiveFragment(LiveFragment liveFragment);

}
