/*
 * Thin wrapper around Bugly's CrashReport that starts crash reporting and switches it on or off,
 * saving the switch through SharedPrefs.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyHelper {

    public static void enableBugly(Context context,boolean enabled) {
        CrashReport.enableBugly(enabled);
        SharedPrefs.setBoolean(context, "enableBugly",enabled);
    }

    public static void initBuglyCrashReport(Context context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }
}
