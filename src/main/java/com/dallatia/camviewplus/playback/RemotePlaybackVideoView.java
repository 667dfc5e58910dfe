/*
 * One cell of the remote playback grid: a RelativeLayout that holds the pooled OpenGL surface of its
 * RemotePlaybackVideoViewViewModel, a loading spinner, a status line and the channel name.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;

public class RemotePlaybackVideoView extends RelativeLayout {
    private final RemotePlaybackVideoViewViewModel videoViewModel;
    private OpenGLSurfaceView openGLSurfaceView;
    private final ProgressBar loadingProgress;
    private final TextView statusText;
    private final TextView channelNameText;

    public RemotePlaybackVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        videoViewModel = new RemotePlaybackVideoViewViewModel(context, this);

        loadingProgress = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(CENTER_IN_PARENT);
        loadingProgress.setVisibility(GONE);
        addView(loadingProgress, progressParams);

        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        statusText.setGravity(Gravity.CENTER);
        LayoutParams statusParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.addRule(CENTER_IN_PARENT);
        addView(statusText, statusParams);

        channelNameText = new TextView(context);
        channelNameText.setTextColor(Color.WHITE);
        LayoutParams nameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(channelNameText, nameParams);

        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                post(RemotePlaybackVideoView.this::updateViews);
            }
        };
        videoViewModel.showProgress.addOnPropertyChangedCallback(callback);
        videoViewModel.statusText.addOnPropertyChangedCallback(callback);
        videoViewModel.mSelectedChannelDevChName.addOnPropertyChangedCallback(callback);
        updateViews();
    }

    private void updateViews() {
        loadingProgress.setVisibility(videoViewModel.showProgress.get() ? View.VISIBLE : View.GONE);
        statusText.setText(videoViewModel.statusText.get());
        channelNameText.setText(videoViewModel.mSelectedChannelDevChName.get());
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
