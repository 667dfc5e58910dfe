package com.dallatia.common.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logging of the common library: each line goes to logcat (when enabled) and is appended, on a writer
 * thread, to "<appName>_<yyyyMMdd>.log" in the folder given to init. Messages take String.format
 * arguments. init removes log files older than the maximum alive time.
 */
public final class LogUtil {

    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RSLog-writer");
        t.setDaemon(true);
        return t;
    });

    private static volatile String sAppName = "app";
    private static volatile File sLogDir;
    private static volatile boolean sConsoleLog = true;

    private LogUtil() {
    }

    public static void init(Context context, String appName, String logDir, boolean consoleLog, long maxAliveSeconds) {
        sAppName = appName == null || appName.isEmpty() ? context.getPackageName() : appName;
        sConsoleLog = consoleLog;
        File dir = new File(logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e("LogUtil", "cannot create log folder " + logDir);
            return;
        }
        sLogDir = dir;
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        WRITER.execute(() -> {
            File[] files = dir.listFiles((d, name) -> name.endsWith(".log"));
            if (files == null) return;
            for (File f : files) {
                if (f.lastModified() < oldest && !f.delete()) {
                    Log.w("LogUtil", "cannot delete old log " + f);
                }
            }
        });
    }

    public static void d(String tag, String format, Object... args) {
        log(Log.DEBUG, 'D', tag, null, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, 'I', tag, null, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, 'W', tag, null, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, 'E', tag, null, format, args);
    }

    public static void e(String tag, Throwable tr, String format, Object... args) {
        log(Log.ERROR, 'E', tag, tr, format, args);
    }

    private static void log(int priority, char level, String tag, Throwable tr, String format, Object[] args) {
        String msg = format(format, args);
        if (tr != null) {
            msg = msg + '\n' + Log.getStackTraceString(tr);
        }
        if (sConsoleLog) {
            Log.println(priority, tag, msg);
        }
        File dir = sLogDir;
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + ' ' + level + '/' + tag + " [" + Thread.currentThread().getName() + "]: " + msg + '\n';
        File file = new File(dir, sAppName + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        WRITER.execute(() -> {
            try (Writer w = new FileWriter(file, true)) {
                w.write(line);
            } catch (IOException e) {
                Log.e("LogUtil", "cannot write " + file, e);
            }
        });
    }

    private static String format(String format, Object[] args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(format);
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }
}
