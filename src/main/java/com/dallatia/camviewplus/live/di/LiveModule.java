/*
 * Holds the Context passed in at construction and provides it, together with a new LiveViewModel
 * on each call, to the live component.
 */
package com.dallatia.camviewplus.live.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import com.dallatia.camviewplus.live.LiveViewModel;

@Module
public class LiveModule {
    /**
     * Not checked here. A null only fails later, when ContextProvider's proxy method is asked for
     * it.
     */
    Context context;

    public LiveModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public LiveViewModel provideLiveViewModel() {
        return new LiveViewModel();
    }
}
