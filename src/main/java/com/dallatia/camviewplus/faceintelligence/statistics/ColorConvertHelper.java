package com.dallatia.camviewplus.faceintelligence.statistics;

import android.graphics.Color;

import java.util.List;

/**
 * Turns the device's space heat map (one gray level 0..255 per point, row by row) into the colours
 * drawn over the background picture: cold points blue, hot points red (hue 240 down to 0); points
 * nobody passed stay transparent.
 */
public class ColorConvertHelper {
    private static final float COLD_HUE = 240f;
    private final float[] hsv = {0f, 1f, 1f};

    public int[] grayList2ColorHsv(List<Integer> grayList) {
        if (grayList == null) return new int[0];
        int[] colors = new int[grayList.size()];
        for (int i = 0; i < colors.length; i++) {
            Integer value = grayList.get(i);
            int gray = value == null ? 0 : Math.max(0, Math.min(255, value));
            if (gray == 0) {
                colors[i] = Color.TRANSPARENT;
                continue;
            }
            hsv[0] = COLD_HUE * (255 - gray) / 255f;
            colors[i] = Color.HSVToColor(160, hsv);
        }
        return colors;
    }
}
