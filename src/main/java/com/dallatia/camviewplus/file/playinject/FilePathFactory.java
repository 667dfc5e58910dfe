/*
 * Adapts FileModule's file-path provider to the Factory interface. get and provideInstance both
 * funnel into proxyProvideFilePath, which rejects a null path with a NullPointerException.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathFactory implements Factory<String> {
  private final FileModule module;

  public FilePathFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static FilePathFactory create(FileModule module) {
    return new FilePathFactory(module);
  }

  public static String provideInstance(FileModule module) {
    return proxyProvideFilePath(module);
  }

  public static String proxyProvideFilePath(FileModule instance) {
    // A module built with a null path fails here, at injection time, rather than when the module
    // was constructed.
    return Preconditions.checkNotNull(instance.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
