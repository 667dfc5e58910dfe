/*
 * Sets the StreamTypeUtil dependency on a StreamTypeViewModel that already exists. injectMembers
 * pulls a value from the provider and passes it to the static injectMStreamTypeUtil. The factory
 * also calls that static method directly after construction.
 */
package com.dallatia.camviewplus.customwidget;

import dagger.MembersInjector;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import javax.inject.Provider;

public final class StreamTypeViewModel_MembersInjector implements MembersInjector<StreamTypeViewModel> {
  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_MembersInjector(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  public static MembersInjector<StreamTypeViewModel> create(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_MembersInjector(mStreamTypeUtilProvider);
  }

  @Override
  public void injectMembers(StreamTypeViewModel instance) {
    injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
  }

  public static void injectMStreamTypeUtil(StreamTypeViewModel instance,
      StreamTypeUtil mStreamTypeUtil) {
    // Writes the field directly, so mStreamTypeUtil must stay visible to this package.
    instance.mStreamTypeUtil = mStreamTypeUtil;
  }
}
