/*
 * Phone model checks. The live grid limits hardware decoding on the Galaxy S21 family
 * (SM-G991 / SM-G996 / SM-G998), whose decoder cannot serve a full 16-view page.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

public class DeviceModelUtils {
    private static final String[] S21_MODELS = {"SM-G991", "SM-G996", "SM-G998"};

    public static boolean isS21Mode() {
        String model = Build.MODEL;
        if (model == null) return false;
        for (String s21 : S21_MODELS) {
            if (model.toUpperCase().startsWith(s21)) return true;
        }
        return false;
    }
}
