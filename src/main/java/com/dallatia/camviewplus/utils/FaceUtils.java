/*
 * Face checks on what the phone camera's face detection reports.
 */
package com.dallatia.camviewplus.utils;

import android.hardware.Camera;

public class FaceUtils {

    /** True when the detection found at least one face. */
    public static boolean isHasFace(Camera.Face[] faces) {
        return faces != null && faces.length > 0;
    }
}
