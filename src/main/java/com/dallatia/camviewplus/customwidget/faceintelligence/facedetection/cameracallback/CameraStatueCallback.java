/*
 * What FaceDetectionView reports about its camera surface: created (the camera may be opened),
 * changed, and destroyed (the camera must be released).
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

public interface CameraStatueCallback {
    void cameraViewCreated();

    void cameraViewChanged();

    void cameraViewDestroyed();
}
