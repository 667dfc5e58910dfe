/*
 * Turns the raw bytes of a camera capture into a JPEG file. It decodes the bytes, rotates them by
 * the camera's orientation, scales the result and saves it under the given name.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.blankj.utilcode.util.ImageUtils;
import com.dallatia.camviewplus.serverlist.camera.CameraHolder;
import com.dallatia.camviewplus.utils.BitmapUtils;

public class BaseTakePictureViewModel {

	private static final String TAG = "BaseTakePictureViewModel";
	private final Context mContext;
	public BaseTakePictureViewModel(Context context) {
		this.mContext = context;

	}

	/**
	 * Returns false when the bytes do not decode, mCameraHolder is null or it gives no CameraInfo;
	 * otherwise returns whether ImageUtils.save succeeded.
	 */
	public boolean operationPictureData(byte[] data, CameraHolder mCameraHolder, String tmpImgName) {
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		if (bmp == null || mCameraHolder == null)
			return false;
		Camera.CameraInfo cameraInfo = mCameraHolder.getCameraInfo();
		if (cameraInfo != null) {
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				// For the front camera, a horizontal scale of -1 mirrors the image while rotating
				// it by the sensor orientation. The back camera keeps a scale of 1.
				bmp = BitmapUtils.rotate(bmp, cameraInfo.orientation, -1f, 1f, false);
			} else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				bmp = BitmapUtils.rotate(bmp, cameraInfo.orientation, 1f, 1f, false);
			}

			Bitmap scaledBmp = BitmapUtils.compressByScale(bmp, 800);
			if (bmp != null) {
				boolean success = ImageUtils.save(scaledBmp, tmpImgName, Bitmap.CompressFormat.JPEG);
				scaledBmp.recycle();
				return success;
			}
		}
		bmp.recycle();
		return false;
	}

}
