package com.dallatia.camviewplus.utils.di;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Component;

@Component(modules = UtilModule.class)
public interface UtilComponent {
    FishEyeController provideFishEyeUtil();

    SnapShotUtil provideSnapShotUtil();

    StreamTypeUtil provideStreamTypeUtil();
}
