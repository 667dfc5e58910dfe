package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.dallatia.common.log.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to logcat and, once init has named a file, is appended to
 * <dir>/<name>.log (the files the About page's log list shows). Messages are format strings
 * when arguments follow them. appenderFlush writes out what is buffered.
 */
public class LogUtils2 {

    private static final String LOG_FILE_SUFFIX = ".log";
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static BufferedWriter sWriter;
    private static boolean sDebuggable;

    private LogUtils2() {
    }

    public static synchronized void init(Context context, String name, String dir) {
        sDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        closeWriter();
        File logDir = new File(dir);
        if (!logDir.isDirectory() && !logDir.mkdirs()) {
            Log.e("LogUtils2", "cannot create log dir " + dir);
            return;
        }
        try {
            sWriter = new BufferedWriter(new FileWriter(new File(logDir, name + LOG_FILE_SUFFIX), true));
        } catch (IOException e) {
            Log.e("LogUtils2", "cannot open log file in " + dir, e);
        }
    }

    public static void d(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format, args);
    }

    /**
     * Debug line that is written only by a debuggable build.
     */
    public static void debug(String tag, String format, Object... args) {
        if (sDebuggable) {
            log(Log.DEBUG, tag, format, args);
        }
    }

    public static synchronized void appenderFlush() {
        if (sWriter != null) {
            try {
                sWriter.flush();
            } catch (IOException e) {
                Log.e("LogUtils2", "flush failed", e);
            }
        }
    }

    private static void log(int priority, String tag, String format, Object... args) {
        String message = format(format, args);
        if (sWriter == null) {
            // not set up by init (the main process): RSLogProvider set up RSLog (LogUtil) there
            if (priority == Log.ERROR) LogUtil.e(tag, "%s", message); else if (priority == Log.INFO) LogUtil.i(tag, "%s", message); else LogUtil.d(tag, "%s", message);
            return;
        }
        Log.println(priority, tag, message);
        write(priority, tag, message);
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    private static synchronized void write(int priority, String tag, String message) {
        if (sWriter == null) {
            return;
        }
        String level = priority == Log.ERROR ? "E" : priority == Log.INFO ? "I" : "D";
        try {
            sWriter.write(TIME_FORMAT.format(new Date()) + " " + level + "/" + tag + ": " + message);
            sWriter.newLine();
            if (priority == Log.ERROR) {
                sWriter.flush();
            }
        } catch (IOException e) {
            Log.e("LogUtils2", "write failed", e);
        }
    }

    private static void closeWriter() {
        if (sWriter != null) {
            try {
                sWriter.close();
            } catch (IOException ignored) {
            }
            sWriter = null;
        }
    }
}
