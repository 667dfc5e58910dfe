package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** An old-protocol device (login protocol "media") shows the AI button by its control bit; its statistics page runs from the live page. */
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

    @Test
    public void aiButtonOpensThePanelAndItsPassengerFlowAndHeatMapPages() throws Exception {
        assertFalse(rsDevice.isNewApi());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = (LiveFragment) activity.getSupportFragmentManager().findFragmentByTag(AppConstants.MODULE_LIVE);
        waitFor(() -> live.getLiveViewModel().mVideoViewModel.get() != null);
        View aiButton = live.getView().findViewById(R.id.iv_ai);
        assertEquals(View.VISIBLE, aiButton.getVisibility());
        aiButton.performClick();
        waitFor(() -> find(live.getView()) != null);
        FaceIntelligenceView panel = find(live.getView());
        // face, pedestrian/vehicle counting, cross counting and heat map, as the device's control bits tell
        assertEquals(4, ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabCount());
        // the heat map page draws the device's time heat map
        BarChart heatMap = openPage(activity, panel, 3, 1).getView().findViewById(R.id.bar_chart);
        waitFor(() -> heatMap.getData().size() > 0);
        int bars = 0;
        for (int i = 0; i < heatMap.getData().size(); i++) bars += heatMap.getData().valueAt(i) > 0 ? 1 : 0;
        assertTrue(bars > 0);
        activity.getSupportFragmentManager().popBackStackImmediate();

        Fragment page = openPage(activity, panel, 2, 2);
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

    /** Opens the panel tab's function switch, then its row at position: a statistics page. */
    private static Fragment openPage(MainActivity activity, FaceIntelligenceView panel, int tab, int position) throws InterruptedException {
        ((TabLayout) panel.findViewById(R.id.faceintelligence_tab)).getTabAt(tab).select();
        RecyclerView rows = panel.findViewById(R.id.faceintelligence_recycler);
        for (int row : new int[]{0, position}) {
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            panel.layout(0, 0, 1080, panel.getMeasuredHeight());
            rows.findViewHolderForAdapterPosition(row).itemView.performClick();
            waitFor(() -> true);
        }
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof StatisticsFragment);
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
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
