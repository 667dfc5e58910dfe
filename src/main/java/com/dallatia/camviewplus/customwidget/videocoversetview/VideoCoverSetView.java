/*
 * Lets the user draw, move and resize mask rectangles whose positions map to a standard
 * resolution. A caller sets that resolution with init, creates empty slots with initRectMsg and
 * fills their relative fields through getRectFList; onSizeChanged then turns relative values into
 * pixel edges. Each gesture picks a mode on ACTION_DOWN from where the finger lands, and
 * ACTION_MOVE edits the selected or newly claimed rect by the distance since the previous event.
 * onDraw outlines every non-empty rect, drawing the selected one in yellow. Touch edits change
 * only pixel edges, and getRelativeScaleX/Y give the factors for converting back.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoCoverSetView extends View {
    /**
     * 画笔
     */
    private Paint mPaint = null;
    /**
     * K区的分辨率
     */
    private static float NET_STD_RES_X = 704;
    /**
     * Both values are static, so init on any instance changes the resolution every instance uses
     * at its next size change. The defaults are 704 by 576.
     */
    private static float NET_STD_RES_Y = 576;
    /**
     * 界面相对于标准分辨率的比例
     */
    private float relativeScaleX;
    /**
     * Pixels per standard unit, computed in onSizeChanged and zero until the first layout.
     */
    private float relativeScaleY;

    /**
     * Chosen on each ACTION_DOWN and read by every ACTION_MOVE of that gesture.
     */
    private int mOperatingStatus = 0;//移动状态0--框选，1--移动，2--移动角点，3--移动边线
    private static final int FRAME_SCALE = 0;//框选
    private static final int FRAME_MOVE = 1;//移动
    private static final int MOVE_CORNER = 2;//移动角点
    private static final int MOVE_BORDERLINE = 3;//移动边线

    /**
     * Set only when a border test hits and never reset, so it is read only while the mode is
     * MOVE_BORDERLINE.
     */
    private int mBorderlineStatus = -1;//0--左边，1--上边线，2--右边线，3--下边线

    /**
     * Same rule as the border index, for MOVE_CORNER.
     */
    private int mCornerStatus = -1;//0--左上，1--左下，2--右上，3--右下

    private int RADIUS = ConvertUtils.dp2px(4);//移动角点的半径
    private int STROKE_WIDTH = ConvertUtils.dp2px(2);//描边宽度
    private int OFFSET_LENGTH = ConvertUtils.dp2px(3);//偏移长度(半填充)


    /**
     * Empty slot claimed on a down outside every rect, and the drag writes into that list element
     * directly. It is null when every slot is in use, so no new rect can be drawn.
     */
    RectF drawRectF = null;//新画面保存数据

    /**
     * Scales the 30dp corner zones and 10dp border bands to pixels.
     */
    private float mDensity = getContext().getResources().getDisplayMetrics().density;

    /**
     * Fixed pool of slots in which an empty rect is free, so deleting only empties it and
     * getDrawRectF can hand it out again.
     */
    private List<VideoCoverRect> rectFList = new ArrayList<>();

    public VideoCoverSetView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
    }

    public VideoCoverSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);//设置填充样式
        mPaint.setStrokeWidth(STROKE_WIDTH);//设置画笔宽度
    }

    /**
     * @param netStdResX K区的分辨率
     * @param netStdResY K区的分辨率
     */
    public void init(float netStdResX, float netStdResY) {
        NET_STD_RES_X = netStdResX;
        NET_STD_RES_Y = netStdResY;
    }

    /**
     * Appends num empty slots; calling it again adds more rather than resetting the list.
     */
    public void initRectMsg(int num) {
        for (int i = 0; i < num; i++) {
            rectFList.add(new VideoCoverRect());
        }
    }

    public List<VideoCoverRect> getRectFList() {
        return rectFList;
    }

    public float getRelativeScaleX() {
        return relativeScaleX;
    }

    public float getRelativeScaleY() {
        return relativeScaleY;
    }

    /**
     * 删除选中的画面区域
     */
    public void deleteSelectRect() {
        // Emptying frees the slot, yet selectRectF still points at it until another rect is
        // touched.
        if (selectRectF != null) {
            selectRectF.setEmpty();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (VideoCoverRect rectF : rectFList) {
            if (!rectF.isEmpty()) {
                // Stroke minus offset is negative, e.g. 4 px minus 6 px at density 2, so the fill
                // is inset by 2 px on each side.
                int drawnRadius = STROKE_WIDTH - OFFSET_LENGTH;//半填充
                // RectF.equals compares edges, so any rect with the same edges as the selection is
                // also drawn as selected.
                if (rectF.equals(selectRectF)) {
                    //画框--选中
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(Color.YELLOW);
                    canvas.drawRect(rectF, mPaint);

                    mPaint.setStyle(Paint.Style.FILL);
                    //画角--选中
                    canvas.drawCircle(rectF.left, rectF.top, RADIUS, mPaint);
                    canvas.drawCircle(rectF.right, rectF.top, RADIUS, mPaint);
                    canvas.drawCircle(rectF.left, rectF.bottom, RADIUS, mPaint);
                    canvas.drawCircle(rectF.right, rectF.bottom, RADIUS, mPaint);
                    //填充
                    mPaint.setColor(Color.RED);
                } else {
                    //画框
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(Color.RED);
                    canvas.drawRect(rectF, mPaint);
                    //画角
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(rectF.left, rectF.top, RADIUS, mPaint);
                    canvas.drawCircle(rectF.right, rectF.top, RADIUS, mPaint);
                    canvas.drawCircle(rectF.left, rectF.bottom, RADIUS, mPaint);
                    canvas.drawCircle(rectF.right, rectF.bottom, RADIUS, mPaint);
                }
                //内部填充
                mPaint.setAlpha(128);
                // Half-transparent red in both branches. The next rect's setColor restores full
                // opacity, because a colour carries its own alpha.
                canvas.drawRect(rectF.left - drawnRadius, rectF.top - drawnRadius, rectF.right + drawnRadius, rectF.bottom + drawnRadius, mPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //计算相对比例
        relativeScaleX = (float) w / NET_STD_RES_X;
        relativeScaleY = (float) h / NET_STD_RES_Y;
        for (VideoCoverRect rectF : rectFList) {
            rectF.left = relativeScaleX * rectF.relativeX;
            rectF.top = relativeScaleY * rectF.relativeY;
            rectF.right = relativeScaleX * (rectF.relativeX + rectF.relativeWidth);
            rectF.bottom = relativeScaleY * (rectF.relativeY + rectF.relativeHeight);
        }
    }

    private float downX;//down触摸点位置的X坐标
    private float downY;//down触摸点位置的Y坐标
    private float lastPressX;
    private float lastPressY;
    private float moveX;
    private float moveY;
    /**
     * Set only when a down lands inside a rect and kept afterwards, so the corner and border tests
     * on a later down can still hit a rect that was touched earlier.
     */
    private RectF selectRectF;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                downX = lastPressX = event.getX();
                downY = lastPressY = event.getY();
                // Also selects the first rect in list order that contains the point, which wins
                // where rects overlap.
                if (touchPointIsInRect(downX, downY)) {//判断触摸点在矩形内
                    mOperatingStatus = FRAME_MOVE;//移动
                } else {//触摸点在矩形外
                    mOperatingStatus = FRAME_SCALE;
                    drawRectF = getDrawRectF();
                }
                //判断触摸点在矩形的角上
                if (touchPointIsInCorner(downX,downY)){
                    mOperatingStatus = MOVE_CORNER;
                } else if (touchPointIsInBorderline(downX,downY)){
                    mOperatingStatus = MOVE_BORDERLINE;
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                moveX = event.getX();
                moveY = event.getY();
                if (mOperatingStatus == FRAME_SCALE) {//新画面
                    if (drawRectF!=null){
                        // Orders the edges so left is less than right and top less than bottom
                        // whatever the drag direction. For example, down (300,200) and move
                        // (100,250) give left 100, top 200, right 300 and bottom 250. If the
                        // finger is level with the down point on either axis, no branch matches
                        // and the rect keeps its previous edges.
                        if (downX < moveX && downY < moveY) {//从上到下
                            //按下的时候是矩形的左上角 起点 down点
                            drawRectF.left = downX;
                            drawRectF.top = downY;
                            drawRectF.right = moveX;
                            drawRectF.bottom = moveY;
                        } else if (downX < moveX && downY > moveY) {
                            //按下的时候是矩形的左下角
                            drawRectF.left = downX;
                            drawRectF.top = moveY;
                            drawRectF.right = moveX;
                            drawRectF.bottom = downY;
                        } else if (downX > moveX && downY > moveY) {
                            drawRectF.left = moveX;
                            drawRectF.top = moveY;
                            drawRectF.right = downX;
                            drawRectF.bottom = downY;
                        } else if (downX > moveX && downY < moveY) {//右上到左下
                            //按下的时候是矩形的右上角
                            drawRectF.left = moveX;
                            drawRectF.top = downY;
                            drawRectF.right = downX;
                            drawRectF.bottom = moveY;
                        }
                        invalidate();
                    }
                } else if (mOperatingStatus == FRAME_MOVE) {//移动
                    if (selectRectF !=null){
                        float leftMove = event.getX() - lastPressX;
                        float topMove = event.getY() - lastPressY;
                        // Near an edge the step is clamped so the rect stops there. For example,
                        // view width 1000, right 980 and a step of 50 give min(50, 20) = 20, which
                        // puts right at 1000; changeRectBoundary then pins any edge still outside.
                        if (isViewBoundary(selectRectF.left+leftMove,selectRectF.top+topMove,selectRectF.right+leftMove,selectRectF.bottom+topMove)){
                            selectRectF.offset(Math.max(-selectRectF.left, Math.min(leftMove, getWidth() - selectRectF.right)),
                                    Math.max(-selectRectF.top, Math.min(topMove, getHeight() - selectRectF.bottom)));
                            changeRectBoundary(selectRectF);
                        } else {
                          // Otherwise the whole step applies to all four edges, which keeps the
                          // size.
                          selectRectF.left += event.getX() - lastPressX;
                          selectRectF.top += event.getY() - lastPressY;
                          selectRectF.right += event.getX() - lastPressX;
                          selectRectF.bottom += event.getY() - lastPressY;
                        }
                    }
                    invalidate();
                } else if (mOperatingStatus == MOVE_CORNER){//移动角点
                    // Corner and border drags have no bounds check. Dragging an edge past its
                    // opposite makes the rect empty, after which onDraw skips it and getDrawRectF
                    // treats it as free.
                    if (mCornerStatus ==0){
                        selectRectF.left += event.getX() - lastPressX;
                        selectRectF.top += event.getY() - lastPressY;
                    } else if (mCornerStatus == 1){
                        selectRectF.left += event.getX() - lastPressX;
                        selectRectF.bottom += event.getY() - lastPressY;
                    } else if (mCornerStatus == 2){
                        selectRectF.right += event.getX() - lastPressX;
                        selectRectF.top += event.getY() - lastPressY;
                    } else if (mCornerStatus ==3){
                        selectRectF.right += event.getX() - lastPressX;
                        selectRectF.bottom += event.getY() - lastPressY;
                    }
                    invalidate();
                } else if (mOperatingStatus == MOVE_BORDERLINE){//移动边线
                    if (mBorderlineStatus ==0){
                        selectRectF.left += event.getX() - lastPressX;
                    } else if (mBorderlineStatus ==1){
                        selectRectF.top += event.getY() - lastPressY;
                    } else if (mBorderlineStatus ==2){
                        selectRectF.right += event.getX() - lastPressX;
                    } else if (mBorderlineStatus ==3){
                        selectRectF.bottom += event.getY() - lastPressY;
                    }
                    invalidate();
                }
                // Updated after every move, so each step is measured from the previous event, not
                // from the down point.
                lastPressX = event.getX();
                lastPressY = event.getY();
                break;
            case MotionEvent.ACTION_UP://放开
                break;
        }
        // Consumes every action so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 取一个未使用的画面区域
     */
    private RectF getDrawRectF() {
        // First empty slot in list order, or null when none is left.
        for (RectF RectF : rectFList) {
            if (RectF.isEmpty()) {//返回未使用的画面区域
                return RectF;
            }
        }
        return null;
    }

    /**
     * 判断触摸点是否在某一个区域内
     */
    private boolean touchPointIsInRect(float x, float y) {
        for (RectF RectF : rectFList) {
            // contains is false for an empty rect, so freed slots are never selected. A miss
            // leaves selectRectF unchanged.
            if (RectF.contains(x, y)) {//如果触摸点在某一个区域内
                selectRectF = RectF;
                return true;
            }
        }
        return false;
    }

    /**
     * 判断触摸点是否在角点上
     */
    private boolean touchPointIsInCorner(float x,float y){
        if (selectRectF!=null){
            // Each corner zone is a 30dp square inside the rect, 60 px at density 2, with strict
            // bounds. On rects under 60dp the zones overlap and the earlier test wins.
            if (x>selectRectF.left && x<(selectRectF.left+30*mDensity) && y >selectRectF.top && y<(selectRectF.top+30*mDensity)){
                //左上
                mCornerStatus = 0;
                return true;
            } else if (x>selectRectF.left && x<(selectRectF.left+30*mDensity) && y <selectRectF.bottom && y>(selectRectF.bottom-30*mDensity)){
                //左下
                mCornerStatus = 1;
                return true;
            } else if (x<selectRectF.right && x>(selectRectF.right-30*mDensity) && y >selectRectF.top && y<(selectRectF.top+30*mDensity)){
                //右上
                mCornerStatus = 2;
                return true;
            } else if (x<selectRectF.right && x>(selectRectF.right-30*mDensity) && y <selectRectF.bottom && y>(selectRectF.bottom-30*mDensity)){
                //右下
                mCornerStatus = 3;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断触摸点是否在边线上
     */
    private boolean touchPointIsInBorderline(float x,float y){
        if (selectRectF!=null){
            // Bands are 10dp wide. The left and top bands lie just inside their edges and the
            // right and bottom bands just outside, and each spans only the length between the
            // other two edges.
            if (x> selectRectF.left && x<(selectRectF.left +10*mDensity) && y >selectRectF.top && y<selectRectF.bottom){
                //左线
                mBorderlineStatus = 0;
                return true;
            }else if (x>selectRectF.left && x<selectRectF.right && y > selectRectF.top && y< (selectRectF.top+10*mDensity)){
                //上线
                mBorderlineStatus = 1;
                return true;
            }else if (x > selectRectF.right && x<(selectRectF.right+10*mDensity) && y >selectRectF.top && y<selectRectF.bottom){
                //右线
                mBorderlineStatus = 2;
                return true;
            } else if (x>selectRectF.left && x<selectRectF.right && y > selectRectF.bottom && y<(selectRectF.bottom +10*mDensity)){
                //下线
                mBorderlineStatus = 3;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断矩形是否到达或超出界面边界
     */
    private boolean isViewBoundary(float left , float top ,float right ,float bottom){
        // Inclusive tests, so a rect lying exactly on an edge already counts as at the boundary.
        if (left<=0 || top <= 0 || right >= getWidth() || bottom >= getHeight()){
            return true;
        }
        return false;
    }
    /**
     * 将矩形超出界面的边限制在界面边界上
     */
    private void changeRectBoundary(RectF rectF){
        // Pins each edge on its own, so a rect larger than the view is cut down to the view's
        // size.
        if (rectF.left <=0){
            rectF.left = 0;
        }
        if (rectF.top <=0){
            rectF.top = 0;
        }
        if (rectF.right >= getWidth()){
            rectF.right = getWidth();
        }
        if (rectF.bottom >= getHeight()){
            rectF.bottom = getHeight();
        }
    }
}
