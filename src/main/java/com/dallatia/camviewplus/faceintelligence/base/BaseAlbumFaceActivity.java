/*
 * Adds album picking and face detection helpers on top of BaseFaceActivity. intentToAlbum opens
 * the system content picker for images under request code 260. The faceDetecteByImage methods load
 * an image from a path, straighten its rotation, shrink it, and run android.media.FaceDetector for
 * at most one face, recycling their bitmaps before returning. showDialog shows a one-button
 * message alert.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.utils.BitmapUtils;

public abstract class BaseAlbumFaceActivity extends BaseFaceActivity{

	protected void intentToAlbum() {
		// ACTION_GET_CONTENT with an image MIME type lets the user pick from any image provider;
		// the choice comes back through onActivityResult with request code 260.
		Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
		albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(albumIntent, 260);
	}

	private void getImagePath(Intent data) {
		if (data != null) {
			String[] proj = { MediaStore.Images.Media.DATA };
			Uri uri = data.getData();
			Cursor cursor = getContentResolver().query(uri, proj, null, null,
					null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(proj[0]);
					String imgPath = cursor.getString(columnIndex);
					cursor.close();
					Bitmap originBitmap = BitmapUtils.getRotationAngleZeroBitmap(imgPath);
					if (!BitmapUtils.isEmptyBitmap(originBitmap)) {
						Bitmap copyBitmap = originBitmap.copy(Bitmap.Config.RGB_565, true);
						if (!BitmapUtils.isEmptyBitmap(copyBitmap)) {
							Bitmap scaledBitmap = BitmapUtils.compressByScale(copyBitmap, 1280);
							if (!BitmapUtils.isEmptyBitmap(scaledBitmap)) {
								FaceDetector fd = new FaceDetector(scaledBitmap.getWidth(), scaledBitmap.getHeight(), 10);
								if (fd.findFaces(scaledBitmap, new FaceDetector.Face[10]) <= 0) {
									ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
								}
								scaledBitmap.recycle();
							}
							copyBitmap.recycle();
						}
						originBitmap.recycle();
					}
				}
			}
		}
	}

	/**
	 * Returns null when the path is empty or a decode step fails. Otherwise it returns a
	 * one-element array whose element stays null when no face is found, because the count returned
	 * by findFaces is not checked.
	 */
	protected FaceDetector.Face[] faceDetecteByImage(String mImgPath) {
		if (TextUtils.isEmpty(mImgPath))
			return null;
		// Decodes a downsampled bitmap and then rotates it by the degree getRotateDegree reads for
		// the file, so detection runs on an upright image.
		Bitmap faceBitmap = BitmapUtils.decodeSampledBitmapFromFile(mImgPath, 1280);
		if (faceBitmap == null)
			return null;
		int degree = BitmapUtils.getRotateDegree(mImgPath);
		Bitmap rotatedBitmap = BitmapUtils.getRotationAngleZeroBitmap(faceBitmap, degree);
		if (BitmapUtils.isEmptyBitmap(rotatedBitmap))
			return null;
		FaceDetector.Face[] faceList = new FaceDetector.Face[1];
		// The limit of 1 face matches the one-element array given to findFaces.
		FaceDetector fd = new FaceDetector(rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), 1);
		fd.findFaces(rotatedBitmap, faceList);
		// The bitmaps are recycled only after detection; the Face results keep their own values
		// and do not refer back to the bitmap.
		faceBitmap.recycle();
		rotatedBitmap.recycle();
		return faceList;
	}

	/**
	 * Follows the same return rules as faceDetecteByImage, but straightens the image from the path
	 * first and then scales a copy, instead of decoding a downsampled bitmap.
	 */
	protected FaceDetector.Face[] faceDetecteByImage3(String mImgPath) {
		if (TextUtils.isEmpty(mImgPath))
			return null;
		Bitmap originBitmap = BitmapUtils.getRotationAngleZeroBitmap(mImgPath);
		if (BitmapUtils.isEmptyBitmap(originBitmap))
			return null;
		// FaceDetector only accepts RGB_565 bitmaps, so the straightened image is copied into that
		// format before scaling.
		Bitmap copyBitmap = originBitmap.copy(Bitmap.Config.RGB_565, true);
		if (BitmapUtils.isEmptyBitmap(copyBitmap))
			return null;
		Bitmap faceBitmap = BitmapUtils.compressByScale(copyBitmap, 1280);
		if (BitmapUtils.isEmptyBitmap(faceBitmap))
			return null;
		FaceDetector.Face[] faceList = new FaceDetector.Face[1];
		FaceDetector fd = new FaceDetector(faceBitmap.getWidth(), faceBitmap.getHeight(), 1);
		fd.findFaces(faceBitmap, faceList);
		faceBitmap.recycle();
		copyBitmap.recycle();
		originBitmap.recycle();
		return faceList;
	}

	protected void showDialog() {
		// Message dialog with a single confirm action that only dismisses it; no choice is
		// reported back.
		DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this, 1);
		builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
				.setMessage(R.string.FACE_FACES_ADD_ALERT_CONTENT)
				.addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM,
						0, new CustomDialogAction.ActionListener() {
							@Override
							public void onClick(CustomDialog dialog, int which) {
								dialog.dismiss();
							}
						});
		builder.show();
	}

}
