/*
 * Owns the phone camera (android.hardware.Camera) for a preview surface: opens the camera facing the
 * asked way, previews into the surface holder, runs the camera's face detection, switches the torch
 * and takes a picture. The framing size (the view's size) picks the preview size closest to it.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

public class CameraHolder {
    private final Context mContext;
    private Camera mCamera;
    private Camera.CameraInfo mCameraInfo;
    private SurfaceHolder mHolder;
    private boolean previewing;
    private boolean faceDetecting;
    private int framingWidth;
    private int framingHeight;

    public CameraHolder(Context context) {
        this.mContext = context;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public synchronized Camera.CameraInfo getCameraInfo() {
        return mCameraInfo;
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    public synchronized void setManualFramingRect(int width, int height) {
        this.framingWidth = width;
        this.framingHeight = height;
    }

    /**
     * Opens the first camera with the given facing (Camera.CameraInfo.CAMERA_FACING_*), or camera 0
     * when none faces that way, and shows its preview in the holder.
     */
    public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        Camera camera = Camera.open(cameraId);
        if (camera == null) {
            throw new IOException("camera " + cameraId + " cannot be opened");
        }
        mCameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, mCameraInfo);
        mCamera = camera;
        mHolder = holder;
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(displayOrientation());
        choosePreviewSize();
    }

    /** The preview rotation that shows the picture upright on the current screen rotation. */
    private int displayOrientation() {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
        }
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (mCameraInfo.orientation + degrees) % 360) % 360;
        }
        return (mCameraInfo.orientation - degrees + 360) % 360;
    }

    private void choosePreviewSize() {
        if (framingWidth <= 0 || framingHeight <= 0) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = parameters == null ? null : parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        // Preview sizes are landscape; the view is compared with its long side first.
        int longSide = Math.max(framingWidth, framingHeight);
        int shortSide = Math.min(framingWidth, framingHeight);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width - longSide) + Math.abs((long) size.height - shortSide);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        parameters.setPreviewSize(best.width, best.height);
        mCamera.setParameters(parameters);
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            mCamera.setFaceDetectionListener(null);
            mCamera.release();
            mCamera = null;
        }
        previewing = false;
        faceDetecting = false;
    }

    public synchronized void startPreview() {
        if (mCamera != null && !previewing) {
            mCamera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && previewing) {
            if (faceDetecting) {
                mCamera.stopFaceDetection();
                faceDetecting = false;
            }
            mCamera.stopPreview();
            previewing = false;
        }
    }

    /** Face detection runs on a previewing camera that can detect faces; the listener gets each result. */
    public synchronized void startFaceDetection(Camera.FaceDetectionListener listener) {
        if (mCamera == null || !previewing) {
            return;
        }
        mCamera.setFaceDetectionListener(listener);
        Camera.Parameters parameters = mCamera.getParameters();
        if (!faceDetecting && parameters != null && parameters.getMaxNumDetectedFaces() > 0) {
            mCamera.startFaceDetection();
            faceDetecting = true;
        }
    }

    /** Torch on or off, on cameras that have one. */
    public synchronized void setTorch(boolean on) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters == null ? null : parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    /** Takes a JPEG picture; the camera stops its preview while it does. */
    public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (mCamera == null || !previewing) {
            return;
        }
        faceDetecting = false;
        mCamera.takePicture(shutter, null, jpeg);
    }
}
