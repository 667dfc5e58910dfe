package com.dallatia.camviewplus.live;

import android.content.Context;

import dagger.MembersInjector;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import javax.inject.Provider;

/**
 * Sets a LiveViewModel's context and snapshot helper from providers. injectMembers calls get() on
 * each provider per call and writes the fields through static helpers. LiveViewModelFactory also
 * uses those helpers directly after constructing an instance.
 */
public final class LiveViewModelMembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModelMembersInjector(Provider<Context> contextProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    this.contextProvider = contextProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static MembersInjector<LiveViewModel> create(Provider<Context> contextProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    return new LiveViewModelMembersInjector(contextProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    injectMContext(instance, contextProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  /**
   * Direct field write with no checks; null is stored as given.
   */
  public static void injectMContext(LiveViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
