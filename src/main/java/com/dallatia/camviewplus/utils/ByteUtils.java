package com.dallatia.camviewplus.utils;

import java.util.Locale;

/**
 * Byte counts for display.
 */
public class ByteUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private ByteUtils() {
    }

    /** e.g. 1536 gives "1.50KB"; plain bytes are shown without decimals. */
    public static String byteToString(long size) {
        if (size < 1024) {
            return size + UNITS[0];
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
