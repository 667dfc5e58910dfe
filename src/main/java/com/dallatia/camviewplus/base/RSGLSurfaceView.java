/*
 * Base of the app's video surfaces: a GLSurfaceView whose renderer is an RSGLSurfaceView.SurfaceRenderer
 * (OpenGLRender), which hands the GL surface to the device SDK (rs_android_surface_*).
 */
package com.dallatia.camviewplus.base;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class RSGLSurfaceView extends GLSurfaceView {

    public interface SurfaceRenderer extends GLSurfaceView.Renderer {
    }

    public RSGLSurfaceView(Context context) {
        super(context);
    }

    public RSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(SurfaceRenderer renderer) {
        super.setRenderer(renderer);
    }
}
