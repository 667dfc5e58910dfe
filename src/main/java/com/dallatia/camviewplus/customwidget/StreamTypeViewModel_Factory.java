/*
 * Builds StreamTypeViewModel instances for Dagger. Each get call passes both providers to
 * provideInstance. That method constructs the view model with a Context and then sets its
 * StreamTypeUtil field through StreamTypeViewModel_MembersInjector, so every call returns a new,
 * fully injected instance. newStreamTypeViewModel only calls the constructor and does not inject
 * the field.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import javax.inject.Provider;

public final class StreamTypeViewModel_Factory implements Factory<StreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_Factory(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.contextProvider = contextProvider;
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  @Override
  public StreamTypeViewModel get() {
    return provideInstance(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_Factory(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel newStreamTypeViewModel(Context context) {
    return new StreamTypeViewModel(context);
  }

  public static StreamTypeViewModel provideInstance(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    // The constructor runs first and the field is injected afterwards, so mStreamTypeUtil is not
    // yet set while the constructor runs.
    StreamTypeViewModel instance = new StreamTypeViewModel(contextProvider.get());
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
    return instance;
  }
}
