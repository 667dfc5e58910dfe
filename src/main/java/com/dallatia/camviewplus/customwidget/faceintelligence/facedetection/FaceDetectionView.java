/*
 * Wraps a camera preview SurfaceView whose preview and face detection are driven by a
 * FaceDetectionViewModel, bound into the inflated layout. The view model is created with no
 * RXHandler. initCamera stores a CameraStatueCallback and registers this view as the surface's
 * holder callback. From then on, surface create, change and destroy events update isAvailable and
 * are passed to that callback. openCamera hands the surface holder and its current size to the
 * view model, and releaseCamera closes the camera and unregisters the holder callback. Call
 * initCamera before the surface exists so its creation is seen, and call openCamera after layout,
 * because an unlaid-out view reports width and height 0.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.serverlist.camera.CameraHolder;

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {
    private FaceDetectionViewModel mFaceDetectionViewModel;
    private LayoutFacedetectionviewBinding binding;
    private static final String TAG = FaceDetectionView.class.getSimpleName();
    /**
     * True only between surfaceCreated and surfaceDestroyed. Callers can check it before
     * openCamera so the preview is not started on a surface that does not exist yet.
     */
    private boolean isAvailable;
    private CameraStatueCallback cameraStatueCallback;
    /**
     * Kept here and also copied into the view model by setToolbarHeight.
     */
    private int toolbarHeight;

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_facedetectionview, this, true);
        // A null RXHandler is passed, which the view model's constructor marks as allowed.
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }

    /**
     * Only registers for surface events and does not open the camera. The callback set here is
     * what receives cameraViewCreated, so registering after the surface already exists misses that
     * event.
     */
    public void initCamera(CameraStatueCallback callback) {
        setCameraStatueCallback(callback);
        binding.surfaceView.getHolder().addCallback(this);
        binding.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void openCamera() {
        // Width and height are read at call time and become the view model's framing rect. The
        // view model opens the camera only if it is not already open, so repeated calls do
        // nothing.
        mFaceDetectionViewModel.startPreview(binding.surfaceView.getHolder(), binding.surfaceView.getWidth(), binding.surfaceView.getHeight());
    }

    /**
     * The camera is stopped and closed before the holder callback is removed. After this, surface
     * events no longer change isAvailable or reach the status callback.
     */
    public void releaseCamera() {
        mFaceDetectionViewModel.releaseCamera();
        if (binding.surfaceView.getHolder() != null) {
            binding.surfaceView.getHolder().removeCallback(this);
        }
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }

    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCallBack) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCallBack);
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        mFaceDetectionViewModel.setToolbarHeight(toolbarHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each surface callback checks for null, so the surface can come and go before initCamera
        // has supplied a status callback.
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewChanged();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewCreated();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewDestroyed();
    }

    /**
     * Receiver for camera results, stored in the view model through setFaceDetectionCallBack.
     * takePictureCallback is called from the view model's onPhoto after the preview has been
     * stopped.
     */
    public interface FaceDetectionCallBack {
        /**
         * 当前帧检测到人脸后的回调
         *
         * @param faces        检测到的人脸
         * @param camera       检测到人脸的摄像头
         * @param holder       摄像头管理类
         * @param faceHasError 疑似人脸误识别
         * @param width        检测帧图宽
         * @param height       检测帧图高
         */
        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraHolder holder, int faceHasError, int width, int height);

        /**
         * 拍照按钮后，图片回调
         *
         * @param bytes  图片数据
         * @param holder 摄像头管理类
         */
        void takePictureCallback(byte[] bytes, CameraHolder holder);

        /**
         * 人脸匹配回调
         *
         * @param faces  为 null 说明无人脸
         * @param holder 摄像头管理类
         * @param match  true 为正确人脸  false为错误人脸
         */
        void faceMatchCallBack(Camera.Face[] faces, CameraHolder holder, boolean match);
    }
}
