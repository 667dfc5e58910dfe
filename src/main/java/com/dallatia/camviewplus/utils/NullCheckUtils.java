package com.dallatia.camviewplus.utils;

/**
 * Null tests for use in long condition chains.
 */
public class NullCheckUtils {

    private NullCheckUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
