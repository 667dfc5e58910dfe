package com.dallatia.camviewplus.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;

/**
 * The video area of the local player: holds the OpenGL surface that {@link RecordPlayVideoViewModel}
 * takes from the pool while a file plays.
 */
public class RecordPlayVideoView extends RelativeLayout {
    private OpenGLSurfaceView glSurfaceView;

    public RecordPlayVideoView(Context context) {
        super(context);
    }

    public RecordPlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenGLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    public void setGlSurfaceView(OpenGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }
}
