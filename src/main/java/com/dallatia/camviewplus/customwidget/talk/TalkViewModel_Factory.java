/*
 * Dagger factory for TalkViewModel. The factory itself is a shared singleton, yet get and both
 * static builders each return a new view model, so injections never share one.
 */
package com.dallatia.camviewplus.customwidget.talk;

import dagger.internal.Factory;

public final class TalkViewModel_Factory implements Factory<TalkViewModel> {
  private static final TalkViewModel_Factory INSTANCE = new TalkViewModel_Factory();

  public static TalkViewModel_Factory create() {
    return INSTANCE;
  }

  public static TalkViewModel newTalkViewModel() {
    return new TalkViewModel();
  }

  public static TalkViewModel provideInstance() {
    return new TalkViewModel();
  }

  @Override
  public TalkViewModel get() {
    return provideInstance();
  }
}
