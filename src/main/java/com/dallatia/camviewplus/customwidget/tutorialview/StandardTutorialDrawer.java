/*
 * Paints the tutorial overlay for a list of targets into an offscreen bitmap that the caller has
 * already filled with the background color. For each visible target it punches a transparent
 * rectangle around the target's window-coordinate center. It then draws a small circle and a
 * dotted line leading away in the target's arrow direction, and lays out the description text at
 * the end of the line with StaticLayout. drawToCanvas later copies the finished bitmap onto the
 * view canvas, and erase resets it between frames so old holes and text do not build up.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class StandardTutorialDrawer implements TutorialDrawer {
    /**
     * The source is white at alpha 0 under MULTIPLY, which multiplies source and destination alpha
     * and color, so anything drawn with this paint turns the covered pixels fully transparent and
     * the screen beneath shows through.
     */
    private final Paint eraserPaint;
    private final Paint dottedLinePaint;
    private final Paint circlePaint;
    private final Paint basicPaint;
    private Resources mResources;
    /**
     * Default highlight size in px, 30dp each way, used when a target does not supply its own
     * size.
     */
    private final int width;
    private final int height;
    private final int radius;
    private final int textMargin;
    private final int triangleLength;
    /**
     * Fixed wrap width in px, 120dp, for every description StaticLayout; it is also the width used
     * when centering and clamping text horizontally.
     */
    private final int textWidth;
    /**
     * Fill color for erase; it stays 0 until setBackgroundColour is called.
     */
    private int backgroundColor;
    private final int paintColor;

    private final TextPaint textPaint;

    public StandardTutorialDrawer(Resources resources) {
        mResources = resources;
        paintColor = Color.WHITE;

        PorterDuffXfermode pdMode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);

        eraserPaint = new Paint();
        eraserPaint.setColor(paintColor);
        eraserPaint.setAlpha(0);
        eraserPaint.setXfermode(pdMode);
        eraserPaint.setAntiAlias(true);

        basicPaint = new Paint();

        dottedLinePaint = new Paint();
        dottedLinePaint.setColor(paintColor);
        dottedLinePaint.setStrokeWidth(5);
        dottedLinePaint.setAntiAlias(true);
        dottedLinePaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setColor(paintColor);
        circlePaint.setStrokeWidth(3);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);

        textPaint = new TextPaint();
        textPaint.setColor(paintColor);
        textPaint.setTextSize(ConvertUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        // All geometry is converted from dp to pixels once here, so on a density-3 screen
        // textWidth is 360px and radius 9px.
        width = ConvertUtils.dp2px(30);
        height = ConvertUtils.dp2px(30);
        triangleLength = ConvertUtils.dp2px(10);
        textMargin = ConvertUtils.dp2px(8);
        textWidth = ConvertUtils.dp2px(120);
        radius = ConvertUtils.dp2px(3);
    }


    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
        // Copies the buffer onto the view canvas at the origin with a default paint; it covers the
        // view only as far as the buffer's size reaches.
        canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
    }

    @Override
    public void drawTutorialView(Bitmap bitmapBuffer, List<TutorialViewTarget> targetTutorialList) {
        // x and y carry the text origin from the LEFT and RIGHT branches down to the shared
        // drawing code after the if chain; TOP and BOTTOM draw their own text and continue.
        float x = 0;
        float y = 0;
        Canvas bufferCanvas = new Canvas(bitmapBuffer);
        for (TutorialViewTarget target : targetTutorialList) {
            // Targets whose view was not found or is not VISIBLE are skipped and get no hole.
            if (target.getView() == null || target.getView().getVisibility() != View.VISIBLE) {
                continue;
            }
            Point point = target.getPoint();
            // Skips a center where either coordinate is 0 or the signs differ, such as (0, 500) or
            // (-20, 300); a center like (40, 300) gives 12000 and passes.
            if (point.x * point.y <= 0)
                continue;
            int dottedLineLength = target.getDottedLineLength();
            int width;
            int height;
            // User-source targets get a hole the size of their own view; the others get the fixed
            // 30dp square centered on the view's center.
            if (target.isUserSourceView()) {
                width = target.getWidth();
                height = target.getHeight();
            } else {
                width = this.width;
                height = this.height;
            }
            RectF rectF = new RectF();
            rectF.left = point.x - (width / 2.0F);
            rectF.right = point.x + (width / 2.0F);
            rectF.top = point.y - (height / 2.0F);
            rectF.bottom = point.y + (height / 2.0F);

            // Punches the highlight hole through the background fill; this happens before the
            // direction is checked.
            bufferCanvas.drawRect(rectF, eraserPaint);
            StaticLayout staticLayout;
            if (target.getArrowDirection() == TutorialViewTarget.ARROW_DIRECTION_TOP) {
                // focus view on top
                float circleX = point.x;
                // The marker circle sits 25px beyond the hole's edge, and the dotted line runs
                // from the circle's outer edge to dottedLineLength px beyond that same edge; the
                // other three branches mirror this geometry.
                float circleY = rectF.top - 25;
                float lineStartX = point.x;
                float lineStartY = rectF.top - dottedLineLength;

                Path circlePath = new Path();
                circlePath.addCircle(circleX, circleY, radius, Path.Direction.CW);
                bufferCanvas.drawPath(circlePath, circlePaint);

                Path linePath = new Path();
                linePath.moveTo(circleX, circleY - radius);
                linePath.lineTo(circleX, circleY - radius);
                linePath.lineTo(lineStartX, lineStartY);
                bufferCanvas.drawPath(linePath, dottedLinePaint);

                String titleHelpCenter = mResources.getString(target.getDescriptionStringId());
                float textLength = textPaint.measureText(titleHelpCenter);

                int offSet = textWidth / 2;
                float lineEndX = (lineStartX - offSet);
                float lineEndY = lineStartY;
                float beginTextWidth = lineEndX;
                // Text is centered inside a block textWidth wide that starts offSet left of the
                // line's end, so the block is centered on the target.
                staticLayout = new StaticLayout(titleHelpCenter, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);

                int height_staticLayout = staticLayout.getHeight();
                // Clamps the block to the screen: it is pinned to x=0 past the left edge and
                // shifted left by the overflow past the right edge. With textWidth 360 on a 1080px
                // screen and point.x 1000, the start is 820 and the overflow is 1180 - 1080 = 100,
                // so the block spans 720 to 1080.
                if (point.x - textWidth / 2 < 0) {
                    beginTextWidth = 0;
                } else if (point.x + textWidth / 2 > ScreenUtils.getScreenWidth()) {
                    int offSetX = point.x + textWidth / 2 - ScreenUtils.getScreenWidth();
                    beginTextWidth -= offSetX;
                }
                bufferCanvas.save();
                // Subtracting the whole layout height puts the block's bottom textMargin above the
                // line's end.
                bufferCanvas.translate(beginTextWidth, lineEndY - textMargin - height_staticLayout);
                staticLayout.draw(bufferCanvas);
                bufferCanvas.restore();
                // TOP and BOTTOM restore the canvas themselves and skip the shared drawing at the
                // end of the loop.
                continue;

            } else if (target.getArrowDirection() == TutorialViewTarget.ARROW_DIRECTION_BOTTOM) {
                // focus view on bottom

                float circleX = point.x;
                float circleY = rectF.bottom + 25;
                float lineStartX = point.x;
                float lineStartY = rectF.bottom + dottedLineLength;

                Path circlePath = new Path();
                circlePath.addCircle(circleX, circleY, radius, Path.Direction.CW);
                bufferCanvas.drawPath(circlePath, circlePaint);

                Path linePath = new Path();
                linePath.moveTo(circleX, circleY + radius);
                linePath.lineTo(circleX, circleY + radius);
                linePath.lineTo(lineStartX, lineStartY);
                bufferCanvas.drawPath(linePath, dottedLinePaint);

                String titleHelpCenter = mResources.getString(target.getDescriptionStringId());
                float textLength = textPaint.measureText(titleHelpCenter);

                int offSet = textWidth / 2;
                float lineEndX = (lineStartX - offSet);
                float lineEndY = lineStartY;
                float beginTextWidth = lineEndX;

                // This layout is left-aligned, so short text is repositioned by hand below to look
                // centered.
                staticLayout = new StaticLayout(titleHelpCenter, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
                // If the measured text is narrower than half the block, the start moves so the
                // text itself is centered on point.x, or ends flush at the right screen edge when
                // the block would overflow. Longer text keeps the centered block, shifted left by
                // any overflow, and past the left edge the block starts at 0. Example: with
                // textWidth 360, 100px of text and point.x 500 on 1080px, 500 + 180 fits and 180 -
                // 100 > 0, so the start is 450 and the text spans 450 to 550.
                if (point.x - textWidth / 2 >= 0) {
                    if (point.x + textWidth / 2 > ScreenUtils.getScreenWidth()) {
                        int offSetX = point.x + textWidth / 2 - ScreenUtils.getScreenWidth();
                        if (textWidth / 2 - textLength > 0) {
                            beginTextWidth = ScreenUtils.getScreenWidth() - textLength;
                        } else {
                            beginTextWidth -= offSetX;
                        }
                    } else {
                        if (textWidth / 2 - textLength > 0) {
                            beginTextWidth = lineStartX - textLength / 2;
                        }
                    }
                } else {
                    beginTextWidth = 0;
                }

                bufferCanvas.save();
                // The text starts textMargin below the end of the line.
                bufferCanvas.translate(beginTextWidth, lineEndY + textMargin);
                staticLayout.draw(bufferCanvas);
                bufferCanvas.restore();
                continue;
            } else if (target.getArrowDirection() == TutorialViewTarget.ARROW_DIRECTION_LEFT) {
                // focus view on left
                float circleX = rectF.left - 25;
                float circleY = point.y;
                float lineStartX = rectF.left - dottedLineLength;
                float lineStartY = point.y;


                Path circlePath = new Path();
                circlePath.addCircle(circleX, circleY, radius, Path.Direction.CW);
                bufferCanvas.drawPath(circlePath, circlePaint);

                Path linePath = new Path();
                linePath.moveTo(circleX - radius, circleY);
                linePath.lineTo(circleX - radius, circleY);
                linePath.lineTo(lineStartX, lineStartY);
                bufferCanvas.drawPath(linePath, dottedLinePaint);

                String titleHelpCenter = mResources.getString(target.getDescriptionStringId());
                float textLength = textPaint.measureText(titleHelpCenter);
                staticLayout = new StaticLayout(titleHelpCenter, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

                int height_staticLayout = staticLayout.getHeight();
                // The block ends exactly at the line's end, left of the target, and is vertically
                // centered on point.y; the layout height is halved with integer division.
                x = lineStartX - textWidth;
                y = lineStartY - height_staticLayout / 2;
                // This save pairs with the restore after the if chain, which is shared with the
                // RIGHT branch.
                bufferCanvas.save();
            } else if (target.getArrowDirection() == TutorialViewTarget.ARROW_DIRECTION_RIGHT) {
                // focus view on right
                float circleX = rectF.right + 25;
                float circleY = point.y;
                float lineStartX = rectF.right + dottedLineLength;
                float lineStartY = point.y;

                Path circlePath = new Path();
                circlePath.addCircle(circleX, circleY, radius, Path.Direction.CW);
                bufferCanvas.drawPath(circlePath, circlePaint);

                Path linePath = new Path();
                linePath.moveTo(circleX + radius, circleY);
                linePath.lineTo(circleX + radius, circleY);
                linePath.lineTo(lineStartX, lineStartY);
                bufferCanvas.drawPath(linePath, dottedLinePaint);

                String titleHelpCenter = mResources.getString(target.getDescriptionStringId());
                float textLength = textPaint.measureText(titleHelpCenter);
                staticLayout = new StaticLayout(titleHelpCenter, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

                int height_staticLayout = staticLayout.getHeight();
                // The block starts at the line's end, right of the target.
                x = lineStartX;
                y = lineStartY - height_staticLayout / 2;

                bufferCanvas.save();
            } else {
                // Unknown arrow directions get no marker or text, but the hole above has already
                // been punched.
                continue;
            }


            // Shared text drawing for LEFT and RIGHT, using the x and y set in their branch.
            bufferCanvas.translate(x, y);
            staticLayout.draw(bufferCanvas);

            bufferCanvas.restore();

        }

    }


    @Override
    public void erase(Bitmap bitmapBuffer) {
        // Refills every pixel with the background color, wiping the previous frame's holes, lines
        // and text.
        bitmapBuffer.eraseColor(backgroundColor);
    }

    @Override
    public void setBackgroundColour(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


}
