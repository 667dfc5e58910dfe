/*
 * Implements LiveComponent by wiring objects by hand. A Builder collects a LiveModule and a
 * UtilComponent, build() checks that both are present, and the component keeps them for its
 * lifetime. Each inject method fills fields through the member-injector classes. LiveFragment gets
 * a newly assembled set of view models on every call, and several of them are first given the
 * module's Context or util objects from UtilComponent. This class keeps no view model between
 * calls.
 */
package com.dallatia.camviewplus.live.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragmentMembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModelMembersInjector;
import com.dallatia.camviewplus.utils.di.UtilComponent;

import dagger.internal.Preconditions;

public final class LiveComponentImpl implements LiveComponent {
  /**
   * Source of the Context and the LiveViewModel. It is set once in initialize and is never null
   * after build().
   */
  private LiveModule liveModule;

  /**
   * Supplies FishEyeUtil, SnapShotUtil and StreamTypeUtil, and each value it returns is
   * null-checked where it is used.
   */
  private UtilComponent utilComponent;

  private LiveComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a FishEyeViewModel and sets its fish-eye util before returning it.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  /**
   * Built from the module's Context only; no member injection follows.
   */
  private SetAllStreamTypeViewModel getSetAllStreamTypeViewModel() {
    return new SetAllStreamTypeViewModel(ContextProvider.proxyProvideContext(liveModule));
  }

  /**
   * Constructed with the module's Context, then given its stream-type util by
   * injectStreamTypeViewModel2.
   */
  private StreamTypeViewModel getStreamTypeViewModel() {
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(ContextProvider.proxyProvideContext(liveModule)));
  }

  /**
   * Copies both values from the Builder. build() has already checked they are non-null, so later
   * calls never see a null module or component.
   */
  private void initialize(final Builder builder) {
    this.liveModule = builder.liveModule;
    this.utilComponent = builder.utilComponent;
  }

  @CanIgnoreReturnValue
  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    // A null from UtilComponent throws here instead of leaving the field unset.
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    // Each call below builds its own object, so the view models handed to the fragment are
    // separate from any injected through the public inject methods.
    LiveFragmentMembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
    LiveFragmentMembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragmentMembersInjector.injectMSetAllStreamTypeViewModel(instance, getSetAllStreamTypeViewModel());
    LiveFragmentMembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragmentMembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
    // The LiveViewModel comes straight from the module and does not pass through
    // injectLiveViewModel2 here, so this call does not set its Context or snapshot util.
    LiveFragmentMembersInjector.injectMLiveViewModel(instance, LiveViewModelProvider.proxyProvideLiveViewModel(liveModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    // Both fields are set on the instance the caller passes in. The Context comes from the module,
    // and the snapshot util is null-checked.
    LiveViewModelMembersInjector.injectMContext(instance, ContextProvider.proxyProvideContext(liveModule));
    LiveViewModelMembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    // Same null rule as the fish-eye util: a null stream-type util throws instead of being stored.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectLiveViewModel(LiveViewModel viewModel) {
    injectLiveViewModel2(viewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel instance) {
    injectFishEyeViewModel2(instance);
  }

  @Override
  public void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel instance) {
  }

  @Override
  public void injectTalkViewModel(TalkViewModel instance) {
  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel instance) {
    injectStreamTypeViewModel2(instance);
  }

  @Override
  public void injectLiveFragment(LiveFragment fragment) {
    injectLiveFragment2(fragment);
  }

  /**
   * Collects the two required inputs. Its private constructor means it is only reachable through
   * LiveComponentImpl.builder().
   */
  public static final class Builder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first. A missing one raises IllegalStateException with the
     * class's canonical name followed by " must be set".
     */
    public LiveComponent build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new LiveComponentImpl(this);
    }

    public Builder liveModule(LiveModule liveModule) {
      // Rejects null straight away, so build() only finds a missing value when this setter was
      // never called.
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
