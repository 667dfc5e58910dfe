package com.dallatia.camviewplus.customwidget.talk;

import c.l.e_2;

public final class TalkViewModel_Factory implements e_2<TalkViewModel> {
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
