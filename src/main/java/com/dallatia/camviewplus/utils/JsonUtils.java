/*
 * Wraps Gson parsing so that a syntax error yields null instead of an exception, logging the bad
 * input through Bugly, and also through LogUtils2 for the String-to-Class form. Every call builds
 * a new default Gson through getDefaultGson, so no parser state is shared between calls.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.crashreport.BuglyLog;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final String LOG_TAG = "GsonUtil";

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        T t = null;
        // Only JsonSyntaxException is caught; callers must treat a null result as a failed parse.
        try {
            t = getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            BuglyLog.e(LOG_TAG, json.toString());
        }
        return t;
    }

    public static <T> T fromJson(JsonElement json, Type type) {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            BuglyLog.e(LOG_TAG, json.toString());
        }
        return t;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils2.e(LOG_TAG, json);
            BuglyLog.e(LOG_TAG, json);
        }
        return t;
    }

    public static <T> T fromJson(String json, Type type) {
        T t = null;
        try {
            t = getDefaultGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            BuglyLog.e(LOG_TAG, json);
        }
        return t;
    }

    /**
     * A fresh Gson with default settings is built on each call, with no custom adapters.
     */
    public static Gson getDefaultGson() {
        return new GsonBuilder().create();
    }


    /**
     * Nothing is caught here, so Gson serialisation errors reach the caller.
     */
    public static <T> String toJson(T object) {
        return getDefaultGson().toJson(object);
    }
}
