/*
 * One-time guide overlays for the live view screen: a basic guide, a device guide, a PTZ guide and
 * a fisheye guide. Each method checks its own stored flag, builds a TutorialView from a fixed list
 * of targets, passes it to the activity and then sets the flag. The basic and device guides also
 * set each other's flags, so whichever runs first suppresses the other. ProductRegistry settings
 * decide whether a favorite button target is added and whether the PTZ overlay appears at all.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

public class LiveTutorialView {

	public static void showBasicTutorialView(BaseActivity mContext) {
		if (!TutorialViewStateStore.hasShowLiveBasic(mContext)) {
			final TutorialView tutorialView;
			// When favorite groups are used, an iv_title_next target is placed between the menu
			// and ratio targets; otherwise the same targets appear without it.
			if (ProductRegistry.product.isUseFavoriteGroup()) {
				tutorialView = new TutorialView.Builder(mContext).setViewTargets(
								new TutorialViewTarget(R.id.btn_playback, mContext, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
								new TutorialViewTarget(R.id.iv_title_menu, mContext, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
								new TutorialViewTarget(R.id.iv_title_next, mContext, R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
								new TutorialViewTarget(R.id.iv_proportion, mContext, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false))
						.build();
			} else {
				tutorialView = new TutorialView.Builder(mContext).setViewTargets(
								new TutorialViewTarget(R.id.btn_playback, mContext, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
								new TutorialViewTarget(R.id.iv_title_menu, mContext, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
								new TutorialViewTarget(R.id.iv_proportion, mContext, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false))
						.build();
			}

			mContext.setTutorialView(tutorialView);
			TutorialViewStateStore.storeShowLiveBasicState(mContext);
			// Setting the device flag here means showLiveDeviceTutorialView later does nothing, so
			// its rl_device target is never shown after this guide.
			TutorialViewStateStore.storeShowLiveDeviceState(mContext);
		}
	}

	/**
	 * Builds the same targets as the basic guide, with the rl_device target added at the end.
	 */
	public static void showLiveDeviceTutorialView(BaseActivity mContext) {
		if (!TutorialViewStateStore.hasShowLiveDevice(mContext)) {
			final TutorialView tutorialView;
			if (ProductRegistry.product.isUseFavoriteGroup()) {
				tutorialView = new TutorialView.Builder(mContext).setViewTargets(
								new TutorialViewTarget(R.id.btn_playback, mContext, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
								new TutorialViewTarget(R.id.iv_title_menu, mContext, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
								new TutorialViewTarget(R.id.iv_title_next, mContext, R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
								new TutorialViewTarget(R.id.iv_proportion, mContext, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
								new TutorialViewTarget(R.id.rl_device, mContext, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true))
						.build();
			} else {
				tutorialView = new TutorialView.Builder(mContext).setViewTargets(
								new TutorialViewTarget(R.id.btn_playback, mContext, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
								new TutorialViewTarget(R.id.iv_title_menu, mContext, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
								new TutorialViewTarget(R.id.iv_proportion, mContext, R.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
								new TutorialViewTarget(R.id.rl_device, mContext, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true))
						.build();
			}
			mContext.setTutorialView(tutorialView);
			// Writes both flags, mirroring the basic guide, so the basic guide is skipped
			// afterwards.
			TutorialViewStateStore.storeShowLiveDeviceState(mContext);
			TutorialViewStateStore.storeShowLiveBasicState(mContext);
		}
	}

	public static void showPTZTutorialView(BaseActivity mContext) {
		if (!TutorialViewStateStore.hasShowPTZ(mContext)) {
			// For products where isOnlyShowPtzAdjust is true, no overlay is built at all.
			if (!ProductRegistry.product.isOnlyShowPtzAdjust()) {
				final TutorialView tutorialView = new TutorialView.Builder(mContext).setViewTargets(
								new TutorialViewTarget(R.id.iv_direct, mContext, R.string.GUIDEPAGE_PTZ_CONTROL, 0, 40, false),
								new TutorialViewTarget(R.id.iv_cruise, mContext, R.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
								new TutorialViewTarget(R.id.iv_preset, mContext, R.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
								new TutorialViewTarget(R.id.iv_adjustment, mContext, R.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
								new TutorialViewTarget(R.id.iv_speedup, mContext, R.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false))
						.build();
				mContext.setTutorialView(tutorialView);
			}
			// Sits outside the product check, so the flag is set even when no overlay was shown
			// and the check is not repeated.
			TutorialViewStateStore.storeShowPTZ(mContext);
		}
	}


	public static void showFishEyesTutorialView(BaseActivity mContext) {
		// The fisheye guide has its own flag, independent of the other live guides.
		if (!TutorialViewStateStore.hasShowLiveFishEye(mContext)) {
			final TutorialView tutorialView = new TutorialView.Builder(mContext).setViewTargets(
							new TutorialViewTarget(R.id.iv_fish, mContext, R.string.GUIDEPAGE_FISH_INSTALLATION, 1, 60, false),
							new TutorialViewTarget(R.id.iv_initial, mContext, R.string.GUIDEPAGE_FISH_RREVIEW, 0, 60, false))
					.build();
			mContext.setTutorialView(tutorialView);
			TutorialViewStateStore.storeShowLiveFishEye(mContext);
		}
	}
}
