/*
 * Persists, for each tutorial screen, whether its guide has already been shown, using one boolean
 * SharedPrefs key per screen. Each has* method reads its key with a default of false, so a guide
 * counts as unseen until the matching store* method writes true. Nothing here resets a flag back
 * to false.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;

import com.dallatia.camviewplus.utils.SharedPrefs;

public class TutorialViewStateStore {


    // live view guide
    // 每个模块的引导页的key
    private static final String LIVE_BASIC_STATE = "tutorial_live_basic";
    /**
     * These key strings are stored data; renaming one makes that guide count as unseen again on
     * devices that already saved the old key.
     */
    private static final String LIVE_DEVICE_STATE ="tutorial_live_device";
    private static final String LIVE_FISHEYE_STATE ="tutorial_live_fisheye";
    private static final String LIVE_PTZ_STATE ="tutorial_ptz";
    private static final String REMOTEPLAYBACK_BASIC_STATE ="tutorial_remoteplayback_basic";
    private static final String REMOTEPLAYBACK_CALENDAR_STATE ="tutorial_remoteplayback_calendar";
    // device manage guide
    private static final String DEVICE_LIST_STATE = "tutorial_device_list";
    private static final String DEVICE_EDIT_STATE = "tutorial_device_edit";

    /**
     * Reads with a default of false, so a missing key means the device edit guide has not been
     * shown; each has* method below works the same way on its own key.
     */
    public static boolean hasShowDeviceEdit(Context context) {
        return SharedPrefs.getBoolean(context, DEVICE_EDIT_STATE, false);
    }

    public static boolean hasShowDeviceList(Context context) {
        return SharedPrefs.getBoolean(context, DEVICE_LIST_STATE, false);
    }

    public static boolean hasShowLiveBasic(Context context) {
        return SharedPrefs.getBoolean(context, LIVE_BASIC_STATE, false);
    }

    public static boolean hasShowLiveDevice(Context context) {
        return SharedPrefs.getBoolean(context, LIVE_DEVICE_STATE, false);
    }

    public static boolean hasShowLiveFishEye(Context context) {
        return SharedPrefs.getBoolean(context, LIVE_FISHEYE_STATE, false);
    }

    public static boolean hasShowPTZ(Context context) {
        return SharedPrefs.getBoolean(context, LIVE_PTZ_STATE, false);
    }

    public static boolean hasShowRemotePlayBackBasic(Context context) {
        return SharedPrefs.getBoolean(context, REMOTEPLAYBACK_BASIC_STATE, false);
    }

    public static boolean hasShowRemotePlayBackCalendar(Context context) {
        return SharedPrefs.getBoolean(context, REMOTEPLAYBACK_CALENDAR_STATE, false);
    }

    /**
     * Marks the guide as shown; every store* method writes only true, to the same key its has*
     * partner reads.
     */
    public static void storeShowDeviceEdit(Context context) {
        SharedPrefs.setBoolean(context, DEVICE_EDIT_STATE, true);
    }

    public static void storeShowDeviceList(Context context) {
        SharedPrefs.setBoolean(context, DEVICE_LIST_STATE, true);
    }

    public static void storeShowLiveBasicState(Context context) {
        SharedPrefs.setBoolean(context, LIVE_BASIC_STATE, true);
    }

    public static void storeShowLiveDeviceState(Context context) {
        SharedPrefs.setBoolean(context, LIVE_DEVICE_STATE, true);
    }

    public static void storeShowLiveFishEye(Context context) {
        SharedPrefs.setBoolean(context, LIVE_FISHEYE_STATE, true);
    }

    public static void storeShowPTZ(Context context) {
        SharedPrefs.setBoolean(context, LIVE_PTZ_STATE, true);
    }

    public static void storeShowRemotePlayBackBasic(Context context) {
        SharedPrefs.setBoolean(context, REMOTEPLAYBACK_BASIC_STATE, true);
    }

    public static void storeShowRemotePlayBackCalendar(Context context) {
        SharedPrefs.setBoolean(context, REMOTEPLAYBACK_CALENDAR_STATE, true);
    }


}
