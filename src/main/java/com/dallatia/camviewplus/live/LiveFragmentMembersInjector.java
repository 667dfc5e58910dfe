/*
 * Sets six view-model fields of a LiveFragment from injected providers. The constructor or create
 * stores one Provider per field. injectMembers calls get() on each provider and hands the result
 * to the matching static inject method, which writes the field directly. Because of those direct
 * writes, LiveFragment's fields must be visible from this package. The static inject methods can
 * also be called on their own to set a single field.
 */
package com.dallatia.camviewplus.live;

import dagger.MembersInjector;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import javax.inject.Provider;

public final class LiveFragmentMembersInjector implements MembersInjector<LiveFragment> {
  /**
   * Each provider is queried again on every injectMembers call, so whether a fragment gets a new
   * or a shared view model depends on the provider, not on this class.
   */
  private final Provider<PtzToolViewModel> ptzToolViewModelProvider;

  private final Provider<StreamTypeViewModel> streamTypeViewModelProvider;

  private final Provider<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider;

  private final Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final Provider<TalkViewModel> talkViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  public LiveFragmentMembersInjector(Provider<PtzToolViewModel> ptzToolViewModelProvider,
      Provider<StreamTypeViewModel> streamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> fishEyeViewModelProvider, Provider<TalkViewModel> talkViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.ptzToolViewModelProvider = ptzToolViewModelProvider;
    this.streamTypeViewModelProvider = streamTypeViewModelProvider;
    this.setAllStreamTypeViewModelProvider = setAllStreamTypeViewModelProvider;
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.talkViewModelProvider = talkViewModelProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  /**
   * Gives the same result as the constructor; the providers are kept, not called, until
   * injectMembers runs.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<PtzToolViewModel> ptzToolViewModelProvider,
      Provider<StreamTypeViewModel> streamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> fishEyeViewModelProvider, Provider<TalkViewModel> talkViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new LiveFragmentMembersInjector(ptzToolViewModelProvider, streamTypeViewModelProvider, setAllStreamTypeViewModelProvider, fishEyeViewModelProvider, talkViewModelProvider, liveViewModelProvider);
  }

  /**
   * Fields are filled in a fixed order, PTZ first and the live view model last, with one get() per
   * provider per call.
   */
  @Override
  public void injectMembers(LiveFragment instance) {
    injectMPtzToolViewModel(instance, ptzToolViewModelProvider.get());
    injectMStreamTypeViewModel(instance, streamTypeViewModelProvider.get());
    injectMSetAllStreamTypeViewModel(instance, setAllStreamTypeViewModelProvider.get());
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMTalkViewModel(instance, talkViewModelProvider.get());
    injectMLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks, so passing null leaves the fragment field null.
   */
  public static void injectMPtzToolViewModel(LiveFragment instance,
      PtzToolViewModel mPtzToolViewModel) {
    instance.mPtzToolViewModel = mPtzToolViewModel;
  }

  public static void injectMStreamTypeViewModel(LiveFragment instance,
      StreamTypeViewModel mStreamTypeViewModel) {
    instance.mStreamTypeViewModel = mStreamTypeViewModel;
  }

  public static void injectMSetAllStreamTypeViewModel(LiveFragment instance,
      SetAllStreamTypeViewModel mSetAllStreamTypeViewModel) {
    instance.mSetAllStreamTypeViewModel = mSetAllStreamTypeViewModel;
  }

  public static void injectMFishEyeViewModel(LiveFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
    instance.mTalkViewModel = mTalkViewModel;
  }

  /**
   * Like the other helpers, this overwrites whatever model the fragment already held.
   */
  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
