package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.EventListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayActivity;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** History events (SOD / CC) searched on the device, listed, and one of them played in the face video viewer. */
@RunWith(RobolectricTestRunner.class)
public class FaceEventsTest extends FaceTestBase {

    private final List<RecordInfo> found = new ArrayList<>();

    private void searchYesterday() throws Exception {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        HistoryEventManager.INSTANCE.loadEvent(rsDevice.getChannelList().get(0), day + " 00:00:00", day + " 23:59:59", -1,
                new HistoryEventManager.EventSearchCallback() {
                    @Override
                    public void eventLoadMoreNoData(PlaybackInfo playbackInfo) {
                    }

                    @Override
                    public void eventLoadMoreOver(List<RecordInfo> list) {
                    }

                    @Override
                    public void eventSearchNoData(PlaybackInfo playbackInfo) {
                    }

                    @Override
                    public void eventSearchOver(List<RecordInfo> list) {
                        found.addAll(list);
                    }
                });
        waitFor(() -> !found.isEmpty());
    }

    private EventListActivity openEventList(int requestCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class).putExtra("requestCode", requestCode);
        return Robolectric.buildActivity(EventListActivity.class, intent).setup().get();
    }

    @Test
    public void eventListShowsTheDaysRecordsLabelledByKind() throws Exception {
        searchYesterday();
        assertTrue(found.size() > 1);
        EventListActivity activity = openEventList(1538);
        RecyclerView list = activity.findViewById(R.id.event_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == found.size());

        assertEquals(found.size(), list.getAdapter().getItemCount());
        EventItemViewModel first = (EventItemViewModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals(activity.getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD), first.getChannelName());
        // the record type is rewritten from the device's flag into the app's record type
        assertTrue(first.getDate().matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void tappedEventPlaysInTheFaceVideoViewer() throws Exception {
        searchYesterday();
        EventListActivity activity = openEventList(1537);
        RecyclerView list = activity.findViewById(R.id.event_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == found.size());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent play = Shadows.shadowOf(activity).getNextStartedActivity();
        if (play == null) play = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, play.getIntExtra("position", -1));
        FaceThumbnailsPlayActivity player = Robolectric.buildActivity(FaceThumbnailsPlayActivity.class, play).setup().get();
        FaceVideoViewer viewer = player.findViewById(R.id.facethumbnailsplay_videoviwer);
        waitFor(() -> viewer.getViewerViewModel().isPlaySuccessed());

        assertTrue(viewer.getViewerViewModel().isPlaySuccessed());
        assertTrue(viewer.getViewerViewModel().getSessionid() != 0);
        assertTrue(viewer.getViewerViewModel().getVideoHourOfDayInfoList().size() >= 1);
    }

    @Test
    public void eventPlaysInTheLandscapeBindingLayout() throws Exception {
        searchYesterday();
        RuntimeEnvironment.setQualifiers("+land");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), FaceThumbnailsPlayActivity.class).putExtra("position", 0);
        FaceThumbnailsPlayActivity player = Robolectric.buildActivity(FaceThumbnailsPlayActivity.class, play).setup().get();
        FaceVideoViewer viewer = player.findViewById(R.id.facethumbnailsplay_videoviwer);
        waitFor(() -> viewer.getViewerViewModel().isPlaySuccessed());

        assertTrue(viewer.getViewerViewModel().isPlaySuccessed());
        // the binding hides the snapped-picture pager (no pictures) and shows the play time from the view model
        assertEquals(View.GONE, player.findViewById(R.id.view_pager).getVisibility());
        assertTrue(((TextView) player.findViewById(R.id.calendar_date_text)).getText().toString().matches("\\d{4}-.*"));
    }
}
