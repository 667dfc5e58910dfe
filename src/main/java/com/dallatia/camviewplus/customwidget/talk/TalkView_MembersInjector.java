package com.dallatia.camviewplus.customwidget.talk;

import c.g_2;

import d.b.c_2;

public final class TalkView_MembersInjector implements g_2<TalkView> {
  private final c_2<TalkViewModel> viewModelProvider;

  public TalkView_MembersInjector(c_2<TalkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static g_2<TalkView> create(c_2<TalkViewModel> viewModelProvider) {
    return new TalkView_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(TalkView instance, TalkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(TalkView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
