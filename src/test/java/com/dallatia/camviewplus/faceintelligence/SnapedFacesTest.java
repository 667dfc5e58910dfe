package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Snapped faces fetched by UUID from the stand-in and read back through the result manager. */
@RunWith(RobolectricTestRunner.class)
public class SnapedFacesTest {

    private StandInDevice device;
    private RSDevice rsDevice;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getApiLoginInfo() != null && rsDevice.getChannelList().size() == 4);
        IntelligenceUtil.INSTANCE.setRsChannel(rsDevice.getChannelList().get(0));
    }

    @After
    public void tearDown() {
        IntelligenceUtil.INSTANCE.setRsChannel(null);
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void snappedFaceIsFetchedByUuid() throws Exception {
        AIGetSnapedFacesResultManager manager = new AIGetSnapedFacesResultManager(RuntimeEnvironment.getApplication(),
                FaceIntelligenceDefines.AcptFilterType.ACPT_Face);
        UUIdsWrapper ids = new UUIdsWrapper();
        ids.setSUUIds(Collections.singletonList("snap-0001"));
        ids.setTypeString(true);
        AtomicReference<AIGetSnapedFacesCallback> reply = new AtomicReference<>();
        RSDefine.RSErrorCode code = manager.getSnapedFacesByUUid(null, ids, new FaceSimpleDataCallBack() {
            @Override
            public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
                reply.set(callback);
            }
        });
        assertEquals(RSDefine.RSErrorCode.rs_success, code);
        waitFor(() -> reply.get() != null);
        manager.setSnapedFaces(reply.get());
        assertEquals(1, manager.getCount());
        assertEquals(0, manager.getChn(0));
        assertEquals(1700000000L, manager.getStartTime(0));
        assertEquals("snap-0001", manager.getSUUId(0));
    }
}
