// Stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice), written from this app's callers.
// There is no Baidu push service here: the stand-in records in SharedPreferences that push work was
// resumed for this app, and the tags (device ids) the app listens to.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PushManager {

    private static final String PREFS = "baidu_push_stand_in";
    private static final String KEY_WORKING = "working";
    private static final String KEY_TAGS = "tags";

    private PushManager() {
    }

    /** Turns push work back on for this app. */
    public static void resumeWork(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_WORKING, true).apply();
    }

    /** Adds tags: messages sent to one of them reach this app. */
    public static void setTags(Context context, List<String> tags) {
        Set<String> set = getTags(context);
        set.addAll(tags);
        prefs(context).edit().putStringSet(KEY_TAGS, set).apply();
    }

    /** Removes tags. */
    public static void delTags(Context context, List<String> tags) {
        Set<String> set = getTags(context);
        set.removeAll(tags);
        prefs(context).edit().putStringSet(KEY_TAGS, set).apply();
    }

    static Set<String> getTags(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_TAGS, new HashSet<String>()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
