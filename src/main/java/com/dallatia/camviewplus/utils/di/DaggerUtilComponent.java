package com.dallatia.camviewplus.utils.di;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
  private final UtilModule utilModule;

  private DaggerUtilComponent(Builder builder) {
    this.utilModule = builder.utilModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public FishEyeController provideFishEyeUtil() {
    return Preconditions.checkNotNull(utilModule.provideFishEyeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnapShotUtil provideSnapShotUtil() {
    return Preconditions.checkNotNull(utilModule.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StreamTypeUtil provideStreamTypeUtil() {
    return Preconditions.checkNotNull(utilModule.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private UtilModule utilModule;

    private Builder() {
    }

    public UtilComponent build() {
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilComponent(this);
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }
  }
}
