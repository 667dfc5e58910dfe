/*
 * Describes one highlight: a region, a marker point, a line and a text label, all assembled
 * through Builder. Builder either takes a ready RectRegion or, in build(), measures a View through
 * ViewRects and wraps the result in a RoundRectRegion or a plain RectRegion. Setters convert dp
 * arguments to pixels as they are called. Several setters read the layout direction at call time
 * and negate horizontal offsets and the line angle for right-to-left, and build() also mirrors
 * pointAlign. endHighLight chains a second config and switches the style to RELATION.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

/**
 * The constructor fills every field from a Builder; by then rectRegion is resolved and pointAlign
 * is already mirrored for RTL.
 */
public class HighlightConfig {
    /**
     * build() reads this to pick the rect source: VIEW_CENTER uses ViewRects.getViewRect with edge
     * offsets, and VIEW_XY_WH uses getViewRectByWH with width, height and x/y offsets.
     */
    public enum ViewLocationStyle {
        VIEW_CENTER, // 中心点不变，根据长宽重新计算坐标轴
        VIEW_XY_WH   // 左上角位置不变，根据长宽重新计算坐标轴
    }

    /**
     * setEndHighLight switches a Builder to RELATION.
     */
    public enum HighlightStyle {
        NORMAL, // 当前区域
        RELATION, // 结束区域
        CENTER
    }

    /**
     * On RTL, build() swaps each left variant with its right counterpart, while TOP and BOTTOM
     * stay as they are.
     */
    public enum PointAlign {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP_LEFT,
        TOP_RIGHT
    }

    /**
     * Null in the Builder unless set directly, in which case build() derives it from the View.
     */
    public RectRegion rectRegion;
    public int pointRadius;
    public HighlightOffset pointOffset;
    public PointAlign pointAlign;
    /**
     * Degrees, already negated by the setter on right-to-left layouts.
     */
    public int offsetLineAngle;
    public int lineSize;
    /**
     * String resource id; it stays 0 unless setTextRes is called.
     */
    public @StringRes int textRes;
    public int textWidth;
    public HighlightOffset textOffset;
    public Layout.Alignment textAlign;
    public HighlightStyle highlightStyle;
    /**
     * Optional follow-on config; setting it through the Builder also makes highlightStyle
     * RELATION.
     */
    public HighlightConfig endHighLight;
    /**
     * Copied as given: unlike the other sizes, the Builder does not pass it through dp2px, and it
     * defaults to 12.
     */
    public int textSize;

    public HighlightConfig(Builder builder) {
        this.rectRegion = builder.rectRegion;
        this.pointRadius = builder.pointRadius;
        this.pointOffset = builder.pointOffset;
        this.pointAlign = builder.pointAlign;
        this.offsetLineAngle = builder.offsetLineAngle;
        this.lineSize = builder.lineSize;
        this.textRes = builder.textRes;
        this.textWidth = builder.textWidth;
        this.textOffset = builder.textOffset;
        this.textAlign = builder.textAlign;
        this.highlightStyle = builder.highlightStyle;
        this.endHighLight = builder.endHighLight;
        this.textSize = builder.textSize;
    }

    public static final class Builder {
        /**
         * With the default true, build() wraps the rect in a RoundRectRegion instead of a plain
         * RectRegion.
         */
        private boolean useRCorners = true;
        /**
         * -1 means unset, so build() falls back to the single-argument RoundRectRegion
         * constructor.
         */
        private float roundValue = -1;
        private View view;
        public RectRegion rectRegion;

        private ViewLocationStyle viewLocationStyle = ViewLocationStyle.VIEW_CENTER;
        /**
         * Per-edge offsets in dp, held in a Rect; only read when viewRectRelativeOffset is 0.
         */
        private Rect viewRect = new Rect();
        /**
         * Uniform offset in dp; when non-zero it takes precedence over viewRect in VIEW_CENTER
         * mode.
         */
        private int viewRectRelativeOffset;
        /**
         * Width and height in dp, for VIEW_XY_WH mode.
         */
        private int[] viewRectWh = new int[2];
        /**
         * x/y offset in dp from the view's top-left corner, or inward from the top-right on RTL.
         */
        private int[] viewRectXyOffset = new int[2];
        private int textSize = 12;
        public int pointRadius = SizeUtils.dp2px(2);
        public HighlightOffset pointOffset = new HighlightOffset();
        public PointAlign pointAlign = PointAlign.BOTTOM;
        public int offsetLineAngle;
        public int lineSize = SizeUtils.dp2px(20);
        public @StringRes int textRes;
        public HighlightOffset textOffset = new HighlightOffset();
        public int textWidth = SizeUtils.dp2px(80);
        public Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
        public HighlightStyle highlightStyle = HighlightStyle.NORMAL;
        public HighlightConfig endHighLight;


        public Builder(View view) {
            this.view = view;
        }

        /**
         * 相对于view的位置
         * 顺时针 左 上 右 下
         * @param px
         * @return
         */
        public Builder setViewRectRelativeOffset(int px) {
            // The value is later read as dp: ViewRects turns it into (-px, -px, px, px), so 4
            // pushes every edge 4dp outward.
            this.viewRectRelativeOffset = px;
            return this;
        }

        /**
         * view区域各边的偏移量(dp)
         * 左边的X方向偏移
         * 顶边的Y方向偏移
         * 右边的X方向偏移
         * 底边的Y方向偏移
         * @param lx
         * @param ty
         * @param rx
         * @param by
         * @return
         */
        public Builder setViewRectOffset(int lx, int ty, int rx, int by) {
            // Rect.set takes left, top, right, bottom, so a negative lx or ty, or a positive rx or
            // by, enlarges the region.
            this.viewRect.set(lx, ty, rx, by);
            return this;
        }

        public Builder setViewRectWh(int w, int h) {
            // Switches the mode to VIEW_XY_WH; a later setViewLocationStyle call can switch it
            // back, since the last call wins.
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            this.viewRectWh[0] = w;
            this.viewRectWh[1] = h;
            return this;
        }

        public Builder setViewRectXyOffset(int x, int y) {
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            this.viewRectXyOffset[0] = x;
            this.viewRectXyOffset[1] = y;
            return this;
        }

        /**
         * Passing -1 is the same as never calling this.
         */
        public Builder setRoundValue(int roundValue) {
            this.roundValue = roundValue;
            return this;
        }

        public Builder setRectRegion(RectRegion rectRegion) {
            this.rectRegion = rectRegion;
            return this;
        }

        public Builder setUseRCorners(boolean useRCorners) {
            this.useRCorners = useRCorners;
            return this;
        }

        public Builder setViewLocationStyle(ViewLocationStyle viewLocationStyle) {
            this.viewLocationStyle = viewLocationStyle;
            return this;
        }

        public Builder setPointRadius(int px) {
            // The argument is taken as dp and converted here.
            this.pointRadius = SizeUtils.dp2px(px);
            return this;
        }

        public Builder setPointOffset(int x, int y) {
            // RTL is read at call time: setPointOffset(5, 3) on RTL stores (-dp2px(5), dp2px(3)),
            // mirroring the offset horizontally.
            this.pointOffset = new HighlightOffset(ViewUtils.isLayoutRtl() ? -SizeUtils.dp2px(x) : SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            return this;
        }

        public Builder setPointAlign(PointAlign pointAlign) {
            this.pointAlign = pointAlign;
            return this;
        }

        /**
         * 线的角度
         *
         * @param degree
         * @return
         */
        public Builder setOffsetLineAngel(int degree) {
            // Negated on RTL, so 30 becomes -30.
            this.offsetLineAngle = ViewUtils.isLayoutRtl() ? -degree : degree;
            return this;
        }

        public Builder setLineSize(int px) {
            // dp argument converted to pixels here.
            this.lineSize = SizeUtils.dp2px(px);
            return this;
        }

        /**
         * 设置文本
         *
         * @param resId
         * @return
         */
        public Builder setTextRes(@StringRes int resId) {
            this.textRes = resId;
            return this;
        }

        /**
         * 字体大小
         * @param size
         * @return
         */
        public Builder setTextSize(int size) {
            // Stored without dp conversion.
            this.textSize = size;
            return this;
        }

        public Builder setTextWidth(int px) {
            // dp argument converted to pixels here.
            this.textWidth = SizeUtils.dp2px(px);
            return this;
        }

        public Builder setTextOffset(int x, int y) {
            // Same RTL mirroring and dp conversion as setPointOffset.
            this.textOffset = new HighlightOffset(ViewUtils.isLayoutRtl() ? -SizeUtils.dp2px(x) : SizeUtils.dp2px(x), SizeUtils.dp2px(y));
            return this;
        }

        public Builder setTextAlign(Layout.Alignment textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        public Builder setHighLightStyle(HighlightStyle style) {
            this.highlightStyle = style;
            return this;
        }

        public Builder setEndHighLight(HighlightConfig endHighLight) {
            this.endHighLight = endHighLight;
            // A later setHighLightStyle call can still override this RELATION.
            this.highlightStyle = HighlightStyle.RELATION;
            return this;
        }

        public HighlightConfig build() {
            // A region supplied through setRectRegion skips all view measuring, so the offset and
            // rounding settings then have no effect.
            if (rectRegion == null) {
                RectF rectF;
                if (ViewLocationStyle.VIEW_CENTER.equals(viewLocationStyle)) {
                    // A non-zero uniform offset wins over the per-edge offsets.
                    if (viewRectRelativeOffset != 0) {
                        rectF = ViewRects.getViewRect(view, viewRectRelativeOffset);
                    } else {
                        rectF = ViewRects.getViewRect(view, viewRect);
                    }
                } else {
                    // This mode ignores both viewRect and viewRectRelativeOffset.
                    rectF = ViewRects.getViewRectByWH(view, viewRectWh[0], viewRectWh[1], viewRectXyOffset[0], viewRectXyOffset[1]);
                }
                if (useRCorners) {
                    // roundValue -1 means no explicit value was set; otherwise it is passed for
                    // both extra arguments.
                    rectRegion = (roundValue != -1) ? new RoundRectRegion(rectF, roundValue, roundValue) : new RoundRectRegion(rectF);
                } else {
                    rectRegion = new RectRegion(rectF);
                }
            }
            //RTL
            if (ViewUtils.isLayoutRtl()) {
                // The swap writes the builder's own field, so each build() call on an RTL layout
                // mirrors the current value again.
                switch (pointAlign) {
                    case LEFT:
                        pointAlign = PointAlign.RIGHT;
                        break;
                    case RIGHT:
                        pointAlign = PointAlign.LEFT;
                        break;
                    case BOTTOM_LEFT:
                        pointAlign = PointAlign.BOTTOM_RIGHT;
                        break;
                    case BOTTOM_RIGHT:
                        pointAlign = PointAlign.BOTTOM_LEFT;
                        break;
                    case TOP_LEFT:
                        pointAlign = PointAlign.TOP_RIGHT;
                        break;
                    case TOP_RIGHT:
                        pointAlign = PointAlign.TOP_LEFT;
                        break;
                }
            }

            return new HighlightConfig(this);
        }
    }
}
