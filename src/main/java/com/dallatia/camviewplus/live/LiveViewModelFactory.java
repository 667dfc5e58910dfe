/*
 * Builds LiveViewModel instances for injection. get() calls provideInstance, which creates a new
 * LiveViewModel each time and then sets its context and snapshot helper through
 * LiveViewModelMembersInjector's static setters. newLiveViewModel returns a bare instance with
 * neither field set.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import dagger.internal.Factory;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import javax.inject.Provider;

public final class LiveViewModelFactory implements Factory<LiveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModelFactory(Provider<Context> contextProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    this.contextProvider = contextProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(contextProvider, snapShotUtilProvider);
  }

  public static LiveViewModel provideInstance(Provider<Context> contextProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    LiveViewModel instance = new LiveViewModel();
    // The providers are queried on every call, once each, context first.
    LiveViewModelMembersInjector.injectMContext(instance, contextProvider.get());
    LiveViewModelMembersInjector.injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    return instance;
  }

  public static LiveViewModelFactory create(Provider<Context> contextProvider,
      Provider<SnapShotUtil> snapShotUtilProvider) {
    return new LiveViewModelFactory(contextProvider, snapShotUtilProvider);
  }

  public static LiveViewModel newLiveViewModel() {
    return new LiveViewModel();
  }
}
