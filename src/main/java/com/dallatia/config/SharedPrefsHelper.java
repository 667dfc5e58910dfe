/*
 * Static helpers that read and write single typed values in a private SharedPreferences file. Each
 * operation has a form that takes an explicit file name and a shorter form that uses the current
 * file name, built from the one static prefix. Every method returns the default or does nothing
 * when context is null. Writes use apply, so the in-memory value changes at once and the disk
 * write happens in the background.
 */
package com.dallatia.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

@SuppressWarnings("unused")
class SharedPrefsHelper {
    private static final String defaultFileName = "config";
    /**
     * The prefix is global to the process: one setNamePrefix call redirects every later short-form
     * call, from any caller, to another file.
     */
    private static String namePrefix = "";

    /**
     * Removes every key in the current file, including the UUID and install time that AppConfig
     * treats as reserved.
     */
    public static void clearAll(Context context) {
        clearAll(context, getSpFileName());
    }

    public static void clearAll(Context context, String fileName) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit().clear().apply();
        }
    }

    /**
     * A value of another type stored under this key makes SharedPreferences throw
     * ClassCastException; the other typed getters behave the same way.
     */
    public static boolean getBoolean(Context context, String fileName, String key, boolean defaultValue) {
        boolean ret = defaultValue;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            ret = sp.getBoolean(key, defaultValue);
        }
        return ret;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, getSpFileName(), key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, getSpFileName(), key, defaultValue);
    }

    public static int getInt(Context context, String fileName, String key, int defaultValue) {
        int ret = defaultValue;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            ret = sp.getInt(key, defaultValue);
        }

        return ret;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLong(context, getSpFileName(), key, defaultValue);
    }

    public static long getLong(Context context, String fileName, String key, long defaultValue) {
        long ret = defaultValue;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            ret = sp.getLong(key, defaultValue);
        }

        return ret;
    }

    private static String getSpFileName() {
        // An empty or null prefix gives "config"; a prefix of "main" gives "main_config", a
        // different file with its own keys.
        return TextUtils.isEmpty(namePrefix) ? defaultFileName : namePrefix + "_" + defaultFileName;
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(context, getSpFileName(), key, defaultValue);
    }

    /**
     * An absent key returns defaultValue.
     */
    public static String getString(Context context, String fileName, String key, String defaultValue) {
        String ret = defaultValue;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            ret = sp.getString(key, defaultValue);
        }

        return ret;
    }

    public static void removeString(Context context, String key) {
        removeString(context, getSpFileName(), key);
    }

    /**
     * Removes the key whatever type its value has, despite the String in the method name.
     */
    public static void removeString(Context context, String fileName, String key) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit()
              .remove(key)
              .apply();
        }
    }

    public static void setBoolean(Context context, String fileName, String key, boolean value) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit()
              .putBoolean(key, value)
              .apply();
        }
    }

    public static void setBoolean(Context context, String key, boolean value) {
        setBoolean(context, getSpFileName(), key, value);
    }

    public static void setInt(Context context, String key, int value) {
        setInt(context, getSpFileName(), key, value);
    }

    public static void setInt(Context context, String fileName, String key, int value) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit()
              .putInt(key, value)
              .apply();
        }
    }

    public static void setLong(Context context, String key, long value) {
        setLong(context, getSpFileName(), key, value);
    }

    public static void setLong(Context context, String fileName, String key, long value) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit()
              .putLong(key, value)
              .apply();
        }
    }

    /**
     * Takes effect for calls made after it; values already written under the old file name stay
     * there and are not moved.
     */
    public static void setNamePrefix(String configLabeName) {
        SharedPrefsHelper.namePrefix = configLabeName;
    }

    public static void setString(Context context, String key, String value) {
        setString(context, getSpFileName(), key, value);
    }

    /**
     * A null value deletes the key, because SharedPreferences treats putString with null like
     * remove.
     */
    public static void setString(Context context, String fileName, String key, String value) {
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sp.edit()
               .putString(key, value)
               .apply();
        }
    }
}
