package com.dallatia.camviewplus.file;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.file.playinject.FileModule;
import com.dallatia.camviewplus.file.playinject.FilePathFactory;
import com.dallatia.camviewplus.file.playinject.RecordPlayViewModelFactory;
import com.dallatia.camviewplus.file.playinject.VideoViewModelFactory;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import java.io.File;

/**
 * Plays a local recording (extra {@link FileViewModel#EXTRA_FILE_PATH}): play/pause, stop, slower
 * and faster, seek bar, snapshot. The view model is filled the way the RecordPlayComponent does it,
 * from a {@link FileModule}.
 */
public class RecordPlayActivity extends BaseActivity {
    private static final long PROGRESS_PERIOD = 500;

    public RecordPlayViewModel viewModel;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView playImage;
    private SeekBar progressSeekBar;
    private TextView timeText;
    private boolean tracking;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            viewModel.refreshProgress();
            if (!tracking) {
                progressSeekBar.setProgress(viewModel.progress.get());
            }
            timeText.setText(viewModel.timeText.get());
            updatePlayImage();
            handler.postDelayed(this, PROGRESS_PERIOD);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_play;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra(FileViewModel.EXTRA_FILE_PATH);
        if (filePath == null || !new File(filePath).exists()) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
            finish();
            return;
        }
        RecordPlayVideoView videoView = new RecordPlayVideoView(this);
        FrameLayout videoFrame = findViewById(R.id.video_frame);
        videoFrame.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FileModule module = new FileModule(new RecordPlayVideoViewModel(this, videoView), filePath);
        RecordPlayActivityMembersInjector.injectViewModel(this, RecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(module));
        RecordPlayViewModelMembersInjector.injectVideoViewModel(viewModel, VideoViewModelFactory.proxyProvideVideoViewModel(module));
        RecordPlayViewModelMembersInjector.injectFilePath(viewModel, FilePathFactory.proxyProvideFilePath(module));
        RecordPlayViewModelMembersInjector.injectMSnapShotUtil(viewModel, new SnapShotUtil(this));

        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(new File(filePath).getName());
        }
        ImageView back = findViewById(R.id.iv_title_menu);
        if (back != null) {
            back.setImageResource(R.drawable.ic_back);
            back.setOnClickListener(v -> finish());
        }
        playImage = findViewById(R.id.play_image);
        timeText = findViewById(R.id.time_text);
        progressSeekBar = findViewById(R.id.progress_seek_bar);
        progressSeekBar.setMax(1000);
        playImage.setOnClickListener(v -> {
            viewModel.onPlayOrPause();
            updatePlayImage();
        });
        findViewById(R.id.stop_image).setOnClickListener(v -> {
            viewModel.stopPlay();
            progressSeekBar.setProgress(0);
            updatePlayImage();
        });
        findViewById(R.id.previous_image).setOnClickListener(v -> viewModel.onSlow());
        findViewById(R.id.next_image).setOnClickListener(v -> viewModel.onFast());
        findViewById(R.id.snapshot_image).setOnClickListener(v -> {
            String path = viewModel.snapShot();
            ToastUtils.showShort(path != null ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
        });
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                viewModel.seekTo(seekBar.getProgress());
            }
        });
        viewModel.startPlay();
        updatePlayImage();
    }

    private void updatePlayImage() {
        boolean running = viewModel.isPlaying() && !viewModel.isPaused();
        playImage.setImageResource(running ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.videoViewModel.resumeRender();
            handler.post(progressTask);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(progressTask);
        if (viewModel != null) {
            viewModel.videoViewModel.pauseRender();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.stopPlay();
        }
    }
}
