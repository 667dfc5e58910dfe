/*
 * Draws a dimming mask over the whole view with holes cut out for each configured region, then
 * draws guide marks and wrapped text for each region. A caller passes a list of HighlightConfig to
 * setHighLightList, which stores it and schedules a redraw. onDraw then runs drawLightRegion and
 * then drawGuide, so the guides land on top of the mask. drawGuide picks, per config, a
 * centered-text, dot-line-text or curved-connector routine, and each routine builds a StaticLayout
 * from the config's string resource. The paints and the mask Path are shared and reset on each
 * draw pass.
 */
package com.dallatia.camviewplus.help.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 帮助的遮罩层
 */
public class HighLightLayout extends FrameLayout {

    /**
     * 画笔
     */
    private final Paint mHighLightPaint;

    /**
     * Outlines each hole, and its width also sets how far the outline is pushed out past the hole
     * edge.
     */
    private Paint regionsStrokePaint;

    /**
     * Strokes the dot, line, curve and arrowhead of every guide in white.
     */
    private Paint guidePaint;

    /**
     * One paint serves every guide, so its text size is reset from each config before that
     * config's text is laid out.
     */
    private TextPaint guideTextPaint;


    /**
     * Reused for the mask on every draw pass; drawLightRegion resets it first so shapes from an
     * earlier pass don't pile up.
     */
    private final Path mPath = new Path();

    /**
     * Null or empty makes onDraw return early, so nothing is drawn, not even the mask.
     */
    private List<HighlightConfig> mHighLightList;


    public HighLightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHighLightPaint = new Paint();
        mHighLightPaint.setAntiAlias(true);
        // Semi-transparent black by default; setBackgroundColor replaces it.
        mHighLightPaint.setColor(0x99000000);

        // 区域边框画笔
        regionsStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        regionsStrokePaint.setColor(0x33000000);
        regionsStrokePaint.setStyle(Paint.Style.STROKE);
        regionsStrokePaint.setStrokeWidth(SizeUtils.dp2px(2.0f));

        // 指示线画笔
        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(SizeUtils.dp2px(1.0f));
        guidePaint.setColor(0xFFFFFFFF);
        guideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        guideTextPaint.setColor(0xFFFFFFFF);

        // A ViewGroup skips onDraw by default, so without this neither the mask nor the guides
        // would appear.
        setWillNotDraw(false);
    }


    /**
     * 画帮助指引 指示线和文本说明
     */
    private void drawGuide(Canvas canvas) {
        // Configs are handled in list order, each with the routine for its style. A style outside
        // these three cases gets no guide, but drawLightRegion still cuts its hole.
        for (HighlightConfig highlightConfig : mHighLightList) {
            switch (highlightConfig.highlightStyle) {
                case CENTER:
                    drawGuideCenter(canvas, highlightConfig);
                    break;
                case NORMAL:
                    drawGuideNormal(canvas, highlightConfig);
                    break;
                case RELATION:
                    drawGuideRelation(canvas, highlightConfig);
                    break;
            }

        }

    }

    private void drawGuideCenter(Canvas canvas, HighlightConfig highlightConfig) {
        RectF rect = highlightConfig.rectRegion.rectF;

        guideTextPaint.setTextSize(SizeUtils.sp2px(highlightConfig.textSize));
        // 占位文本
        final String text = getContext().getString(highlightConfig.textRes);
        // Wraps no wider than the text's single-line width and no wider than the region less a 4dp
        // margin on each side.
        int textWidth = (int) Math.min(getTextWidth(text), rect.width() - SizeUtils.dp2px(4.0f) * 2);
        StaticLayout tmpLayout;
        //兼容SDK < 23 的创建过程
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and up builds through StaticLayout.Builder. Older versions use the
            // constructor with line spacing multiplier 1, no extra spacing and font padding
            // included.
            StaticLayout.Builder builder =
                    StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
            builder.setAlignment(highlightConfig.textAlign);
            tmpLayout = builder.build();
        } else {
            tmpLayout =
                    new StaticLayout(text, guideTextPaint, textWidth,
                            highlightConfig.textAlign,
                            1.0f, 0.0f, true);
        }

        // Centers the laid-out block inside the region, then textOffset is added. Example: a
        // region from x 100 to 300 and a layout 120 wide give l = 100 + (200 - 120) * 0.5 = 140.
        float l = rect.left + (rect.width() - tmpLayout.getWidth()) * 0.5f;
        float t = rect.top + (rect.height() - tmpLayout.getHeight()) * 0.5f;


        // save/restore keeps the translation from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.translate(l + highlightConfig.textOffset.x, t + highlightConfig.textOffset.y);
        tmpLayout.draw(canvas);
        canvas.restore();
    }

    private void drawGuideNormal(Canvas canvas, HighlightConfig highlightConfig) {
        RectRegion rectRegion = highlightConfig.rectRegion;
        //计算点坐标
        PointF point = new PointF();
        // Angle is in degrees with y pointing down and gives the direction the line leaves the
        // dot: 0 right, 90 down, -90 up, -180 left.
        int angle = 90;
        int radius = highlightConfig.pointRadius;
        // The dot is centered one radius past the chosen edge, so its rim touches that edge.
        // pointOffset shifts it along the edge only.
        switch (highlightConfig.pointAlign) {
            case TOP:
                point.x = rectRegion.rectF.centerX() + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                angle = -90;
                break;

            case BOTTOM:
                point.x = rectRegion.rectF.centerX() + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                angle = 90;
                break;

            case LEFT:
                point.x = rectRegion.rectF.left - radius;
                point.y = rectRegion.rectF.centerY() + highlightConfig.pointOffset.y;
                angle = -180;
                break;
            case RIGHT:
                point.x = rectRegion.rectF.right + radius;
                point.y = rectRegion.rectF.centerY() + highlightConfig.pointOffset.y;
                angle = 0;
                break;
            case TOP_LEFT:
                point.x = rectRegion.rectF.left + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                angle = -90;
                break;
            case TOP_RIGHT:
                point.x = rectRegion.rectF.right + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                angle = -90;
                break;
            case BOTTOM_LEFT:
                point.x = rectRegion.rectF.left + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                angle = 90;
                break;
            case BOTTOM_RIGHT:
                point.x = rectRegion.rectF.right + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                angle = 90;
                break;
            default:
                angle = 0;
                break;
        }

        // 画圆点
        canvas.drawCircle(point.x, point.y, radius, guidePaint);
        // 画线
        // 先计算出辅助点
        final double cosRad = Math.cos(Math.toRadians(angle + highlightConfig.offsetLineAngle));
        final double sinRad = Math.sin(Math.toRadians(angle + highlightConfig.offsetLineAngle));
        // The line starts on the dot's rim and runs lineSize further in the same direction.
        // Example: with RIGHT, offsetLineAngle 0, radius 5, dot x 105 and lineSize 40, cos is 1
        // and sin is 0, so the line starts at x 110 and stops at x 150.
        float startX = (float) (cosRad * radius) + point.x;
        float startY = point.y + (float) (sinRad * radius);

        float stopX = startX + (float) (cosRad * highlightConfig.lineSize);
        float stopY = startY + (float) (sinRad * highlightConfig.lineSize);
        canvas.drawLine(startX, startY, stopX, stopY, guidePaint);


        guideTextPaint.setTextSize(SizeUtils.sp2px(highlightConfig.textSize));
        // 占位文本
        final String text = getContext().getString(highlightConfig.textRes);
        // Here the wrap width is capped by the config's textWidth rather than by the region size.
        int textWidth = (int) Math.min(getTextWidth(text), highlightConfig.textWidth);
        StaticLayout tmpLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder =
                    StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
            builder.setAlignment(highlightConfig.textAlign);
            tmpLayout = builder.build();
        } else {
            tmpLayout =
                    new StaticLayout(text, guideTextPaint, textWidth,
                            highlightConfig.textAlign,
                            1.0f, 0.0f, true);
        }


        //绘制文本
        float l = 0, t = 0;
        // Text is placed at the line's stop point: above it for the top alignments, below it for
        // the bottom ones, and vertically centered beside it for the sides. Both coordinates are
        // then clamped into the view.
        switch (highlightConfig.pointAlign) {
            case TOP:
            case TOP_LEFT:
            case TOP_RIGHT:
                t = getFitValueY(stopY - tmpLayout.getHeight());
                l = getFitValueX((stopX) - tmpLayout.getWidth() * 0.5f);
                break;
            case BOTTOM:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                t = getFitValueY(stopY);
                l = getFitValueX((stopX) - tmpLayout.getWidth() * 0.5f);
                break;

            case LEFT:
                // Falls through to RIGHT on purpose after moving stopX one layout width left, so
                // LEFT text ends at the line's tip instead of starting there.
                stopX = stopX - tmpLayout.getWidth();
            case RIGHT:
                t = getFitValueY(stopY - tmpLayout.getHeight() * 0.5f);
                l = getFitValueX(stopX);
                break;
        }

        // The clamp only keeps the left edge inside the view, so this shifts the text left when
        // its right edge overruns. Example: width 1080, l 1000 and layout width 200 give dx -120
        // and l 880. The min with 0 means it never shifts right.
        final float dx = Math.min(0, getWidth() - l - tmpLayout.getWidth());

        l += dx;
        canvas.save();
        canvas.translate(l + highlightConfig.textOffset.x, t + highlightConfig.textOffset.y);
        tmpLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 关系说明的画笔绘制
     */
    private void drawGuideRelation(Canvas canvas, HighlightConfig highlightConfig) {
        RectRegion rectRegion = highlightConfig.rectRegion;
        // 圆点坐标
        PointF point = new PointF();
        // 圆点半径
        int radius = highlightConfig.pointRadius;
        // Dot placement matches drawGuideNormal, without the angle.
        switch (highlightConfig.pointAlign) {
            case TOP:
                point.x = rectRegion.rectF.centerX() + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                break;

            case BOTTOM:
                point.x = rectRegion.rectF.centerX() + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                break;

            case LEFT:
                point.x = rectRegion.rectF.left - radius;
                point.y = rectRegion.rectF.centerY() + highlightConfig.pointOffset.y;
                break;
            case RIGHT:
                point.x = rectRegion.rectF.right + radius;
                point.y = rectRegion.rectF.centerY() + highlightConfig.pointOffset.y;
                break;
            case TOP_LEFT:
                point.x = rectRegion.rectF.left + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                break;
            case TOP_RIGHT:
                point.x = rectRegion.rectF.right + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.top - radius;
                break;
            case BOTTOM_LEFT:
                point.x = rectRegion.rectF.left + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                break;
            case BOTTOM_RIGHT:
                point.x = rectRegion.rectF.right + highlightConfig.pointOffset.x;
                point.y = rectRegion.rectF.bottom + radius;
                break;
        }

        // 画圆点
        canvas.drawCircle(point.x, point.y, radius, guidePaint);
        // 画线

        HighlightConfig endHighLight = highlightConfig.endHighLight;

        // Dereferences endHighLight, so a RELATION config needs one set. Its region's bottom edge
        // at center x, shifted by its pointOffset.x, is the target.
        Path path = new Path();
        // 起始点
        float startX = 0;
        // With LEFT or RIGHT the curve starts on the dot's rim, on the side facing away from the
        // region.
        if (highlightConfig.pointAlign == HighlightConfig.PointAlign.LEFT) {
            startX = point.x - radius;
        } else if (highlightConfig.pointAlign == HighlightConfig.PointAlign.RIGHT) {
            startX = point.x + radius;
        } else {
            startX = 0;
        }
        // 起始点Y
        float startY = point.y;
        // 终点x
        float endX = endHighLight.rectRegion.rectF.centerX() + endHighLight.pointOffset.x;
        // 终点y
        float endY = endHighLight.rectRegion.rectF.bottom;

        path.moveTo(startX, startY);
        // The control point (endX, startY) makes the curve leave horizontally and arrive at the
        // target vertically.
        path.quadTo(endX, startY, endX, endY);

        canvas.drawPath(path, guidePaint);

        // Two strokes of length radius * 2 * √2 fan out below the end point, forming an arrowhead
        // whose tip touches the target region's bottom edge.
        float delta = radius * 2;
        canvas.drawLine(endX, endY, endX - delta, endY + delta, guidePaint);
        canvas.drawLine(endX, endY, endX + delta, endY + delta, guidePaint);

        guideTextPaint.setTextSize(SizeUtils.sp2px(highlightConfig.textSize));
        // 占位文本
        final String text = getContext().getString(highlightConfig.textRes);
        int textWidth = (int) Math.min(getTextWidth(text), highlightConfig.textWidth);
        StaticLayout tmpLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder =
                    StaticLayout.Builder.obtain(text, 0, text.length(), guideTextPaint, textWidth);
            builder.setAlignment(highlightConfig.textAlign);
            tmpLayout = builder.build();
        } else {
            tmpLayout =
                    new StaticLayout(text, guideTextPaint, textWidth,
                            highlightConfig.textAlign,
                            1.0f, 0.0f, true);
        }
        float l = 0, t = 0;
        // Text sits at the curve's start: to its left for LEFT, to its right for RIGHT, with its
        // top at the dot's center height plus textOffset.y.
        if (highlightConfig.pointAlign == HighlightConfig.PointAlign.LEFT) {
            l = startX + highlightConfig.textOffset.x - tmpLayout.getWidth();
            t = startY + highlightConfig.textOffset.y;
        } else if (highlightConfig.pointAlign == HighlightConfig.PointAlign.RIGHT) {
            l = startX + highlightConfig.textOffset.x;
            t = startY + highlightConfig.textOffset.y;
        }
        canvas.save();
        canvas.translate(l, t);
        tmpLayout.draw(canvas);
        canvas.restore();


    }

    /**
     * 画镂空区域
     */
    private void drawLightRegion(Canvas canvas) {
        // The outer rectangle runs counter-clockwise and every hole clockwise. Under the path's
        // default winding fill the opposite directions cancel, so hole interiors stay unpainted
        // and the content beneath shows through.
        mPath.reset();

        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);

        for (HighlightConfig highLightItem : mHighLightList) {
            // 一个镂空区域
            RectRegion rectRegion = highLightItem.rectRegion;
            if (rectRegion instanceof RoundRectRegion) {
                mPath.addRoundRect(rectRegion.rectF, ((RoundRectRegion) rectRegion).rx,
                        ((RoundRectRegion) rectRegion).ry, Path.Direction.CW);
            } else {
                mPath.addRect(rectRegion.rectF, Path.Direction.CW);
            }
            // A RELATION config also uncovers its target region, so the connector's end stays
            // visible.
            if (highLightItem.highlightStyle == HighlightConfig.HighlightStyle.RELATION) {
                RectRegion endRegion = highLightItem.endHighLight.rectRegion;
                if (endRegion instanceof RoundRectRegion) {
                    mPath.addRoundRect(endRegion.rectF, ((RoundRectRegion) endRegion).rx,
                            ((RoundRectRegion) endRegion).ry,
                            Path.Direction.CW);
                } else {
                    mPath.addRect(endRegion.rectF, Path.Direction.CW);
                }

            }
        }
        canvas.drawPath(mPath, mHighLightPaint);

        for (HighlightConfig highLightItem : mHighLightList) {
            {
                // 画边框
                RectF rectF = highLightItem.rectRegion.rectF;
                // Growing the rect by half the stroke width puts the whole stroke outside the
                // hole. At 2dp that is 1dp on each side, so the outline does not cover the
                // highlighted content.
                float half = regionsStrokePaint.getStrokeWidth() * 0.5f;
                RectF strokeRect = new RectF(rectF.left - half, rectF.top - half, rectF.right + half,
                        rectF.bottom + half);

                RectRegion rectRegion = highLightItem.rectRegion;
                if (rectRegion instanceof RoundRectRegion) {
                    canvas.drawRoundRect(strokeRect, ((RoundRectRegion) rectRegion).rx,
                            ((RoundRectRegion) rectRegion).ry, regionsStrokePaint);
                } else {
                    canvas.drawRect(strokeRect, regionsStrokePaint);
                }

                if (highLightItem.highlightStyle == HighlightConfig.HighlightStyle.RELATION) {
                    HighlightConfig endConfig = highLightItem.endHighLight;
                    RectF endRectF = endConfig.rectRegion.rectF;

                    RectF strokeEndRection = new RectF(endRectF.left - half, endRectF.top - half,
                            endRectF.right + half,
                            endRectF.bottom + half);
                    RectRegion endRectRegion = endConfig.rectRegion;
                    if (endRectRegion instanceof RoundRectRegion) {
                        canvas.drawRoundRect(strokeEndRection, ((RoundRectRegion) endRectRegion).rx,
                                ((RoundRectRegion) endRectRegion).ry, regionsStrokePaint);
                    } else {
                        canvas.drawRect(strokeEndRection, regionsStrokePaint);
                    }

                }
            }
        }
    }

    /**
     * Clamps to 0..width without counting the text's own width; drawGuideNormal corrects the right
     * edge afterward.
     */
    private float getFitValueX(float value) {
        return Math.max(0, Math.min(value, getWidth()));
    }

    private float getFitValueY(float value) {
        return Math.max(0, Math.min(value, getHeight()));
    }


    private float getTextWidth(String s) {
        return guideTextPaint.measureText(s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHighLightList == null || mHighLightList.isEmpty()) {
            return;
        }
        // Mask first and guides second, so guide strokes and text are painted over the dimming.
        drawLightRegion(canvas);
        drawGuide(canvas);
    }

    /**
     * 设置背景遮罩颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Recolors the mask instead of setting a view background, and the view's own background is
        // left unchanged.
        mHighLightPaint.setColor(color);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show on whatever redraw
     * follows. invalidate schedules the redraw.
     */
    public void setHighLightList(List<HighlightConfig> list) {
        this.mHighLightList = list;
        invalidate();
    }
}
