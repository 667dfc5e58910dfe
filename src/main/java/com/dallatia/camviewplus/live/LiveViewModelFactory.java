package com.dallatia.camviewplus.live;

import android.content.Context;

import c.l.e_2;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import d.b.c_2;

public final class LiveViewModelFactory implements e_2<LiveViewModel> {
  private final c_2<Context> contextProvider;

  private final c_2<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModelFactory(c_2<Context> contextProvider,
      c_2<SnapShotUtil> snapShotUtilProvider) {
    this.contextProvider = contextProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(contextProvider, snapShotUtilProvider);
  }

  public static LiveViewModel provideInstance(c_2<Context> contextProvider,
      c_2<SnapShotUtil> snapShotUtilProvider) {
    LiveViewModel instance = new LiveViewModel();
    LiveViewModelMembersInjector.injectMContext(instance, contextProvider.get());
    LiveViewModelMembersInjector.injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    return instance;
  }

  public static LiveViewModelFactory create(c_2<Context> contextProvider,
      c_2<SnapShotUtil> snapShotUtilProvider) {
    return new LiveViewModelFactory(contextProvider, snapShotUtilProvider);
  }

  public static LiveViewModel newLiveViewModel() {
    return new LiveViewModel();
  }
}
