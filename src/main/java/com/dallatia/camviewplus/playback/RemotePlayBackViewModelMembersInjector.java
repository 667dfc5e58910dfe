package com.dallatia.camviewplus.playback;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

/** Sets the @Inject fields of RemotePlayBackViewModel (the component lives in another package). */
public final class RemotePlayBackViewModelMembersInjector {
    private RemotePlayBackViewModelMembersInjector() {
    }

    public static void injectMContext(RemotePlayBackViewModel instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectMSnapShotUtil(RemotePlayBackViewModel instance, SnapShotUtil mSnapShotUtil) {
        instance.mSnapShotUtil = mSnapShotUtil;
    }
}
