package com.dallatia.camviewplus.live;

import android.content.Context;

import c.g_2;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import d.b.c_2;

public final class LiveViewModelMembersInjector implements g_2<LiveViewModel> {
  private final c_2<Context> contextProvider;

  private final c_2<SnapShotUtil> snapShotUtilProvider;

  public LiveViewModelMembersInjector(c_2<Context> contextProvider,
      c_2<SnapShotUtil> snapShotUtilProvider) {
    this.contextProvider = contextProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static g_2<LiveViewModel> create(c_2<Context> contextProvider,
      c_2<SnapShotUtil> snapShotUtilProvider) {
    return new LiveViewModelMembersInjector(contextProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    injectMContext(instance, contextProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  public static void injectMContext(LiveViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
