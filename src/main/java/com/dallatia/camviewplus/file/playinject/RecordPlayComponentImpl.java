/*
 * Implements the record-playback component around one FileModule and one UtilComponent, both
 * supplied through a Builder that refuses to build until each is set. Injecting the activity hands
 * it a new RecordPlayViewModel from the module. Injecting a view model sets its video view model
 * and file path from the module and its snapshot utility from the util component. Each value
 * passes a null check, so a null from any provider throws at injection time instead of leaving a
 * field empty.
 */
package com.dallatia.camviewplus.file.playinject;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayActivityMembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModelMembersInjector;
import com.dallatia.camviewplus.utils.di.UtilComponent;

public final class RecordPlayComponentImpl implements RecordPlayComponent {
  private FileModule fileModule;

  private UtilComponent utilComponent;

  private RecordPlayComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.fileModule = builder.fileModule;
    this.utilComponent = builder.utilComponent;
  }

  @CanIgnoreReturnValue
  private RecordPlayActivity injectRecordPlayActivity2(RecordPlayActivity instance) {
    // The view model given to the activity is only constructed here; its own fields are set only
    // when it is passed to injectRecordPlayViewModel.
    RecordPlayActivityMembersInjector.injectViewModel(instance, RecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(fileModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private RecordPlayViewModel injectRecordPlayViewModel2(RecordPlayViewModel instance) {
    RecordPlayViewModelMembersInjector.injectVideoViewModel(instance, VideoViewModelFactory.proxyProvideVideoViewModel(fileModule));
    RecordPlayViewModelMembersInjector.injectFilePath(instance, FilePathFactory.proxyProvideFilePath(fileModule));
    // The snapshot utility comes from the dependency component rather than the module, but it is
    // null-checked in the same way.
    RecordPlayViewModelMembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectRecordPlayActivity(RecordPlayActivity activity) {
    injectRecordPlayActivity2(activity);
  }

  @Override
  public void injectRecordPlayViewModel(RecordPlayViewModel viewModel) {
    injectRecordPlayViewModel2(viewModel);
  }

  public static final class Builder {
    private FileModule fileModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    public RecordPlayComponent build() {
      // Both checks run at build time, so a setter that was never called shows up here rather than
      // as a null during injection.
      if (fileModule == null) {
        throw new IllegalStateException(FileModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new RecordPlayComponentImpl(this);
    }

    public Builder fileModule(FileModule fileModule) {
      // Null is rejected immediately, so build's checks only catch setters that were never called
      // at all.
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
