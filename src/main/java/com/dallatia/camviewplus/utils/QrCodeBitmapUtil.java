/*
 * Renders text as a QR code with ZXing: QRCodeWriter produces a BitMatrix of the requested size,
 * each module is copied into an int pixel array in one of two colors, and the array becomes a
 * Bitmap. One overload can center a logo over the code on a white rounded backdrop. The file also
 * holds helpers that write a bitmap to a fixed JPEG share file and that shrink an image by
 * repeated JPEG compression.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QrCodeBitmapUtil {

    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, int logoUrl) {
        // Uses UTF-8, error correction "H", margin "2" and black on white. The last argument is
        // only a threshold for the bitmap config: 2013 or more selects ARGB_8888, anything lower
        // selects RGB_565.
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE, logoUrl);
    }


    /**
     * @param content         String Content.
     * @param widthPix        Bitmap width.
     * @param heightPix       Bitmap height.
     * @param characterSet    Character set CHARACTER_SET. example：UTF-8.
     * @param errorCorrection Error Correction ERROR_CORRECTION. example：H.
     * @param margin          MARGIN.
     * @param colorBlack      Custom dark part color. example:Color.BLACK.
     * @param colorWhite      Custom light part.Color.WHITE.
     * @param configLevel     2013 or more selects ARGB_8888, otherwise RGB_565.
     * @param logoBitmap      LogoBitmap, drawn in the middle when not null.
     * @param logoPercent     If Logo is a rectangle，logoPercent is the ratio of logo's short size to the width.If it's a square，logoPercent can be any value between 0 and 1 .
     * @return QR Bitmap.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite, int configLevel, Bitmap logoBitmap, float logoPercent) {
        // An empty or null content yields null before any encoding is attempted.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Zero passes this check, but Bitmap.createBitmap rejects a zero size with
        // IllegalArgumentException, which the WriterException catch does not handle. Callers must
        // pass positive sizes.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            // Hashtable rejects null values, which is why each hint below is added only when its
            // string is non-empty.
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            /** Character Set */
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            /** Fault Tolerant Level */
            if (!TextUtils.isEmpty(errorCorrection)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            /** Set Margin Width. If the margin is too large, the content of the QR Code will be smaller. */
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** Start generating two-dimensional matrix conversion */
            QRCodeWriter writer = new QRCodeWriter();
            // A failure to encode surfaces as WriterException and makes the method return null.
            BitMatrix encode = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            // The array is laid out row by row: pixel (x, y) sits at y * widthPix + x. For a width
            // of 300, (10, 2) lands at index 610.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }

            // RGB_565 has no alpha channel, so translucent colors keep their alpha only with
            // ARGB_8888. A level of 2012 gives RGB_565, while 2013 gives ARGB_8888.
            Bitmap.Config config = Bitmap.Config.RGB_565;
            if (configLevel >= 2013) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, config);
            // The stride equals widthPix so that each row of the array maps onto one bitmap row.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            // addLogo returns a new bitmap; the plain QR bitmap created above is left as is.
            if (logoBitmap != null) {
                return addLogo(bitmap, logoBitmap, logoPercent);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param content         String Content.
     * @param widthPix        Bitmap width.
     * @param heightPix       Bitmap height.
     * @param characterSet    Character set CHARACTER_SET. example：UTF-8.
     * @param errorCorrection Error Correction ERROR_CORRECTION. example：H.
     * @param margin          MARGIN.
     * @param colorBlack      Custom dark part color. example:Color.BLACK.
     * @param colorWhite      Custom light part.Color.WHITE.
     * @param logoUrl         2013 or more selects ARGB_8888, otherwise RGB_565.
     * @return Bitmap.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite, int logoUrl) {
        // Identical to the logo overload up to the bitmap creation, but it never draws a logo.
        // Here logoUrl only chooses the bitmap config.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            /** Character Set */
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            /** Fault Tolerant Level */
            if (!TextUtils.isEmpty(errorCorrection)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            /** Set Margin Width. If the margin is too large, the content of the QR Code will be smaller. */
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** Start generating two-dimensional matrix conversion */
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(content, com.google.zxing.BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }

            Bitmap.Config config = Bitmap.Config.RGB_565;
            if (logoUrl >= 2013) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, config);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * After adding a logo to Bitmap.默认有白色底图
     *
     * @param src  Src.
     * @param logoBitmap   Logo
     * @param logoPercent  Logo's scale.
     * @return Get a Bitmap with a Logo.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logoBitmap, float logoPercent) {
        // A null src yields null, and a null logo returns src unchanged rather than a copy.
        if (src == null) {
            return null;
        }

        if (logoBitmap == null) {
            return src;
        }

        // Out-of-range values fall back to 0.2, so the logo covers a fifth of the code in each
        // direction.
        if (logoPercent < 0 || logoPercent > 1) {
            logoPercent = 0.2f;
        }
        //Original Bitmap Properties
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        //Logo Attributes
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // Drawing happens on a fresh ARGB_8888 copy, so src itself is not modified.
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmap);
        //Draw the original image from top left.
        cv.drawBitmap(src, 0, 0, null);
        //Scale factors for the logo
        float x = srcWidth * logoPercent / logoWidth;
        // The x and y factors are computed separately, so a logo is stretched to the same fraction
        // on both axes. On a 400 px code with 0.2, a 100×50 logo gets factors 0.8 and 1.6 and ends
        // up 80×80. The scale is applied after src is drawn, so only the logo is scaled.
        float y = srcHeight * logoPercent / logoHeight;
        //Set the position 在图片的正中间.
        cv.scale(x, y, srcWidth / 2, srcHeight / 2);
        //Draw the Logo.
        Bitmap bg4logoBitmap = drawBg4Bitmap(Color.WHITE, logoBitmap);
        // The logo's top-left is offset by half its size from the canvas center, and scaling is
        // about that center, so it stays centered. With a 400 px code and a 100 px logo, it is
        // drawn at 150–250 and then scaled by 0.8 to 160–240.
        cv.drawBitmap(bg4logoBitmap, srcWidth / 2 - logoWidth / 2, srcHeight / 2 - logoHeight / 2, null);

        return bitmap;
    }

    /**
     * Add background to the Logo.
     *
     * @param color Custom Background Color.
     * @param bp    Logo Bitmap.
     * @return Logo Bitmap
     */
    private static Bitmap drawBg4Bitmap(int color, Bitmap bp) {
        // The result has the logo's size and config; transparent logo pixels end up showing the
        // white backdrop.
        Paint paint = new Paint();
        paint.setColor(color);

        //Create a new bitmap
        Bitmap bitmap = Bitmap.createBitmap(bp.getWidth(), bp.getHeight(), bp.getConfig());
        Canvas canvas = new Canvas(bitmap);

        RectF rect = new RectF();
        // The rectangle extends 2 px past every edge, so the rounded corners are partly clipped
        // and the backdrop fills more of the bitmap. A 100 px tall logo gives a 104 px rect and a
        // corner radius of 20.8.
        rect.top = -2;
        rect.left = -2;
        rect.right = bp.getWidth() + 2;
        rect.bottom = bp.getHeight() + 2;
        canvas.drawRoundRect(rect, rect.height() / 5, rect.height() / 5, paint);
        // Drawn after the backdrop so that the logo sits on top of it.
        canvas.drawBitmap(bp, 0, 0, paint);
        return bitmap;
    }

    public static File bitmap2File(Bitmap bitmap) {
        // The file name is fixed, so each call replaces the previous share image.
        File mShareImageFile = new File(LanguageUtils.SHARE_DIR, "share.jpg");
        if (mShareImageFile.exists()) {
            mShareImageFile.delete();
        }

        // If the share directory is missing or the write fails, null is returned instead of the
        // File.
        try (FileOutputStream os = new FileOutputStream(mShareImageFile);){
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                return null;
            }
            os.flush();
            // The input bitmap is recycled here on a successful write, so callers must not use it
            // afterwards.
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return mShareImageFile;
    }

    /**
     * Returns a newly decoded bitmap; the input image is neither recycled nor modified.
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// First compression at quality 100, the stored compressed data is placed in baos.
        int options = 90;
        // Integer division means the loop continues until the output drops below 401 KB (410,624
        // bytes) or quality 0 has been tried. Passes run at quality 90, 80 and so on.
        while (baos.toByteArray().length / 1024 > 400 && options >= 0) {    //Cycle to determine if the compressed image is greater than 400kb, and continue compression if it is greater than.
            baos.reset();                     //Reset the baos to clear the baos.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);  //Here, the compression ratio of options% is used to store the compressed data in baos
            options -= 10;                   //The compression ratio is 10 less each time
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//Store the compressed data in ByteArrayInputStream
        // The decoded bitmap reflects the last compression written to baos, which may be the first
        // quality-100 pass when the loop never runs.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);          //Generate image data from ByteArrayInputStream
        return bitmap;

    }

}
