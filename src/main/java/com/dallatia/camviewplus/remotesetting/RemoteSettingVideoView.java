package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;

/**
 * The live preview box of a settings page: its view model plays one channel and puts the
 * render surface in here while it plays.
 */
public class RemoteSettingVideoView extends RelativeLayout {
    private final RemoteSettingVideoViewViewModel videoViewModel;
    private OpenGLSurfaceView openGLSurfaceView;

    public RemoteSettingVideoView(Context context) {
        this(context, null);
    }

    public RemoteSettingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoViewModel = new RemoteSettingVideoViewViewModel(context, this);
    }

    public RemoteSettingVideoViewViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
