/*
 * Supplies PtzToolViewModel for Dagger through one shared factory returned by create(). The get(),
 * provideInstance() and newPtzToolViewModel() methods each build a fresh view model, so nothing is
 * cached.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import dagger.internal.Factory;

public final class PtzToolViewModel_Factory implements Factory<PtzToolViewModel> {
    private static final PtzToolViewModel_Factory INSTANCE = new PtzToolViewModel_Factory();

    @Override
    public PtzToolViewModel get() {
        return provideInstance();
    }

    public static PtzToolViewModel_Factory create() {
        return INSTANCE;
    }

    public static PtzToolViewModel provideInstance() {
        return new PtzToolViewModel();
    }

    public static PtzToolViewModel newPtzToolViewModel() {
        return new PtzToolViewModel();
    }
}
