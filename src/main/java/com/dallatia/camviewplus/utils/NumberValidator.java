package com.dallatia.camviewplus.utils;

import java.util.regex.Pattern;

/**
 * Checks of the text a number field would hold after an edit (NumberFilter): digits only, and for
 * the bounded kinds a whole number in the range without leading zeros. An empty field is allowed
 * so the user can clear it and type again.
 */
public class NumberValidator {
    private static final Pattern DIGITS = Pattern.compile("\\d*");

    private NumberValidator() {
    }

    public static boolean isNumber(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    private static boolean isZeroTo(String text, int max) {
        if (text == null) {
            return false;
        }
        if (text.isEmpty()) {
            return true;
        }
        if (!isNumber(text) || (text.length() > 1 && text.charAt(0) == '0') || text.length() > String.valueOf(max).length()) {
            return false;
        }
        return Integer.parseInt(text) <= max;
    }

    public static boolean isZeroTo255(String text) {
        return isZeroTo(text, 255);
    }

    public static boolean isZeroTo100(String text) {
        return isZeroTo(text, 100);
    }

    public static boolean isZeroTo999(String text) {
        return isZeroTo(text, 999);
    }

    public static boolean isZeroTo9999(String text) {
        return isZeroTo(text, 9999);
    }
}
