/*
 * Drives a CameraHolder for face capture. startPreview opens the front camera sized to the view,
 * starts the preview and attaches a face detection listener. That listener rewrites faceMatch on
 * every detection result, and onPhoto reads it to decide whether a picture may be taken.
 * onChangeFace switches to the other camera and onLight toggles the torch, and both do nothing
 * unless the camera is open and previewing. ViewStatus holds the observable flags the layout binds
 * to, such as whether the light is on.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.serverlist.camera.CameraHolder;
import com.dallatia.camviewplus.utils.FaceUtils;

import java.io.IOException;

public class FaceDetectionViewModel {
    private final Context mContext;
    public final CameraHolder mCameraManager;
    public final ViewStatus viewStatus;
    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;
    private static final String TAG = "FaceDetectionViewModel";
    @Nullable
    private final RXHandler rxHandler;
    /**
     * Written by faceDetectionListener on every detection frame, so it reflects only the latest
     * result. It is reset to false when the camera is switched.
     */
    private boolean faceMatch;
    private boolean hasFace = false;
    private int toolbarHeight;
    private int viewHeight;
    private int viewWidth;

    public FaceDetectionViewModel(@NonNull Context context, @Nullable RXHandler rxHandler) {
        mContext = context;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraHolder(context);
        viewStatus = new ViewStatus();
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    /**
     * Clears the match and light state first, because the new camera starts with no detection
     * result and with the torch off. The order is stop preview, close, reopen, start preview,
     * restart face detection. Detection is restarted because the listener belonged to the camera
     * that was just closed.
     */
    public void onChangeFace(View view) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing())
            try {
                setFaceMatch(false);
                viewStatus.obserLightSelected.set(false);
                hasFace = false;
                int facing = mCameraManager.getCameraInfo().facing;
                mCameraManager.stopPreview();
                mCameraManager.closeDriver();
                // CameraInfo facing 1 is the front camera and 0 is the back camera, so this swaps
                // between them. Any other facing value falls back to 0.
                if (facing == 1) {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), 0);
                } else if (facing == 0) {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), 1);
                } else {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), 0);
                }
                mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public void onLight(View view) {
        if (mCameraManager == null || !mCameraManager.isOpen() || !mCameraManager.isPreviewing())
            return;
        // The torch is not toggled while the front camera is in use.
        if (mCameraManager.getCameraInfo().facing == 1) return;
        // The observable flag is flipped first and then used as the torch state, so the UI and the
        // torch stay in step.
        viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
        mCameraManager.setTorch(viewStatus.obserLightSelected.get());
    }

    public void onPhoto(View view) {
        // A picture is taken only while the latest detection frame reported a face. Otherwise a
        // toast is shown.
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing() && faceMatch) {
            mCameraManager.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {

                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Stops the preview before passing the image bytes on, so the preview stays
                    // frozen on the captured shot until the camera is restarted.
                    if (mCameraManager != null) {
                        mCameraManager.stopPreview();
                    }
                    if (faceDetectionCall != null) {
                        faceDetectionCall.takePictureCallback(data, mCameraManager);
                    }


                }
            });
        } else {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);

        }
    }

    /**
     * Stops the preview before closing the driver.
     */
    public void releaseCamera() {
        if (mCameraManager != null) {
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCall) {
        this.faceDetectionCall = faceDetectionCall;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    public void startPreview(SurfaceHolder holder, int width, int height) {
        // Does nothing when the camera is already open, so the size and camera choice from the
        // first call are kept.
        if (mCameraManager != null && !mCameraManager.isOpen()) {
            try {
                viewWidth = width;
                viewHeight = height;
                // The framing rect is set before openDriver, from the surface size passed in by
                // the view.
                mCameraManager.setManualFramingRect(viewWidth, viewHeight);
                mCameraManager.openDriver(holder, Camera.CameraInfo.CAMERA_FACING_FRONT);
                mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            // faceMatch simply follows whether this frame has a face, as decided by
            // FaceUtils.isHasFace.
            if (FaceUtils.isHasFace(faces)) {
                setFaceMatch(true);
            } else {
                setFaceMatch(false);
            }
        }
    };

    /**
     * Observable state for data binding. obserLightSelected mirrors the torch, and the notice
     * fields start hidden with empty text.
     */
    public static class ViewStatus {

        public final ObservableBoolean obserLightSelected = new ObservableBoolean(false);
        public final ObservableInt obserNoticeVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");

    }
}
