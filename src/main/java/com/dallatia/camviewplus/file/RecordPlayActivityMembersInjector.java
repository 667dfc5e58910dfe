/*
 * Dagger members injector that assigns a RecordPlayActivity's viewModel field from a provider;
 * injectMembers fetches one value per call and hands it to the static setter.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPlayActivityMembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivityMembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordPlayActivity> create(
      Provider<RecordPlayViewModel> viewModelProvider) {
    return new RecordPlayActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    // Each call asks the provider again; whether the same instance comes back depends on the
    // binding's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
    // Direct assignment means the field is visible to this package, not private.
    instance.viewModel = viewModel;
  }
}
