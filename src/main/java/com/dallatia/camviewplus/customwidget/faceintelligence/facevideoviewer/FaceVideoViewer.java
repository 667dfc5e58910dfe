/*
 * Frame view that shows one playback channel: it inflates a data-bound layout, builds its view
 * model and gives it an RXHandler through which the view model asks for rendering to start or
 * stop. On a start message the view drops any current GL surface, takes one from the pool or
 * creates one, puts it at the bottom of its children and points it at the view model's session id,
 * hiding it while that id is 0. On a stop message the surface is removed and returned to the pool.
 * Selection, and while selected the measured size and window position, are pushed into the view
 * model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.functions.Consumer;

public class FaceVideoViewer extends FrameLayout {

    private LayoutFacevideoviewerBinding mViewBinding;
    private FaceVideoViewerViewModel viewerViewModel;
    private OpenGLSurfaceView glSurfaceView;

    /**
     * Receives the actions the view model sends; only the start and stop render actions are
     * handled, and a null intent or any other action is ignored.
     */
    private RXHandler rxHnadler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (intent != null) {

                if (FaceIntelligenceDefines.PlaybackMessageType.StartVideoViewerRender.getValue().equals(intent.getAction())) {
                    startVideoViewerRender();
                } else if (FaceIntelligenceDefines.PlaybackMessageType.StopVideoViewerRender.getValue().equals(intent.getAction())) {
                    recycleGLSurfaceView();
                }
            }
        }
    });

    public FaceVideoViewer(@NonNull Context context) {
        this(context, null);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is attached to this frame as its child, because attachToParent is
        // true.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model keeps this handler, so its render start and stop requests come back to
        // this view's consumer.
        viewerViewModel = new FaceVideoViewerViewModel(context, rxHnadler);
        mViewBinding.setViewModel(viewerViewModel);
    }

    private void recycleGLSurfaceView() {

        // With no surface held, this only logs.
        if (glSurfaceView != null) {
            this.removeView(glSurfaceView);
            GLSurfaceViewPool.recycle(glSurfaceView);
            glSurfaceView = null;
            LogUtils2.e("TAG", "FaceVideoViewer recycleGLSurfaceView");
        }
        LogUtils2.e("TAG", "FaceVideoViewer recycleGLSurfaceView glSurfaceView:" + glSurfaceView);
    }


    /**
     * A pooled surface is preferred, with a new one as fallback when the pool returns null; a
     * surface still attached elsewhere is detached first because a view can have only one parent.
     */
    private void setUpGLSurfaceView() {
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceViewPool.obtain(getContext());
        }
        if (glSurfaceView == null) {
            glSurfaceView = new OpenGLSurfaceView(getContext());
        }
        if (glSurfaceView.getParent() != null) {
            ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 places the surface beneath the inflated layout's views, so those overlays draw
        // on top of the video.
        addView(glSurfaceView, 0, params);
    }

    private void startVideoViewerRender() {

        LogUtils2.e("TAG", "FaceVideoViewer glSurfaceView " + "startVideoViewerRender ");
        // Recycling first means each start message attaches a surface freshly obtained from the
        // pool; after recycling the field is null, so setup runs.
        recycleGLSurfaceView();
        if (glSurfaceView == null) {
            setUpGLSurfaceView();
        }
        long sessionid = viewerViewModel.getSessionid();
        // getSessionid returns 0 when the view model has no playback manager, and that case hides
        // the surface.
        glSurfaceView.setVisibility(sessionid == 0 ? GONE : VISIBLE);
        LogUtils2.e("TAG", "FaceVideoViewer glSurfaceView " + (sessionid == 0 ? "GONE" : "VISIBLE ") + sessionid);
        glSurfaceView.SetPreviewID(sessionid);
    }

    public FaceVideoViewerViewModel getViewerViewModel() {
        return viewerViewModel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 只有选中的窗口才记录自身的尺寸和在窗口中的位置
        if (isSelected()) {
            if (viewerViewModel != null) {
                // This runs after super.onMeasure, so the width and height passed along are the
                // newly measured ones.
                int[] location = new int[2];
                this.getLocationInWindow(location);
                viewerViewModel.setLocation(this.getMeasuredWidth(), this.getMeasuredHeight(), location);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is mirrored into the view model, which starts or stops its play-time timer to
        // match.
        viewerViewModel.setSelected(selected);
    }
}
