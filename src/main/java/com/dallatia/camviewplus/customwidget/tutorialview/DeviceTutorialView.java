/*
 * Shows one-time guide overlays for the device list and server list screens. Each method checks a
 * stored flag, builds a TutorialView from a fixed list of targets, hands it to the activity, then
 * records the flag so the guide is not built again.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceTutorialView {

	/**
	 * The six targets take the given deviceView rather than the activity, unlike the server list
	 * guide below.
	 */
	public static void showDeviceListTutorialView(BaseActivity activity, View deviceView) {
		if (!TutorialViewStateStore.hasShowDeviceList(activity)) {
			List<TutorialViewTarget> mTargetList = new ArrayList<TutorialViewTarget>();
			mTargetList.add(new TutorialViewTarget(R.id.iv_delete, deviceView, R.string.GUIDEPAGE_DEVICELIST_DELETE, 1, 40,false));
			mTargetList.add(new TutorialViewTarget(R.id.iv_edit, deviceView, R.string.GUIDEPAGE_DEVICELIST_EDIT, 1, 80,false));
			mTargetList.add(new TutorialViewTarget(R.id.iv_Sticky, deviceView, R.string.GUIDEPAGE_DEVICELIST_STICKY, 1, 100,false));
			mTargetList.add(new TutorialViewTarget(R.id.iv_device_qr_code, deviceView, R.string.GUIDEPAGE_DEVICELIST_QRCODE, 2, 60,true));
			mTargetList.add(new TutorialViewTarget(R.id.iv_preview, deviceView, R.string.GUIDEPAGE_DEVICELIST_PLAY, 1, 60,false));
			mTargetList.add(new TutorialViewTarget(R.id.iv_google_home, deviceView, R.string.GUIDEPAGE_DEVICELIST_GHOME, 1, 100,false));
			final TutorialView tutorialView = new TutorialView.Builder(activity).setViewTargets(mTargetList).build();
			activity.setTutorialView(tutorialView);
			// Sets both flags, so once this guide has run, showServerListTutorialView, which
			// checks the device edit flag, shows nothing.
			TutorialViewStateStore.storeShowDeviceList(activity);
			TutorialViewStateStore.storeShowDeviceEdit(activity);
		}
	}


	public static void showServerListTutorialView(BaseActivity mContext) {
		// Uses the device edit flag, which the device list guide also sets, so only one of the two
		// guides ever appears.
		if (!TutorialViewStateStore.hasShowDeviceEdit(mContext)) {
			final TutorialView tutorialView = new TutorialView.Builder(mContext)
					.setViewTargets(
							new TutorialViewTarget(R.id.iv_export_device, mContext, R.string.HELP_DEVICE_FIRST_TEN, 1, 60,false),
							new TutorialViewTarget(R.id.iv_title_next, mContext, R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE, 1, 80,false)).build();
			mContext.setTutorialView(tutorialView);

			// The flag is written as soon as the view is handed over, not when the guide is
			// closed.
			TutorialViewStateStore.storeShowDeviceEdit(mContext);
		}
	}
}
