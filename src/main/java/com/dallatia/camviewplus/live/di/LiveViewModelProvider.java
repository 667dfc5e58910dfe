/*
 * Supplies LiveViewModel instances from a LiveModule, through the Factory get() method or the
 * static helpers. Each call reaches provideLiveViewModel, so every request yields the object that
 * method returns, which is a new instance.
 */
package com.dallatia.camviewplus.live.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dallatia.camviewplus.live.LiveViewModel;

public final class LiveViewModelProvider implements Factory<LiveViewModel> {
  private final LiveModule liveModule;

  public LiveViewModelProvider(LiveModule liveModule) {
    this.liveModule = liveModule;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(liveModule);
  }

  public static LiveViewModelProvider create(LiveModule liveModule) {
    return new LiveViewModelProvider(liveModule);
  }

  public static LiveViewModel provideInstance(LiveModule liveModule) {
    return proxyProvideLiveViewModel(liveModule);
  }

  public static LiveViewModel proxyProvideLiveViewModel(LiveModule instance) {
    // Throws with this message if the module returns null, so callers never receive a null view
    // model.
    return Preconditions.checkNotNull(instance.provideLiveViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
