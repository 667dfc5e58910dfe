/*
 * Sets the FishEyeController field on a view model that is already constructed. Each injectMembers
 * call pulls a fresh value from the provider.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import dagger.MembersInjector;

import com.dallatia.camviewplus.utils.FishEyeController;

import javax.inject.Provider;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeController> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeController> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(
      Provider<FishEyeController> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  /**
   * Writes the field directly, so mFishEyeUtil must stay visible within this package.
   */
  public static void injectMFishEyeUtil(FishEyeViewModel instance,
      FishEyeController mFishEyeUtil) {
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
