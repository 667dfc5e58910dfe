package com.dallatia.camviewplus.utils;

/**
 * Height of the video area for a width and the local setting "configVideoAspectRatio"
 * (0 = 4:3, 1 = 16:9, the choices of the local settings page).
 */
public class AspectRatioUtils {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatioUtils() {
    }

    public static int getAspectRatio(int aspectRatioMode, int width) {
        if (aspectRatioMode == RATIO_4_3) {
            return width * 3 / 4;
        }
        return width * 9 / 16;
    }
}
