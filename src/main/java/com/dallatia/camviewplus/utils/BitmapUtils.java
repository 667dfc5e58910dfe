/*
 * Static helpers that decode, resize, rotate and encode Android bitmaps from files, content uris,
 * drawable resources and Base64 strings. Decoding to a size runs in two passes: a bounds-only
 * decode fills BitmapFactory.Options with the raw dimensions, a sample size is chosen from them,
 * and a second decode reads the reduced pixels. isEmptyBitmap is the shared guard, treating null
 * or zero-sized bitmaps as nothing to work on. Several methods recycle their input when they
 * return a different bitmap, so callers must keep only the returned reference.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * No null or empty check here, unlike getBitmapByBase64Decode; BitmapFactory yields null when
     * the decoded bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] data = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Encodes as JPEG at quality 60 with NO_WRAP, so the string has no line breaks; returns null
     * for an empty bitmap and an empty string if the stream throws.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            baos.flush();
            result = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Size-capped variant: the JPEG quality is picked by getBitmapBytebyMaxByteSize, and null
     * comes back for an empty bitmap or a non-positive limit.
     */
    public static String bitmapToBase64(Bitmap bitmap, long maxByteSize) {
        if (isEmptyBitmap(bitmap) || maxByteSize <= 0) {
            return null;
        }
        byte[] bitmapByte = getBitmapBytebyMaxByteSize(bitmap, maxByteSize);
        if (bitmapByte == null) {
            return null;
        }
        return Base64.encodeToString(bitmapByte, Base64.NO_WRAP);
    }

    /**
     * Returns 2 raised to ceil(r/2), where r is the smaller of the rounded height and width
     * ratios, or 1 when the image already fits. For 4000x3000 against 1000x1000 the ratios are 3
     * and 4, r is 3, reducedPower becomes 2, giving 4; r of 2 gives 2 and r of 5 gives 8. When one
     * edge is under half its requested size its ratio rounds to 0 and 0 is returned.
     */
    public static int calculateInSampleSize(int actualWidth, int actualHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (actualHeight > reqHeight || actualWidth > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width

            int heightRatio = Math.round((float) actualHeight
                    / (float) reqHeight);
            int widthRatio = Math.round((float) actualWidth / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            if (inSampleSize > 1) {
                int reducedPower = inSampleSize / 2;
                int remainder = inSampleSize % 2;
                if (remainder != 0) {
                    reducedPower += 1;
                }
                inSampleSize = 1 << reducedPower;
            }
        }

        return inSampleSize;
    }

    /**
     * Doubles the sample size while both halved edges stay at or above the request, giving the
     * largest power of two that keeps the decoded image no smaller than reqWidth by reqHeight. For
     * 4000x3000 against 1000x750: 2000x1500 passes (2), 1000x750 passes (4), 500 fails, so 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Width and height are shifted in place, and height is halved only after width passes, so
        // the two stay in step.
        while ((width >>= 1) >= reqWidth) {
            if ((height >>= 1) < reqHeight) {
                break;
            }
            inSampleSize <<= 1;
        }

        return inSampleSize;
    }

    /**
     * Caps the longer edge at maxEdge and scales the other by the same ratio, truncating;
     * 4000x3000 with maxEdge 1000 becomes 1000x750. A square goes through the height branch, and a
     * bitmap already within the cap is returned as is.
     */
    public static Bitmap compressByScale(Bitmap bitmap, int maxEdge) {
        if (isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        if (bitmap.getWidth() > bitmap.getHeight()) {
            if (bitmap.getWidth() <= maxEdge) return bitmap;
            int newHeight = (int) (maxEdge * (1.0f * bitmap.getHeight() / bitmap.getWidth()));
            return ImageUtils.compressByScale(bitmap, maxEdge, newHeight, false);
        } else {
            if (bitmap.getHeight() <= maxEdge) return bitmap;
            int newWidth = (int) (maxEdge * (1.0f * bitmap.getWidth() / bitmap.getHeight()));
            return ImageUtils.compressByScale(bitmap, newWidth, maxEdge, false);
        }
    }

    /**
     * The source is recycled only when createScaledBitmap returns a new object, so callers must
     * use only the returned bitmap afterwards.
     */
    public static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) src.recycle();
        return dst;
    }

    /**
     * Never enlarges: the target keeps the aspect ratio with its longer edge at the smaller of the
     * raw edge and maxEdge. The power-of-two sample keeps the decoded image at least the target
     * size, and it is then drawn with bitmap filtering onto an exact-size RGB_565 bitmap. For a
     * 4000x3000 file with maxEdge 1000 the target is 1000x750, sample 4 decodes 1000x750, and the
     * scale is 1.0.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int maxEdge) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        final int rawWidth = options.outWidth;
        final int rawHeight = options.outHeight;
        int newWidth = maxEdge;
        int newHeight = maxEdge;
        if (rawWidth > rawHeight) {
            if (rawWidth <= maxEdge) newWidth = rawWidth;
            newHeight = (int) (newWidth * (1.0f * rawHeight / rawWidth));
        } else {
            if (rawHeight <= maxEdge) newHeight = rawHeight;
            newWidth = (int) (newHeight * (1.0f * rawWidth / rawHeight));
        }
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (isEmptyBitmap(source)) {
            return null;
        }

        //calculate scale parameter
        int height = source.getHeight();
        int width = source.getWidth();
        float scaleHeight = (newHeight * 1.0f) / height;
        float scaleWidth = (newWidth * 1.0f) / width;
        Bitmap resizeBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resizeBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        canvas.save();
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pfd);
        canvas.drawBitmap(source, matrix, null);
        canvas.restore();
        // The sampled source is recycled once drawn; only the resized copy leaves this method.
        source.recycle();
        return resizeBitmap;
    }

    /**
     * For a null uri or a scheme other than content or file, both helpers do nothing: the bounds
     * stay 0, the loop stops at 1 and null is returned. Any Throwable from the full decode,
     * including running out of memory, is logged and yields null.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        readBitmapScale(context, uri, options);
        int inSampleSize = 1;
        // With integer division the test reduces to outWidth / inSampleSize <= 1.4 * reqWidth and
        // the same for height, and inSampleSize grows by one, not by powers of two. For 4000x3000
        // against 1000x1000: 2 leaves 2000 > 1400, 3 gives 1333 and 1000, so 3 is chosen.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            // stop once both edges are within 1.4 times the requested size
            if (options.outWidth / inSampleSize <= reqWidth
                    || !(options.outWidth / inSampleSize > reqWidth * 1.4)) {
                if (options.outHeight / inSampleSize <= reqHeight
                        || !(options.outHeight / inSampleSize > reqHeight * 1.4)) {
                    break;
                }
            }
            inSampleSize++;
        }

        // The decoder may round a value that is not a power of two down to one, so the decoded
        // size can exceed the 1.4 bound.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是ARGB_8888(4字节) 565是2字节
        Bitmap bitmap = null;
        try {
            bitmap = readBitmapData(context, uri, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Renders a drawable resource at its intrinsic size onto a new bitmap; build picks the config,
     * ARGB_8888 with alpha at 2013 or above and RGB_565 without alpha below it. The drawable is
     * loaded through Utils.getApp().
     */
    public static Bitmap getBitmap(@DrawableRes int drawableRes, int build) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap;
        if (build >= 2013) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.RGB_565);
        }
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Null or empty input returns null without decoding; decoding goes through EncodeUtils rather
     * than android.util.Base64.
     */
    public static Bitmap getBitmapByBase64Decode(String imageBase64) {
        Bitmap imgBitmap = null;
        if (!TextUtils.isEmpty(imageBase64)) {
            byte[] imageBytes = EncodeUtils.base64Decode(imageBase64);
            imgBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        return imgBitmap;
    }

    /**
     * Finds a JPEG quality whose output fits in maxSize bytes. Quality 100 is returned if it fits;
     * if even quality 0 reaches maxSize, those quality-0 bytes are returned as they are. Otherwise
     * a binary search over 0..100 narrows min and max, stopping early on an exact size match.
     */
    public static byte[] getBitmapBytebyMaxByteSize(Bitmap bitmap, long maxSize) {
        if (isEmptyBitmap(bitmap) || maxSize <= 0) {
            return null;
        }
        int result = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, result, baos);

        if (baos.size() <= maxSize) {
            return baos.toByteArray();
        }

        int min = 0;
        int max = result;

        baos.reset();
        bitmap.compress(Bitmap.CompressFormat.JPEG, min, baos);
        if (baos.size() >= maxSize) {
            return baos.toByteArray();
        }

        // binary search for the compression quality
        int earlyResult = 0;
        // Trace: min 0 and max 100 try 50; if too big, max becomes 49 and 24 is tried; if that
        // fits, min becomes 25, and so on until min passes max.
        while (min < max) {
            earlyResult = (min + max) / 2;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, earlyResult, baos);
            long earlybaosSize = baos.size();
            if (earlybaosSize == maxSize) {
                break;
            }
            if (earlybaosSize > maxSize) {
                max = earlyResult - 1;
            } else {
                min = earlyResult + 1;
            }
        }

        // the last step was too large: compress again at the lower bound
        if (max == --earlyResult) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, min, baos);

            // 我不确定当前质量压缩下是否比maxSize小，再加个判断
            if (baos.size() > maxSize && --min >= 0) {
                // 压缩还是比maxSize大，就再次收缩压缩质量
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, min, baos);
            }
        }
        Log.e("quality", "============>> quality: " + min);

        return baos.toByteArray();
    }

    /**
     * Delegates to ImageUtils; getRotationAngleZeroBitmap(String) uses it to pick the angle.
     */
    public static int getRotateDegree(String path) {
        return ImageUtils.getRotateDegree(path);
    }

    /**
     * Rotates about the top-left corner via ImageUtils.rotate and recycles the input when a new
     * bitmap comes back.
     */
    public static Bitmap getRotationAngleZeroBitmap(Bitmap bitmap, int degrees) {
        if (isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        Bitmap dst = ImageUtils.rotate(bitmap, degrees, 0, 0);
        if (bitmap != dst) bitmap.recycle();
        return dst;
    }

    /**
     * Decodes the file at full size with no sampling, then rotates by the degree read from the
     * same path; a file that does not decode returns that empty result.
     */
    public static Bitmap getRotationAngleZeroBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        return getRotationAngleZeroBitmap(bitmap, getRotateDegree(path));
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Only content and file uris are read, through the ContentResolver; other schemes, or
     * exceptions while opening or decoding, give null, and an opened stream is always closed.
     */
    private static Bitmap readBitmapData(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri == null) {
            return null;
        }
        Bitmap bitmap = null;
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Same read path as readBitmapData but discards the bitmap: the caller's options are filled in
     * place, which with inJustDecodeBounds gives only the dimensions.
     */
    private static void readBitmapScale(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri == null) {
            return;
        }

        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(stream, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns src itself for an empty bitmap or zero degrees. The pre calls concatenate in
     * reverse, so points are rotated first, then translated by the bitmap size, then scaled by x
     * and y; x and y are scale factors here, not a pivot. src is recycled only when recycle is
     * set.
     */
    public static Bitmap rotate(Bitmap src, int degrees, float x, float y, boolean recycle) {
        if (isEmptyBitmap(src)) {
            return src;
        }
        if (degrees == 0) return src;
        Matrix matrix = new Matrix();
        matrix.preScale(x, y);
        matrix.preTranslate(src.getWidth(), src.getHeight());
        matrix.preRotate(degrees);
        android.graphics.Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
        if (recycle && !src.isRecycled()) src.recycle();
        return ret;
    }
}
