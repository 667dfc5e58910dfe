package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.SearchDeviceCallback;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** LAN search: the stand-in device on 127.0.0.1 answers OnlineDeviceSearcher with itself. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDeviceSearcherTest {

    private StandInDevice device;
    private final BlockingQueue<String> found = new ArrayBlockingQueue<>(4);
    private final SearchDeviceCallback callback = found::add;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(0);
        System.setProperty("standin.port", String.valueOf(device.getPort()));
    }

    @After
    public void tearDown() {
        device.stop();
        System.clearProperty("standin.port");
    }

    @Test
    public void searchFindsTheStandInDevice() throws Exception {
        RSDefine.RSErrorCode code = new OnlineDeviceSearcher().searchOnlineDevice("", "", "", callback);
        assertEquals(RSDefine.RSErrorCode.rs_success, code);
        String json = found.poll(5, TimeUnit.SECONDS);
        OnlineDeviceDetail detail = new Gson().fromJson(json, OnlineDeviceDetail.class);
        assertEquals("127.0.0.1", detail.getDeviceIp());
        assertEquals(String.valueOf(device.getPort()), detail.getDevicePort());
        assertTrue(detail.isSupportApiNetWork());
    }

    @Test
    public void searchOutsideTheRangeFindsNothing() throws Exception {
        assertEquals(RSDefine.RSErrorCode.rs_success,
                new OnlineDeviceSearcher().searchOnlineDevice("", "10.0.0.1", "10.0.0.254", callback));
        assertNull(found.poll(1, TimeUnit.SECONDS));
    }
}
