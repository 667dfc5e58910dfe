package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.functions.PlaySession;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The live page's fisheye tool (for a fisheye channel) opens the fisheye panel: display modes and auto cruise reach the cell's SDK session. */
@RunWith(RobolectricTestRunner.class)
public class LiveFishEyeTest {
    private LiveTestDevice stand;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    private static FishEyeView find(View view) {
        if (view instanceof FishEyeView) return (FishEyeView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            FishEyeView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void fishEyeToolOpensThePanelWhoseModesAndCruiseGoToTheSession() throws Exception {
        MainActivity main = stand.startApp(null);
        View tool = main.findViewById(R.id.tv_live_fish_eye);
        assertEquals(View.GONE, tool.getVisibility());   // CH1 is not a fisheye camera, CH2 is
        ((RSGridView) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0)).setVideoViewSelected(1);
        assertEquals(View.VISIBLE, tool.getVisibility());
        tool.performClick();
        FishEyeView panel = find(main.findViewById(R.id.frame_live));
        assertNotNull(panel);

        PlaySession session = stand.live().getLiveViewModel().mVideoViewModel.get().getRsPreview();
        stand.live().mFishEyeViewModel.setIFishEyeInterface(new FishEyeInterface() {   // records what reaches the session
            @Override
            public RSDefine.RSErrorCode setFishEyeMode(int mode) {
                RSDefine.RSErrorCode code = session.setFishEyeMode(mode);
                calls.add("mode " + mode + " " + code);
                return code;
            }

            @Override
            public RSDefine.RSErrorCode fisheyePtzControl(String action) {
                RSDefine.RSErrorCode code = session.fisheyePtzControl(action);
                calls.add("ptz " + action + " " + code);
                return code;
            }
        });
        ViewGroup buttons = (ViewGroup) panel.getChildAt(0);
        buttons.getChildAt(6).performClick();   // wall
        buttons.getChildAt(8).performClick();   // auto cruise on, off
        buttons.getChildAt(8).performClick();

        assertTrue(calls.toString(), calls.size() >= 3);
        assertTrue(calls.get(0).startsWith("mode "));
        assertTrue(calls.get(0).endsWith("rs_success"));
        assertEquals("ptz {\"operation type\":\"auto cruise start\"} rs_success", calls.get(calls.size() - 2));
        assertEquals("ptz {\"operation type\":\"auto cruise stop\"} rs_success", calls.get(calls.size() - 1));
        tool.performClick();   // the tool again: plain view, panel closed
        ShadowLooper.idleMainLooper();
        assertEquals(calls.toString(), "mode 18 rs_success", calls.get(calls.size() - 1));
        assertNull(find(main.findViewById(R.id.frame_live)));
    }
}
