/*
 * Creates SetAllStreamTypeViewModel instances for Dagger injection: get() takes a Context from the
 * held provider and builds a new view model on every call, and the static helpers build one from a
 * provider or from a plain Context.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllStreamTypeViewModel_Factory implements Factory<SetAllStreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  public SetAllStreamTypeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetAllStreamTypeViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SetAllStreamTypeViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel_Factory(contextProvider);
  }

  public static SetAllStreamTypeViewModel provideInstance(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel(contextProvider.get());
  }

  public static SetAllStreamTypeViewModel newSetAllStreamTypeViewModel(Context context) {
    return new SetAllStreamTypeViewModel(context);
  }
}
