/*
 * Custom view that draws a QR code bitmap for a text string inside its padding box. init() reads
 * the content, two colors and an error-correction index from the QRCodeView styleable attributes.
 * The bitmap is built lazily in onDraw() or eagerly in setContentText(). Both paths first refresh
 * the padding and content size from the current view dimensions, then pass them to genQRCode(),
 * which delegates to QrCodeBitmapUtil with the foreground and background colors. Once a bitmap
 * exists it is reused on every draw until setContentText() replaces it.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtil;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.common.log.LogUtil;

public class QRCodeView extends View {
    private static final String TAG = "QRCodeView";

    /**
     * Indexed by the integer attribute at position 3, so order matters: 0 gives M, 1 L, 2 H, 3 Q.
     */
    private static final String[] S_ERROR_CORRECTION_LEVELS = {"M", "L", "H", "Q"};
    /** 二维码内容 */
    private String mContentText = "Hello, QRCode";
    private int mContentHeight;
    private int mContentWidth;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    /** 前景色和背景 */
    private int mColorBlack = Color.BLACK;
    private int mColorWhite = Color.WHITE;
    /** 错误纠正等级 */
    private String mErrorCorrectionLevel = "M";

    /** 二维码图片内容区域显示的图片 */
    private Bitmap mBmpImage;

    private Paint mPaint;

    public QRCodeView(Context context) {
        super(context);
        init(null, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Returns null when either size is zero or negative, as before layout, or when
     * QrCodeBitmapUtil throws, in which case the exception is only printed. The device year class
     * is passed as the last argument.
     */
    private Bitmap genQRCode(String content, int width, int height, String errorCorrectionLevel){
        LogUtil.i(TAG, "genQRCode, text: %s, width: %d, height: %d", content, width, height);
        Bitmap bmp = null;
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            bmp = QrCodeBitmapUtil.createQRCodeBitmap(content, width, height, "UTF-8", null, null, mColorBlack, mColorWhite, YearClass.get(getContext().getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // 解析自定义属性
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.QRCodeView, defStyle, 0);

        // Replaces the default text with the attribute value, which is null when the attribute is
        // not set.
        mContentText = typedArray.getString(2);
        mColorBlack = typedArray.getColor(0, mColorBlack);
        mColorWhite = typedArray.getColor(1, mColorWhite);
        // Only an in-range index changes the level; a missing or out-of-range value keeps M.
        if (typedArray.hasValue(3)) {
            int idx = typedArray.getInt(3, 0);
            if (idx >= 0 && idx < S_ERROR_CORRECTION_LEVELS.length) {
                mErrorCorrectionLevel = S_ERROR_CORRECTION_LEVELS[idx];
            }
        }
        typedArray.recycle();

        // 初始化绘制相关
        mPaint = new Paint();

        // 更新视图尺寸
        invalidatePaintAndMeasurements();
    }

    /** 更新视图尺寸  */
    private void invalidatePaintAndMeasurements() {
        // Content area is view size minus padding. Before layout getWidth() and getHeight() are 0,
        // so the result can be zero or negative, which genQRCode answers with no bitmap.
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();

        mContentWidth = getWidth() - mPaddingLeft - mPaddingRight;
        mContentHeight = getHeight() - mPaddingTop - mPaddingBottom;
    }

    /**
     * Gets the text encoded in the QR code.
     * @return The QR code text.
     */
    public String getContentText() {
        return mContentText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null bitmap is retried on every draw, so a code that could not be built before layout
        // appears once the view has a size.
        if (mBmpImage == null) {
            invalidatePaintAndMeasurements();
            mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        }

        if (mBmpImage != null) {
            // Drawn at the padding offset without scaling, so the bitmap fills exactly the content
            // area.
            canvas.drawBitmap(mBmpImage, mPaddingLeft, mPaddingTop, mPaint);
        }
    }

    /**
     * Sets the text encoded in the QR code and regenerates the QR code bitmap.
     * @param text The QR code text.
     */
    public void setContentText(String text) {
        // Regenerates right away with the current dimensions; before layout this gives null and
        // onDraw builds the code later.
        mContentText = text;
        // 更新视图尺寸
        invalidatePaintAndMeasurements();
        // 更新二维码内容
        mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        invalidate();
    }
}
