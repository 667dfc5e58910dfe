/*
 * Wraps FileModule's video view model provider as a Factory; get and provideInstance delegate to
 * the static proxy, which null-checks the module's result. The instance given to the module's
 * constructor comes back on every call, so all users share it.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;

public final class VideoViewModelFactory implements Factory<RecordPlayVideoViewModel> {
  private final FileModule module;

  public VideoViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayVideoViewModel get() {
    return provideInstance(module);
  }

  public static VideoViewModelFactory create(FileModule module) {
    return new VideoViewModelFactory(module);
  }

  public static RecordPlayVideoViewModel provideInstance(FileModule module) {
    return proxyProvideVideoViewModel(module);
  }

  public static RecordPlayVideoViewModel proxyProvideVideoViewModel(FileModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
