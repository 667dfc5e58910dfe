// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the Android JPush SDK is not served), as
// vv.ppview.PpviewClientInterface calls it. There is no JPush server here: the stand-in keeps the
// stopped state and the tags per process and answers setTags with code 0 on another thread.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debug;
    private static boolean inited;
    private static boolean stopped;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static synchronized void init(Context context) {
        inited = true;
        stopped = false;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        final Set<String> now;
        synchronized (JPushInterface.class) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
            now = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        if (callback != null) {
            new Thread(() -> callback.gotResult(0, null, now)).start();
        }
    }
}
