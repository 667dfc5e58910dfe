package com.dallatia.camviewplus.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.regex.Pattern;

/**
 * String helpers: texts from resources and blank removal (e.g. to log JSON on one line).
 */
public class StringCodecUtil {

    private static final Pattern BLANK = Pattern.compile("\\s+");

    private StringCodecUtil() {
    }

    public static String getStringByResId(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }

    /** The text without spaces, tabs and line breaks. */
    public static String replaceAllBlank(String text) {
        if (text == null) {
            return "";
        }
        return BLANK.matcher(text).replaceAll("");
    }
}
