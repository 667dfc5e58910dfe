package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    private static final String DEFAULT_PREFS_NAME = "config";

    public static void clearAll(Context context) {

        if (context != null) {
            context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    public static void clearAll(Context context, String spName) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    /**
     * 获取Boolean值
     *
     * @param context      上下文
     * @param spName       spName
     * @param key          key
     * @param defaultValue 默认值
     */
    public static boolean getBoolean(Context context, String spName, String key, boolean defaultValue) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取Boolean值
     *
     * @param context      上下文
     * @param key          key
     * @param defaultValue 默认值
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取Int值
     *
     * @param activity     上下文
     * @param key          key
     * @param defaultValue 默认值
     */
    public static int getInt(Context activity, String key, int defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取Int值
     *
     * @param activity     上下文
     * @param spName       spName
     * @param key          key
     * @param defaultValue 默认值
     */
    public static int getInt(Context activity, String spName, String key, int defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return sharedPreferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取Long值
     *
     * @param activity     上下文
     * @param key          key
     * @param defaultValue 默认值
     */
    public static long getLong(Context activity, String key, long defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取long
     *
     * @param activity     上下文
     * @param spName       spName
     * @param key          key
     * @param defaultValue 默认值
     */
    public static long getLong(Context activity, String spName, String key, long defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return sharedPreferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取String
     *
     * @param activity     上下文
     * @param key          key
     * @param defaultValue 默认值
     */
    public static String getString(Context activity, String key, String defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 获取String
     *
     * @param activity     上下文
     * @param spName       spName
     * @param key          key
     * @param defaultValue 默认值
     */
    public static String getString(Context activity, String spName, String key, String defaultValue) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 移除String
     *
     * @param activity 上下文
     * @param key      key
     */
    public static void removeString(Context activity, String key) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key).apply();
        }
    }

    /**
     * 移除String
     *
     * @param activity 上下文
     * @param spName   spName
     * @param key      key
     */
    public static void removeString(Context activity, String spName, String key) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key).apply();
        }
    }


    /**
     * 设置Boolean值
     *
     * @param context 上下文
     * @param spName  spName
     * @param key     key
     * @param value   值
     */
    public static void setBoolean(Context context, String spName, String key, boolean value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value).apply();
        }
    }

    /**
     * 设置Boolean值
     *
     * @param context 上下文
     * @param key     key
     * @param value   值
     */
    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value).apply();
        }
    }

    /**
     * 设置Int值
     *
     * @param activity 上下文
     * @param key      key
     * @param value    值
     */
    public static void setInt(Context activity, String key, int value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value).apply();
        }
    }

    /**
     * 设置Int值
     *
     * @param activity 上下文
     * @param spName   spName
     * @param key      key
     * @param value    值
     */
    public static void setInt(Context activity, String spName, String key, int value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value).apply();
        }
    }


    /**
     * 设置Long值
     *
     * @param activity 上下文
     * @param key      key
     * @param value    值
     */
    public static void setLong(Context activity, String key, long value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, value).apply();
        }
    }

    /**
     * 设置Long值
     *
     * @param activity 上下文
     * @param spName   spName
     * @param key      key
     * @param value    值
     */
    public static void setLong(Context activity, String spName, String key, long value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(key, value).apply();
        }
    }

    /**
     * 设置String值
     *
     * @param activity 上下文
     * @param key      key
     * @param value    值
     */
    public static void setString(Context activity, String key, String value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value).apply();
        }
    }

    /**
     * 设置String值
     *
     * @param activity 上下文
     * @param spName   spName
     * @param key      key
     * @param value    值
     */
    public static void setString(Context activity, String spName, String key, String value) {
        if (activity != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value).apply();
        }
    }
}
