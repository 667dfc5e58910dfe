package com.dallatia.camviewplus.playback.di;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragmentMembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelMembersInjector;
import com.dallatia.camviewplus.utils.di.UtilComponent;

import dagger.internal.Preconditions;

/** The component for the remote playback page, written the way Dagger builds it. */
public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
    private final RemotePlayBackModule remotePlayBackModule;
    private final UtilComponent utilComponent;

    private DaggerRemotePlayBackComponent(Builder builder) {
        this.remotePlayBackModule = builder.remotePlayBackModule;
        this.utilComponent = builder.utilComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private FishEyeViewModel getFishEyeViewModel() {
        FishEyeViewModel instance = FishEyeViewModel_Factory.newFishEyeViewModel();
        injectFishEyeViewModel(instance);
        return instance;
    }

    @Override
    public void injectRemotePlayBackFragment(RemotePlayBackFragment fragment) {
        RemotePlayBackFragmentMembersInjector.injectMFishEyeViewModel(fragment, getFishEyeViewModel());
        RemotePlayBackFragmentMembersInjector.injectMRemotePlayBackViewModel(fragment, remotePlayBackModule.provideRemotePlayBackViewModel());
    }

    @Override
    public void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel) {
        RemotePlayBackViewModelMembersInjector.injectMContext(viewModel, remotePlayBackModule.provideContext());
        RemotePlayBackViewModelMembersInjector.injectMSnapShotUtil(viewModel, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectFishEyeViewModel(FishEyeViewModel viewModel) {
        FishEyeViewModel_MembersInjector.injectMFishEyeUtil(viewModel, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Builder {
        private RemotePlayBackModule remotePlayBackModule;
        private UtilComponent utilComponent;

        private Builder() {
        }

        public RemotePlayBackComponent build() {
            if (remotePlayBackModule == null) {
                throw new IllegalStateException(RemotePlayBackModule.class.getCanonicalName() + " must be set");
            }
            if (utilComponent == null) {
                throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemotePlayBackComponent(this);
        }

        public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
            this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
            return this;
        }

        public Builder utilComponent(UtilComponent utilComponent) {
            this.utilComponent = Preconditions.checkNotNull(utilComponent);
            return this;
        }
    }
}
