/*
 * Keeps up to 16 OpenGLSurfaceView instances in a synchronized pool, so obtain hands back a pooled
 * view when one is free and otherwise builds a new one, and recycle resets a view before pooling
 * it.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;

import androidx.core.util.Pools;

/**
 * Pool of reusable OpenGLSurfaceView instances.
 */


public class GLSurfaceViewPool{

  private static final Pools.SynchronizedPool<OpenGLSurfaceView> SYNCHRONIZED_POOL_POOL =
      new Pools.SynchronizedPool<>(16);

  /**
   * A pooled view keeps the Context it was first built with; the argument is used only when the
   * pool is empty.
   */
  public static OpenGLSurfaceView obtain(Context context) {
    OpenGLSurfaceView instance = SYNCHRONIZED_POOL_POOL.acquire();
    return (instance != null) ? instance : new OpenGLSurfaceView(context);
  }

  public static void recycle(OpenGLSurfaceView instance) {
    if (instance != null) {
      instance.reset();
      SYNCHRONIZED_POOL_POOL.release(instance);
    }
  }
}
