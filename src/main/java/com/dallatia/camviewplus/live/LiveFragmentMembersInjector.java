package com.dallatia.camviewplus.live;

import c.g_2;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import d.b.c_2;

public final class LiveFragmentMembersInjector implements g_2<LiveFragment> {
  private final c_2<PtzToolViewModel> ptzToolViewModelProvider;

  private final c_2<StreamTypeViewModel> streamTypeViewModelProvider;

  private final c_2<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider;

  private final c_2<FishEyeViewModel> fishEyeViewModelProvider;

  private final c_2<TalkViewModel> talkViewModelProvider;

  private final c_2<LiveViewModel> liveViewModelProvider;

  public LiveFragmentMembersInjector(c_2<PtzToolViewModel> ptzToolViewModelProvider,
      c_2<StreamTypeViewModel> streamTypeViewModelProvider,
      c_2<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider,
      c_2<FishEyeViewModel> fishEyeViewModelProvider, c_2<TalkViewModel> talkViewModelProvider,
      c_2<LiveViewModel> liveViewModelProvider) {
    this.ptzToolViewModelProvider = ptzToolViewModelProvider;
    this.streamTypeViewModelProvider = streamTypeViewModelProvider;
    this.setAllStreamTypeViewModelProvider = setAllStreamTypeViewModelProvider;
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.talkViewModelProvider = talkViewModelProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static g_2<LiveFragment> create(
      c_2<PtzToolViewModel> ptzToolViewModelProvider,
      c_2<StreamTypeViewModel> streamTypeViewModelProvider,
      c_2<SetAllStreamTypeViewModel> setAllStreamTypeViewModelProvider,
      c_2<FishEyeViewModel> fishEyeViewModelProvider, c_2<TalkViewModel> talkViewModelProvider,
      c_2<LiveViewModel> liveViewModelProvider) {
    return new LiveFragmentMembersInjector(ptzToolViewModelProvider, streamTypeViewModelProvider, setAllStreamTypeViewModelProvider, fishEyeViewModelProvider, talkViewModelProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    injectMPtzToolViewModel(instance, ptzToolViewModelProvider.get());
    injectMStreamTypeViewModel(instance, streamTypeViewModelProvider.get());
    injectMSetAllStreamTypeViewModel(instance, setAllStreamTypeViewModelProvider.get());
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMTalkViewModel(instance, talkViewModelProvider.get());
    injectMLiveViewModel(instance, liveViewModelProvider.get());
  }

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

  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
