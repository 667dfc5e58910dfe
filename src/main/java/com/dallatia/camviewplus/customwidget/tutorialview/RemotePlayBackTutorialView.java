/*
 * One-time guide overlays for remote playback: one over the playback controls and one over the
 * opened calendar. Each method checks its own flag, builds the overlay, gives it to the activity,
 * then records the flag. The two flags are independent, so each guide can show once regardless of
 * the other.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

public class RemotePlayBackTutorialView {

	public static void showBasicTutorialView(BaseActivity mContext) {
		if (!TutorialViewStateStore.hasShowRemotePlayBackBasic(mContext)) {

			// Six control targets in a fixed order, all taken from the activity.
			final TutorialView tutorialView = new TutorialView.Builder(mContext).setViewTargets(
							new TutorialViewTarget(R.id.next_frame, mContext, R.string.GUIDEPAGE_PLAYBACK_SIGNAL, 1, 40, false),
							new TutorialViewTarget(R.id.slow, mContext, R.string.GUIDEPAGE_PLAYBACK_SLOW, 1, 60, false),
							new TutorialViewTarget(R.id.fast, mContext, R.string.GUIDEPAGE_PLAYBACK_FAST, 1, 40, false),
							new TutorialViewTarget(R.id.play_or_pause, mContext, R.string.GUIDEPAGE_PLAYBACK_STARTORSTOP, 0, 40, false),
							new TutorialViewTarget(R.id.stop_all, mContext, R.string.GUIDEPAGE_PLAYBACK_STOPALL, 0, 70, false),
							new TutorialViewTarget(R.id.iv_title_thumbnails_view, mContext, R.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL, 1, 40, false))
					.build();

			mContext.setTutorialView(tutorialView);
			// The flag is set right after the view is handed over, so a second call during the
			// same session already skips.
			TutorialViewStateStore.storeShowRemotePlayBackBasic(mContext);
		}
	}

	public static void showCalendarTutorialView(BaseActivity mContext) {
		if (!TutorialViewStateStore.hasShowRemotePlayBackCalendar(mContext)) {
			// A single target, and the only guide in this class that also calls setButtonPosition,
			// here with 10.
			final TutorialView tutorialView = new TutorialView.Builder(mContext).setViewTargets(
							new TutorialViewTarget(R.id.lll_opened_canlendar, mContext, R.string.GUIDEPAGE_PLAYBACK_CALENDAR, 0, 60, true))
					.setButtonPosition(10)
					.build();

			mContext.setTutorialView(tutorialView);
			// Recorded separately from the basic playback flag, so showing one guide never hides
			// the other.
			TutorialViewStateStore.storeShowRemotePlayBackCalendar(mContext);
		}
	}
}
