/*
 * Picks the picture of a face for the AI panel's add-face (261) and search-by-image (262) rows: taken
 * with the phone's camera (FaceDetectionView, which takes it only while it sees a face) or checked in
 * the album (AlbumFileActivity, 260). The pictures then show in the album in the row's mode, where a tap
 * opens AIAddFacesActivity (261) or FaceSearchSnapedFacesActivity (262). An album picture without a
 * face is refused.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseAlbumFaceActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseTakePictureViewModel;
import com.dallatia.camviewplus.serverlist.camera.CameraHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaceTakePictureActivity extends BaseAlbumFaceActivity implements CameraStatueCallback, FaceDetectionView.FaceDetectionCallBack {
    private int requestCode;
    private boolean cameraGranted;
    private FaceDetectionView faceDetectionView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facetakepicture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra("requestCode", 261);
        RSToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(requestCode == 262 ? R.string.FACE_TITLE_SEARCHBYIMAGE : R.string.FACE_TITLE_ADDNEWFACE);
        toolbar.setRightText1Text(R.string.SERVERLIST_QRCODE_ALBUM);
        toolbar.setRightText1TextVisibility(View.VISIBLE);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                startActivityForResult(new Intent(FaceTakePictureActivity.this, AlbumFileActivity.class).putExtra("requestCode", 260), 260);
            }
        });
        faceDetectionView = findViewById(R.id.face_detection_view);
        faceDetectionView.initCamera(this);
        faceDetectionView.setFaceDetectionCallBack(this);
        findViewById(R.id.btn_photo).setOnClickListener(v -> faceDetectionView.getmFaceDetectionViewModel().onPhoto(v));
        requestPermissions(Manifest.permission.CAMERA);
    }

    @Override
    protected void permissionsGranted(List requestList) {
        cameraGranted = true;
        if (faceDetectionView.isAvailable()) faceDetectionView.openCamera();
    }

    @Override
    public void cameraViewCreated() {
        if (cameraGranted) faceDetectionView.openCamera();
    }

    @Override
    public void cameraViewChanged() {
    }

    @Override
    public void cameraViewDestroyed() {
        faceDetectionView.getmFaceDetectionViewModel().releaseCamera();
    }

    @Override
    public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraHolder holder, int faceHasError, int width, int height) {
    }

    @Override
    public void takePictureCallback(byte[] bytes, CameraHolder holder) {
        String path = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg").getPath();
        if (new BaseTakePictureViewModel(this).operationPictureData(bytes, holder, path)) {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(path);
            showPictures(imageUrls);
        }
    }

    @Override
    public void faceMatchCallBack(Camera.Face[] faces, CameraHolder holder, boolean match) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 260 || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> imageUrls = data.getStringArrayListExtra("imageUrls");
        if (imageUrls == null || imageUrls.isEmpty()) return;
        for (String url : imageUrls) {
            FaceDetector.Face[] faces = faceDetecteByImage(url);
            if (faces == null || faces[0] == null) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
                return;
            }
        }
        showPictures(imageUrls);
    }

    private void showPictures(ArrayList<String> imageUrls) {
        startActivity(new Intent(this, AlbumFileActivity.class).putExtra("requestCode", requestCode)
                .putStringArrayListExtra("imageUrls", imageUrls));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceDetectionView.releaseCamera();
    }
}
