package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File jobs of the app's media and exports: writing a text file, handing a file to other apps
 * (through the app's FileProvider, authority "<package>.fileprovider") and copying a snapshot or
 * recording into the phone's gallery. The Observables do their work when subscribed.
 */
public class MediaFileUtil {

    private MediaFileUtil() {
    }

    /** Writes {@code content} to dir/fileName (the folder is made if needed); emits whether it worked. */
    public static Observable<Boolean> writeTxtToFiles(String content, String dir, String fileName) {
        return Observable.fromCallable(() -> FileUtils.createOrExistsDir(dir)
                && FileIOUtils.writeFileFromString(new File(dir, fileName), content, false));
    }

    /** A content Uri other apps may read {@code file} through. */
    public static Uri getShareFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Copies the picture or video at {@code path} into the gallery as {@code fileName} (an .mp4 or
     * .avi name goes to the videos, anything else to the pictures); emits true when done.
     */
    public static Observable<Boolean> addFileToGallery(Context context, String path, String fileName) {
        return Observable.fromCallable(() -> {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IllegalArgumentException("no file " + path);
            }
            boolean video = fileName.endsWith(".mp4") || fileName.endsWith(".avi");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
                Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri item = resolver.insert(collection, values);
                if (item == null) {
                    throw new IllegalStateException("gallery refused " + fileName);
                }
                try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(item)) {
                    if (out == null) {
                        throw new IllegalStateException("gallery refused " + fileName);
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
                File target = new File(dir, fileName);
                if (!FileUtils.copy(source, target)) {
                    throw new IllegalStateException("copy failed " + target);
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
            return true;
        });
    }
}
