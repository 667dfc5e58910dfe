package com.dallatia.camviewplus.help;

import android.text.Layout;

import androidx.annotation.StringRes;

/**
 * One hint text of a help picture: where it starts (margins in the picture's design pixels), the
 * text and the width it wraps at. The text is left aligned unless alignment is changed.
 */
public class HelpHintItem {
    public final int marginLeft;
    public final int marginTop;
    @StringRes
    public final int textRes;
    public final int width;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public HelpHintItem(int marginLeft, int marginTop, @StringRes int textRes, int width) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.textRes = textRes;
        this.width = width;
    }
}
