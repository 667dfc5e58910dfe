package com.dallatia.camviewplus.utils.di;

import android.content.Context;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilModule {
    Context context;

    public UtilModule(Context context) {
        this.context = context;
    }

    @Provides
    public FishEyeController provideFishEyeUtil() {
        return new FishEyeController();
    }

    @Provides
    public SnapShotUtil provideSnapShotUtil() {
        return new SnapShotUtil(context);
    }

    @Provides
    public StreamTypeUtil provideStreamTypeUtil() {
        return new StreamTypeUtil();
    }
}
