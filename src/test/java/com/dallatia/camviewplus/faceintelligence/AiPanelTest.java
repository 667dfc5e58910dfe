package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceTakePictureActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.EventListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.utils.AiJsonBuilder;
import com.dallatia.camviewplus.utils.AppConstants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The AI panel opened from the live page's AI button, and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class AiPanelTest extends FaceTestBase {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FaceIntelligenceView panel;
    private RecyclerView rows;

    /** The device's events of a day begin at its midnight and none lies ahead: the app and the device run at noon, in a zone chosen so. */
    @BeforeClass
    public static void atNoon() {
        TimeZone.setDefault(new SimpleTimeZone((int) (43200000L - System.currentTimeMillis() % 86400000L), "noon"));
    }

    @Before
    public void openPanel() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        LiveFragment live = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_LIVE);
        waitFor(() -> live.getLiveViewModel().mVideoViewModel.get() != null);
        live.getView().findViewById(R.id.iv_ai).performClick();
        waitFor(() -> find(live.getView(), FaceIntelligenceView.class) != null);
        panel = find(live.getView(), FaceIntelligenceView.class);
        rows = panel.findViewById(R.id.faceintelligence_recycler);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void layout() {
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());
    }

    private void tapRow(int position) throws InterruptedException {
        layout();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> true);
    }

    @Test
    public void faceRowsShowWhileTheFunctionIsOnAndOpenTheirPages() throws Exception {
        // the first channel has face, cross counting and heat map: one tab each, the face switch first
        assertEquals(3, ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabCount());
        assertEquals(1, rows.getAdapter().getItemCount());
        // the panel lies under the video cells, which keep a height above it
        View grid = ((ViewGroup) activity.findViewById(R.id.frame_live)).getChildAt(0);
        waitFor(() -> grid.getBottom() <= ((View) panel.getParent()).getTop());
        assertTrue(grid.getHeight() > 0 && grid.getBottom() <= ((View) panel.getParent()).getTop());
        tapRow(0);
        assertEquals(6, rows.getAdapter().getItemCount());
        // over the dark video the rows' texts are light, on the panel's dark ground
        TextView text = rows.getChildAt(0).findViewById(R.id.switchtype1_text);
        assertTrue(Color.luminance(text.getCurrentTextColor()) > 0.5f && panel.getChildAt(0).getBackground() != null);
        tapRow(1);
        Intent addFace = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceTakePictureActivity.class.getName(), addFace.getComponent().getClassName());
        assertEquals(261, addFace.getIntExtra("requestCode", -1));
        tapRow(5);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceGroupsActivity.class.getName(), started.getComponent().getClassName());
        tapRow(0);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    private Fragment openPassengerFlow() throws InterruptedException {
        ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabAt(1).select();
        tapRow(0);
        tapRow(2);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof StatisticsFragment);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof StatisticsFragment);
        return page;
    }

    private void assertShowsDeviceCounts(BarChart chart, String reportType) throws Exception {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray expected = device.passthrough(JsonParser.parseString(AiJsonBuilder.aiGetCCStatistics("AI_getCCStatistics", 0, date, reportType, "person")).getAsJsonObject())
                .getAsJsonObject("data").getAsJsonArray("inCount");
        SparseArray<Integer> shown = chart.getData();
        assertEquals(expected.size(), shown.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getAsInt(), (int) shown.get(i));
        }
    }

    @Test
    public void passengerFlowStatisticsShowTheDevicesCounts() throws Exception {
        View page = openPassengerFlow().getView();
        BarChart chart = page.findViewById(R.id.bar_chart);
        waitFor(() -> chart.getData().size() == 24);
        // an opaque page: its rows one under another below the title bar, the chart under them with a height
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // the window lays the page out
        assertTrue(((View) chart.getParent()).getBackground() != null && page.findViewById(R.id.rl_channel).getTop() >= page.findViewById(R.id.ai_statistics_toolbar).getBottom());
        assertTrue(page.findViewById(R.id.rl_report).getBottom() <= chart.getTop() && chart.getHeight() > 100);
        assertShowsDeviceCounts(chart, "day");
    }

    @Test
    public void aWeekReportAsksTheDeviceForTheDaysOfTheWeek() throws Exception {
        Fragment page = openPassengerFlow();
        BarChart chart = page.getView().findViewById(R.id.bar_chart);
        waitFor(() -> chart.getData().size() == 24);
        page.getView().findViewById(R.id.tv_report_type).performClick();
        waitFor(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        RecyclerView choices = page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.selection_recycler);
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, choices.getMeasuredHeight());
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> chart.getData().size() == 7);

        assertTrue(page.getChildFragmentManager().getFragments().isEmpty());
        assertShowsDeviceCounts(chart, "week");
    }

    private Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void searchAllListsTodaysCrossCountingEventsAndPlaysOne() throws Exception {
        ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabAt(1).select();
        tapRow(0);
        tapRow(1);
        Intent list = started();
        assertEquals(EventListActivity.class.getName(), list.getComponent().getClassName());
        EventListActivity page = Robolectric.buildActivity(EventListActivity.class, list).setup().get();
        RecyclerView events = page.findViewById(R.id.event_recycler);
        waitFor(() -> events.getAdapter().getItemCount() > 0);
        // the channel's one cross-counting event of today (at 00:02), none of its other records
        assertEquals(1, events.getAdapter().getItemCount());
        EventItemViewModel event = (EventItemViewModel) ((BaseQuickAdapter<?, ?>) events.getAdapter()).getItem(0);
        assertEquals(page.getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC), event.getChannelName());
        assertTrue(event.getDate().endsWith(" 00:02:00"));
        events.measure(0, 0);
        events.layout(0, 0, 480, 800);
        events.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = Shadows.shadowOf(page).getNextStartedActivity();
        if (play == null) play = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FaceThumbnailsPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void searchByNameListsTheDevicesFacesHoldingTheTypedName() throws Exception {
        tapRow(0);
        tapRow(3);
        Intent search = started();
        assertEquals(SearchByNameActivity.class.getName(), search.getComponent().getClassName());
        SearchByNameActivity page = Robolectric.buildActivity(SearchByNameActivity.class, search).setup().get();
        RecyclerView faces = page.findViewById(R.id.recycler_view);
        waitFor(() -> faces.getAdapter().getItemCount() == deviceFaces().size());
        assertEquals(deviceFaces().size(), faces.getAdapter().getItemCount());
        String name = deviceFaces().get(1).getAsJsonObject().get("Name").getAsString();
        ((EditText) page.findViewById(R.id.et_search)).setText(name.substring(1).toUpperCase(Locale.US));
        assertEquals(1, faces.getAdapter().getItemCount());
        FaceGroupSelectionItemViewModel<?> row = (FaceGroupSelectionItemViewModel<?>) ((BaseQuickAdapter<?, ?>) faces.getAdapter()).getItem(0);
        assertEquals(name, row.obserTvCenterContent.get().toString());
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
