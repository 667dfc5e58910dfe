/*
 * Plays the history event tapped in EventListActivity. The event list passes only its request code
 * and the row's position; the record itself is read back from HistoryEventManager, whose list the
 * event list was built from. The record's "begin - end" range is played in a FaceVideoViewer on
 * the channel the search ran on.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.utils.IntelligenceUtil;

import java.util.List;

public class FaceThumbnailsPlayActivity extends AppCompatActivity {

    private FaceVideoViewer faceVideoViewer;
    private TextView playTimeText;
    private final FaceThumbnailsPlayViewModel viewModel = new FaceThumbnailsPlayViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityFacethumbnailsplayLandBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facethumbnailsplay_land);
            binding.setViewModel(viewModel);
        } else {
            setContentView(R.layout.activity_facethumbnailsplay);
            RSToolbar toolbar = findViewById(R.id.facethumbnailsplay_toolbar);
            toolbar.setTitle(R.string.INTELLIGENCE_TITLE_EVENT_LIST);
            toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
                @Override
                public void onMenu() {
                    finish();
                }
            });
        }
        faceVideoViewer = findViewById(R.id.facethumbnailsplay_videoviwer);
        playTimeText = findViewById(R.id.calendar_date_text);
        faceVideoViewer.setSelected(true);

        int position = getIntent().getIntExtra("position", -1);
        HistoryEventManager manager = HistoryEventManager.INSTANCE;
        List<RecordInfo> records = manager.getDatalist();
        if (position < 0 || position >= records.size()) {
            finish();
            return;
        }
        RecordInfo record = records.get(position);
        String[] range = record.getTime().split(" - ");
        String begin = range[0].trim();
        String end = range.length > 1 ? range[1].trim() : begin;
        playTimeText.setText(begin);
        viewModel.calendarDate.set(begin);
        FacePlaybackInfo info = new FacePlaybackInfo(manager.getChannel() != null ? manager.getChannel()
                : IntelligenceUtil.INSTANCE.getRsChannel(), begin, end, manager.getStreamType(), 0, "");
        info.setRecordType(manager.getRecordType());
        faceVideoViewer.getViewerViewModel().startPlayback(info, false, null,
                (viewerViewModel, currentTime) -> {
                    playTimeText.setText(currentTime);
                    viewModel.calendarDate.set(currentTime);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (faceVideoViewer != null) {
            faceVideoViewer.getViewerViewModel().stopPlayBack();
        }
    }
}
