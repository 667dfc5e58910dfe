/*
 * Forwards tagged log messages to BuglyLog through one wrapper per level letter. A null tag drops
 * the message silently, and a null msg is replaced by an empty string, so BuglyLog never receives
 * a null. Each wrapper calls the BuglyLog method of the same level.
 */
package com.dallatia.camviewplus.utils;

import com.tencent.bugly.crashreport.BuglyLog;

/**
 * bugly debug
 */
public class LogUtils {
    public static void e(String tag, String msg) {
        if (tag == null) return;
        if (msg == null) msg = "";
        BuglyLog.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (tag == null) return;
        if (msg == null) msg = "";
        BuglyLog.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (tag == null) return;
        if (msg == null) msg = "";
        BuglyLog.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (tag == null) return;
        if (msg == null) msg = "";
        BuglyLog.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (tag == null) return;
        if (msg == null) msg = "";
        BuglyLog.d(tag, msg);
    }
}
