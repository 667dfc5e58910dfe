/*
 * Wraps FileModule's playback view model provider as a Factory; get, provideInstance and the
 * static proxy all end in the module's method, whose result is null-checked. Because the module
 * constructs a new view model on each call, every get returns a distinct instance.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

public final class RecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {
  private final FileModule module;

  public RecordPlayViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayViewModelFactory create(FileModule module) {
    return new RecordPlayViewModelFactory(module);
  }

  public static RecordPlayViewModel provideInstance(FileModule module) {
    return proxyProvideRecordPlayViewModel(module);
  }

  public static RecordPlayViewModel proxyProvideRecordPlayViewModel(FileModule instance) {
    return Preconditions.checkNotNull(instance.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
