/*
 * A GL surface view that turns touches into zoom, pan and click events for the native preview
 * window, or posts them as GestureEvent messages on the EventBus. Every touch goes from
 * dispatchTouchEvent into gestureDetector. That method feeds the GestureDetector, which calls back
 * onDown, onScroll, onDoubleTap and onLongPress, and it handles pinch, down and up itself.
 * showMode and isPointerEvent choose the route for most gestures. With showMode 0 and no pinch,
 * they go to the bus; otherwise they go to the renderer through handleTouchToJni. scaleRate tracks
 * the total zoom between 1 and 8, and reset restores this state before the view is pooled.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.dallatia.camviewplus.base.RSGLSurfaceView;
import com.dallatia.camviewplus.customwidget.GestureEvent;
import com.dallatia.sdkwrapper.callback.SurfaceViewCallback;

import org.greenrobot.eventbus.EventBus;

public class OpenGLSurfaceView extends RSGLSurfaceView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener{

  public GestureDetector mGestureDetector;
  public ScaleGestureDetector mScaleDetector;
  private int mode;
  /**
   * Event type codes, passed as the type argument when touches are forwarded to the renderer.
   */
  public static final int MOUSE_MOVE = 0, MOUSE_WHEEL = 1, MOUSE_DOWN = 2, MOUSE_UP = 3, MOUSE_DOUBLE_CLICK = 4;
  private static final float MAX_SCALE_SIZE = 8.0f;
  private float previousX;
  private float previousY;
  private float xLocation;
  private float yLocation;
  private double thirdClick = 0;
  private float scaleRate = 1.0f;

  private OpenGLRender mRender;
  private float xDelta;
  private float yDelta;

  private int showMode = 0;
  private float oldDist;
  private float upX = 0;
  private float upY = 0;
  private float downX = 0;
  private float downY = 0;
  /**
   * Set when a second finger goes down. On lift it is cleared only once zoom is back at 1; a
   * double tap or reset also clears it. While zoomed in, one-finger drags therefore stay pans sent
   * to the renderer instead of bus events.
   */
  private boolean isPointerEvent = false;

  private ZeroChannelEventListener mZeroChannelEventListener;

  public OpenGLSurfaceView(Context context) {
    super(context);
    init();
  }

  public OpenGLSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * 计算两点之间的距离
   */
  private float spacing(MotionEvent event) {
    // Reads pointers 0 and 1, so it needs two fingers down. That holds on ACTION_POINTER_DOWN and
    // on moves that passed the pointer-count check.
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x*x + y*y);
  }

  public void SetPreviewID(long H) {
    if (mRender != null) {
      mRender.SetPreviewID(H);
    }
  }

  @SuppressLint("ClickableViewAccessibility") @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    int actionmask = ev.getActionMasked();

    // Touches are handled only while the view has a parent. True is returned either way, so the
    // view takes the whole gesture and onTouchEvent is never reached.
    if (getParent() != null) {
      gestureDetector(ev);
    }
    return true;
  }

  public boolean gestureDetector(MotionEvent motionevent) {
    if (mGestureDetector != null) {
      mGestureDetector.onTouchEvent(motionevent);
    }

    switch (motionevent.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        if (showMode == 0 && !isPointerEvent) {
          EventBus.getDefault().post(new GestureEvent(1, this, motionevent));
        }

        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        isPointerEvent = true;
        oldDist = spacing(motionevent);

        break;
      case MotionEvent.ACTION_MOVE:
        if (showMode == 0 && !isPointerEvent) {
          EventBus.getDefault().post(new GestureEvent(3, null, motionevent));
        }

        // A one-finger move is left to onScroll. This false result is ignored, because
        // dispatchTouchEvent always returns true.
        if (motionevent.getPointerCount() < 2) {
          return false;
        }

        mode = MOUSE_WHEEL;

        //缩放比例
        float newDist = spacing(motionevent);
        // oldDist is replaced on every move, so scaleDelta is the step since the last move event,
        // not since the pinch began.
        float scaleDelta = newDist / oldDist;
        oldDist = newDist;

        // The total zoom is clamped to 1..8 and the step is trimmed to match. With scaleRate 6 and
        // a step of 1.5, the product 9 exceeds 8, so the step sent is 8/6≈1.33 and scaleRate
        // becomes 8. Below 1, the step sent is 1/scaleRate and scaleRate returns to 1.
        float lastSize = scaleRate * scaleDelta;
        if (lastSize < 1.0f) {
          scaleDelta = 1.0f / scaleRate;
          scaleRate = 1.0f;
        } else if (lastSize > MAX_SCALE_SIZE) {
          scaleDelta = MAX_SCALE_SIZE / scaleRate;
          scaleRate = MAX_SCALE_SIZE;
        } else {
          scaleRate = lastSize;
        }
        // The position sent is the last press or scroll point, not the centre between the two
        // fingers.
        handleTouchToJni(xLocation, yLocation, scaleDelta, mode);
        break;
      case MotionEvent.ACTION_UP:
        if (showMode == 0 && !isPointerEvent) {
          EventBus.getDefault().post(new GestureEvent(2, this, motionevent));
        }

        thirdClick = System.currentTimeMillis();
        mode = MOUSE_UP;
        handleTouchToJni(xLocation, yLocation, 0.0f, mode);
        // Staying in pinch state while zoomed keeps later single-finger drags going to the
        // renderer as pans.
        if (scaleRate<=1.0f) {
          isPointerEvent = false;
        }
        break;
    }
    return true;
  }

  public OpenGLRender getRender() {
    return mRender;
  }

  public void handleTouchToJni(float x, float y, float scaleRate, int mode) {
    mRender.setTouchToJni(x, y, scaleRate, mode);
  }

  public void init() {

    setEGLContextClientVersion(2);
    mRender = new OpenGLRender();
    setRenderer(mRender);
    // continuous rendering
    setRenderMode(1);
    mGestureDetector = new GestureDetector(getContext(), this);
    // A zero preview id keeps the renderer from drawing until the owner supplies a real one.
    SetPreviewID(0);
  }

  @Override public boolean onDoubleTap(MotionEvent motionevent) {
    // When a zero-channel listener is set, it takes every double tap and all other handling is
    // skipped.
    if (mZeroChannelEventListener!=null){
      mZeroChannelEventListener.onDoubleTapZeroChannel(this,(int) motionevent.getX(),(int) motionevent.getY());
      return false;
    }else {
      // Modes 1 and 5 ignore a double tap unless a pinch happened. Modes 0 and 7 with no pinch
      // post event 5 on the bus. Any other case clears the pinch flag and sends a double click to
      // the renderer.
      if ((showMode == 1 || showMode == 5) && !isPointerEvent) return false;
      if ((showMode != 0 && showMode != 7) || isPointerEvent) {
        isPointerEvent = false;
      } else {
        EventBus.getDefault().post(new GestureEvent(5, null, motionevent));
        return false;
      }
      mode = MOUSE_DOUBLE_CLICK;
      previousX = motionevent.getX();
      previousY = motionevent.getY();
      xLocation = previousX;
      yLocation = previousY;
      // scaleRate goes back to 1, so the next pinch is clamped starting from the unzoomed level.
      if (scaleRate > 1.0f) {
        scaleRate = 1.0f;
      }
      handleTouchToJni(xLocation, yLocation, 0.0f, mode);
      return false;
    }
  }

  @Override public boolean onDoubleTapEvent(MotionEvent motionevent) {
    return false;
  }

  @Override
  public boolean onDown(MotionEvent motionevent) {
    // Sent to the renderer on every press, whatever showMode is. The press point becomes
    // xLocation/yLocation, which later pinch and up events reuse.
    mode = MOUSE_DOWN;
    previousX = motionevent.getX();
    previousY = motionevent.getY();
    xLocation = previousX;
    yLocation = previousY;
    handleTouchToJni(xLocation, yLocation, 0.0f, mode);
    downX = motionevent.getX(0);
    downY = motionevent.getY(0);
    return true;
  }

  @Override
  public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent motionevent) {
    if (showMode == 0 && !isPointerEvent) {
      EventBus.getDefault().post(new GestureEvent(6, null, motionevent));
    }
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f1) {
    // The bus event carries only the horizontal scroll distance f. Pan mode instead sends the
    // finger's current position.
    if (showMode == 0 && !isPointerEvent) {
      EventBus.getDefault().post(new GestureEvent(4, f));
    } else {
      xLocation = e2.getX();
      yLocation = e2.getY();
      mode = MOUSE_MOVE;
      handleTouchToJni(xLocation, yLocation, 0.0f, mode);
    }
    return true;
  }

  @Override
  public void onShowPress(MotionEvent motionevent) {

  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionevent) {
    return false;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionevent) {
    return false;
  }

  /**
   * Clears the state that would leak into the next user of a pooled view. The mode, stored
   * positions and the renderer's preview id are left unchanged.
   */
  public void reset() {
    this.showMode = 0;
    this.scaleRate = 1.0f;
    this.isPointerEvent = false;
    this.mZeroChannelEventListener = null;
  }

  public void setShowMode(int showMode) {
    this.showMode = showMode;
  }

  public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
    mRender.setSurfaceViewCallback(surfaceViewCallback);
  }

  public void setZeroChannelEventListener(ZeroChannelEventListener zeroChannelEventListener) {
    mZeroChannelEventListener = zeroChannelEventListener;
  }
}
