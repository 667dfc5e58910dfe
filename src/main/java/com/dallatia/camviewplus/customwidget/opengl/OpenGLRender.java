/*
 * Connects the surface renderer callbacks to native surface and preview-window handles through
 * JniHandler. onSurfaceCreated makes a new native surface, onSurfaceChanged passes on the size,
 * and onDrawFrame draws only after SetPreviewID has set a nonzero preview id. The stored size and
 * bind flag decide whether zoom and touch calls are forwarded.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import com.dallatia.camviewplus.base.RSGLSurfaceView;
import com.dallatia.sdkwrapper.callback.SurfaceViewCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Opengl render class, set surface id and preview window id to Jni
 * surface create and change include preview window id
 */


public class OpenGLRender implements RSGLSurfaceView.SurfaceRenderer {

  private long surfaceId = 0;
  private long previewId = 0;
  private volatile int width;
  private volatile int height;
  /**
   * Becomes true only once a frame has been drawn for the current preview id. A new preview id or
   * a new native surface clears it, so touches wait until the new window has drawn.
   */
  private volatile boolean mBindSurface=false;
  private SurfaceViewCallback surfaceViewCallback;

  private void resetSurfaceId() {
    surfaceId = 0;
  }

  public void SetPreviewID(long lPreviewID) {
    previewId = lPreviewID;
    mBindSurface=false;
  }

  @Override public void onDrawFrame(GL10 gl) {
    if (previewId != 0) {

      JniHandler.rs_android_surface_draw(surfaceId, previewId);
      mBindSurface = true;
    }
  }

  @Override public void onSurfaceChanged(GL10 gl, int width, int height) {
    JniHandler.rs_android_surface_change(surfaceId, width, height, previewId);
    this.width = width;
    this.height = height;
  }

  @Override public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    // The earlier native surface is destroyed first, so recreating the GL surface does not leave
    // the old handle alive.
    if (surfaceId != 0) {
      JniHandler.rs_android_surface_destory(surfaceId);
    }
    surfaceId = JniHandler.rs_android_surface_create();
    mBindSurface=false;
    if (surfaceViewCallback != null) {
      surfaceViewCallback.onSurfaceCreated();
    }
  }

  public void setScaleSize(float mSize) {
    if (previewId != 0 && width != 0 && height != 0) {
      JniHandler.rs_window_set_scale_size(previewId, mSize);
    }
  }

  public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
    this.surfaceViewCallback = surfaceViewCallback;
  }

  public void setTouchToJni(float x, float y, float zoom, int type) {
    if (previewId != 0 && width != 0 && height != 0&&mBindSurface) {
      // Coordinates are divided by the last surface size, so x=540 on a width of 1080 becomes 0.5.
      // The zero checks stop this from producing infinite values before onSurfaceChanged has run.
      JniHandler.rs_video_mouse_event(x / width, y / height, zoom, type, previewId);
    }
  }
}
