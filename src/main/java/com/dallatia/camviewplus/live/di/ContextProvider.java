/*
 * Supplies the Android Context held by a LiveModule. Callers can use the Factory get() method or
 * the static helpers, which LiveComponentImpl calls directly. Every path ends in
 * proxyProvideContext.
 */
package com.dallatia.camviewplus.live.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final LiveModule liveModule;

  public ContextProvider(LiveModule liveModule) {
    this.liveModule = liveModule;
  }

  @Override
  public Context get() {
    return provideInstance(liveModule);
  }

  public static ContextProvider create(LiveModule liveModule) {
    return new ContextProvider(liveModule);
  }

  public static Context provideInstance(LiveModule liveModule) {
    return proxyProvideContext(liveModule);
  }

  public static Context proxyProvideContext(LiveModule instance) {
    // Throws with this message if the module's Context is null, for example for a LiveModule
    // constructed with null.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
