package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.functions.PlaySession;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FishEyeController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Fisheye tool on the session of a live cell: display modes and auto cruise reach the SDK session. */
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

    @Test
    public void modesAndCruiseGoToTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LiveVideoViewViewModel cell = new LiveVideoView(context).getVideoViewModel();
        cell.setRsChannel(stand.rsDevice.getChannelList().get(1));
        cell.startPlay();
        PlaySession session = cell.getRsPreview();

        FishEyeViewModel fishEye = new FishEyeViewModel();
        FishEyeViewModel_MembersInjector.injectMFishEyeUtil(fishEye, new FishEyeController());
        fishEye.setIFishEyeInterface(new FishEyeInterface() {   // records what reaches the session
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
        fishEye.onWall();
        fishEye.onAutoCruise();
        fishEye.onAutoCruise();

        assertTrue(calls.toString(), calls.size() >= 3);
        assertTrue(calls.get(0).startsWith("mode "));
        assertTrue(calls.get(0).endsWith("rs_success"));
        assertEquals("ptz {\"operation type\":\"auto cruise start\"} rs_success", calls.get(calls.size() - 2));
        assertEquals("ptz {\"operation type\":\"auto cruise stop\"} rs_success", calls.get(calls.size() - 1));
        cell.clear();
    }
}
