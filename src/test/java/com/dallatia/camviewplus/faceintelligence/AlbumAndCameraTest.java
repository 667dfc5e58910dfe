package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceTakePictureActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseTakePictureViewModel;
import com.dallatia.camviewplus.serverlist.camera.CameraHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/** A face picture taken on the add-face row's camera page goes through the album to the add-face page; the camera takes it only with a face. */
@RunWith(RobolectricTestRunner.class)
public class AlbumAndCameraTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Intent next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pictureTakenForTheAddFaceRowGoesFromTheAlbumToTheAddFacePage() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceTakePictureActivity.class).putExtra("requestCode", 261);
        FaceTakePictureActivity page = Robolectric.buildActivity(FaceTakePictureActivity.class, intent).setup().get();
        FaceDetectionView camera = page.findViewById(R.id.face_detection_view);
        page.cameraViewCreated();
        CameraHolder holder = camera.getmFaceDetectionViewModel().mCameraManager;
        assertTrue(holder.isPreviewing());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        page.takePictureCallback(jpeg.toByteArray(), holder);   // what the camera hands over once it took the picture

        Intent albumIntent = next(page);
        assertEquals(261, albumIntent.getIntExtra("requestCode", -1));
        String picture = albumIntent.getStringArrayListExtra("imageUrls").get(0);
        assertTrue(new File(picture).length() > 0);
        AlbumFileActivity album = Robolectric.buildActivity(AlbumFileActivity.class, albumIntent).setup().get();
        RecyclerView grid = album.findViewById(R.id.albumfile_recycler);
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 1); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_parent).performClick();

        Intent addFace = next(album);
        assertEquals(AIAddFacesActivity.class.getName(), addFace.getComponent().getClassName());
        assertEquals(picture, addFace.getStringExtra("imagePath"));
    }

    /** The phone's album: one picture in its camera folder, one elsewhere. */
    public static class PhoneAlbum extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/face.jpg", "Camera", "image/jpeg", 1700000000L, 0f, 0f, 1000L});
            cursor.addRow(new Object[]{"/sdcard/Download/other.jpg", "Download", "image/jpeg", 1700000000L, 0f, 0f, 1000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theAlbumButtonShowsThePicturesOfThePhonesCameraFolder() throws Exception {
        Robolectric.setupContentProvider(PhoneAlbum.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceTakePictureActivity.class).putExtra("requestCode", 261);
        FaceTakePictureActivity page = Robolectric.buildActivity(FaceTakePictureActivity.class, intent).setup().get();
        page.findViewById(R.id.tv_righttext1).performClick();

        Intent albumIntent = next(page);
        assertEquals(260, albumIntent.getIntExtra("requestCode", -1));
        AlbumFileActivity album = Robolectric.buildActivity(AlbumFileActivity.class, albumIntent).setup().get();
        RecyclerView grid = album.findViewById(R.id.albumfile_recycler);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    private FaceDetectionView openFrontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        FaceDetectionView view = new FaceDetectionView(Robolectric.buildActivity(Activity.class).setup().get());
        view.openCamera();
        assertTrue(view.getmFaceDetectionViewModel().mCameraManager.isPreviewing());
        return view;
    }

    @Test
    public void pictureOfADetectedFaceIsSavedAsJpeg() throws Exception {
        FaceDetectionView view = openFrontCamera();
        AtomicReference<CameraHolder> taken = new AtomicReference<>();
        view.setFaceDetectionCallBack(new FaceDetectionView.FaceDetectionCallBack() {
            @Override
            public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraHolder holder, int faceHasError, int width, int height) {
            }

            @Override
            public void takePictureCallback(byte[] bytes, CameraHolder holder) {
                taken.set(holder);
            }

            @Override
            public void faceMatchCallBack(Camera.Face[] faces, CameraHolder holder, boolean match) {
            }
        });
        view.getmFaceDetectionViewModel().setFaceMatch(true);
        view.getmFaceDetectionViewModel().onPhoto(view);
        assertTrue(taken.get() != null);
        assertFalse(taken.get().isPreviewing());

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        File out = new File(folder.getRoot(), "face.jpg");
        assertTrue(new BaseTakePictureViewModel(RuntimeEnvironment.getApplication())
                .operationPictureData(jpeg.toByteArray(), taken.get(), out.getPath()));
        assertTrue(out.length() > 0);
    }

    @Test
    public void noPictureIsTakenWithoutAFace() {
        FaceDetectionView view = openFrontCamera();
        AtomicReference<byte[]> taken = new AtomicReference<>();
        view.setFaceDetectionCallBack(new FaceDetectionView.FaceDetectionCallBack() {
            @Override
            public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraHolder holder, int faceHasError, int width, int height) {
            }

            @Override
            public void takePictureCallback(byte[] bytes, CameraHolder holder) {
                taken.set(bytes);
            }

            @Override
            public void faceMatchCallBack(Camera.Face[] faces, CameraHolder holder, boolean match) {
            }
        });
        view.getmFaceDetectionViewModel().onPhoto(view);
        assertNull(taken.get());
        assertTrue(view.getmFaceDetectionViewModel().mCameraManager.isPreviewing());
    }
}
