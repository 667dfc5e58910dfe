package com.dallatia.camviewplus.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Colors every occurrence of a search keyword inside a title (case-insensitive).
 */
public class SearchHighlightUtils {

    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        String lowText = text.toLowerCase(Locale.ROOT);
        String lowKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowText.indexOf(lowKey);
        while (start >= 0) {
            int end = start + lowKey.length();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowText.indexOf(lowKey, end);
        }
        return s;
    }
}
