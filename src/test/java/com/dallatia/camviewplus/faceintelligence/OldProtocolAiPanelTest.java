package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.utils.AiJsonBuilder;
import com.dallatia.camviewplus.utils.AppConstants;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** An old-protocol device (login protocol "media") shows the AI button by its control bit; its statistics and search-by-name pages run from the live page. */
@RunWith(RobolectricTestRunner.class)
public class OldProtocolAiPanelTest extends FaceTestBase {

    @BeforeClass
    public static void oldProtocol() {
        System.setProperty("standin.protocol", "media");
    }

    @AfterClass
    public static void newProtocol() {
        System.clearProperty("standin.protocol");
    }

    /** The live page's AI button opens the panel. */
    private static FaceIntelligenceView openPanel(MainActivity activity) throws Exception {
        LiveFragment live = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_LIVE);
        waitFor(() -> live.getLiveViewModel().mVideoViewModel.get() != null);
        View aiButton = live.getView().findViewById(R.id.iv_ai);
        assertEquals(View.VISIBLE, aiButton.getVisibility());
        aiButton.performClick();
        waitFor(() -> find(live.getView()) != null);
        FaceIntelligenceView panel = find(live.getView());
        // face, pedestrian/vehicle counting, cross counting and heat map, as the device's control bits tell
        assertEquals(4, ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabCount());
        return panel;
    }

    /** Selects the panel's tab {@code tab} and taps its rows {@code positions} in turn. */
    private static void tapRows(FaceIntelligenceView panel, int tab, int... positions) throws Exception {
        ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabAt(tab).select();
        RecyclerView rows = panel.findViewById(R.id.faceintelligence_recycler);
        for (int position : positions) {
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            panel.layout(0, 0, 1080, panel.getMeasuredHeight());
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
            waitFor(() -> true);
        }
    }

    /** The statistics page that a row opened. */
    private static Fragment statisticsPage(MainActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof StatisticsFragment);
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void searchByNameListsTheDevicesFacesHoldingTheTypedName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRows(openPanel(activity), 0, 0, 3);
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchByNameActivity.class.getName(), search.getComponent().getClassName());
        SearchByNameActivity page = Robolectric.buildActivity(SearchByNameActivity.class, search).setup().get();
        RecyclerView faces = page.findViewById(R.id.recycler_view);
        waitFor(() -> faces.getAdapter().getItemCount() == 2);
        assertEquals(2, faces.getAdapter().getItemCount());
        ((EditText) page.findViewById(R.id.et_search)).setText("bo");
        assertEquals(1, faces.getAdapter().getItemCount());
    }

    @Test
    public void aiButtonOpensThePanelAndItsPassengerFlowAndHeatMapPages() throws Exception {
        assertFalse(rsDevice.isNewApi());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FaceIntelligenceView panel = openPanel(activity);
        // the heat map page draws the device's time heat map
        tapRows(panel, 3, 0, 1);
        BarChart heatMap = statisticsPage(activity).getView().findViewById(R.id.bar_chart);
        waitFor(() -> heatMap.getData().size() > 0);
        int bars = 0;
        for (int i = 0; i < heatMap.getData().size(); i++) bars += heatMap.getData().valueAt(i) > 0 ? 1 : 0;
        assertTrue(bars > 0);
        activity.getSupportFragmentManager().popBackStackImmediate();

        tapRows(panel, 2, 0, 2);
        Fragment page = statisticsPage(activity);
        BarChart chart = page.getView().findViewById(R.id.bar_chart);
        waitFor(() -> chart.getData().size() == 24);

        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray expected = device.passthrough(JsonParser.parseString(AiJsonBuilder.aiGetCCStatistics("AI_getCCStatistics", 0, date, "day", "person")).getAsJsonObject())
                .getAsJsonObject("data").getAsJsonArray("inCount");
        assertEquals(expected.size(), chart.getData().size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getAsInt(), (int) chart.getData().get(i));
        }
    }

    private static FaceIntelligenceView find(View view) {
        if (view instanceof FaceIntelligenceView) return (FaceIntelligenceView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FaceIntelligenceView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
