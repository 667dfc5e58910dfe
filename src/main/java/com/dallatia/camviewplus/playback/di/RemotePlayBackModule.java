package com.dallatia.camviewplus.playback.di;

import android.content.Context;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RemotePlayBackModule {
    Context context;

    public RemotePlayBackModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public RemotePlayBackViewModel provideRemotePlayBackViewModel() {
        return new RemotePlayBackViewModel(context);
    }
}
