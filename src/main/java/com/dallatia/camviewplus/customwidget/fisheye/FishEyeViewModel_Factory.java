/*
 * Builds FishEyeViewModel instances for the injection graph. get and provideInstance run the
 * no-argument constructor, then write the controller taken from the provider through the members
 * injector.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import dagger.internal.Factory;

import com.dallatia.camviewplus.utils.FishEyeController;

import javax.inject.Provider;

public final class FishEyeViewModel_Factory implements Factory<FishEyeViewModel> {
  private final Provider<FishEyeController> mFishEyeUtilProvider;

  public FishEyeViewModel_Factory(Provider<FishEyeController> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public FishEyeViewModel get() {
    return provideInstance(mFishEyeUtilProvider);
  }

  public static FishEyeViewModel_Factory create(Provider<FishEyeController> mFishEyeUtilProvider) {
    return new FishEyeViewModel_Factory(mFishEyeUtilProvider);
  }

  public static FishEyeViewModel provideInstance(Provider<FishEyeController> mFishEyeUtilProvider) {
    FishEyeViewModel instance = new FishEyeViewModel();
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
    return instance;
  }

  /**
   * Returns an instance whose controller field is still null; only provideInstance and get fill
   * it.
   */
  public static FishEyeViewModel newFishEyeViewModel() {
    return new FishEyeViewModel();
  }
}
