/*
 * Dagger members injector that fills TalkView's package-private viewModel field. injectMembers
 * asks the provider once per call and assigns the result, while the static injectViewModel assigns
 * a supplied instance directly; both work because the two classes share a package.
 */
package com.dallatia.camviewplus.customwidget.talk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkView_MembersInjector implements MembersInjector<TalkView> {
  private final Provider<TalkViewModel> viewModelProvider;

  public TalkView_MembersInjector(Provider<TalkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TalkView> create(Provider<TalkViewModel> viewModelProvider) {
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
