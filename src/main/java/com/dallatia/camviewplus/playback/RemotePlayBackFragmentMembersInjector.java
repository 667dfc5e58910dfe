package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

/** Sets the @Inject fields of RemotePlayBackFragment (the component lives in another package). */
public final class RemotePlayBackFragmentMembersInjector {
    private RemotePlayBackFragmentMembersInjector() {
    }

    public static void injectMFishEyeViewModel(RemotePlayBackFragment instance, FishEyeViewModel mFishEyeViewModel) {
        instance.mFishEyeViewModel = mFishEyeViewModel;
    }

    public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance, RemotePlayBackViewModel mRemotePlayBackViewModel) {
        instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
    }
}
