package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.QrCodeBitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Job 4: adding by QR code; a picture file stands in for the camera's frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /** The QR code a device row shows for its address, saved as a picture. */
    private static Uri qrPicture(String text) throws Exception {
        Bitmap code = QrCodeBitmapUtil.createQRCodeBitmap(text, 300, 300, "UTF-8", null, null, Color.BLACK, Color.WHITE, 2014);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Intent scan(int deviceType, String text) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("deviceType", deviceType);
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        capture.findViewById(R.id.btn_capture_album).performClick();
        ShadowActivity shadow = shadowOf(capture);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(text)));
        Intent next;
        do {
            next = shadow.getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void codeOfANormalDeviceOpensTheAddFormWithItsAddress() throws Exception {
        Intent next = scan(0, "127.0.0.1");
        assertEquals(DeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1", next.getStringExtra(DeviceAddActivity.EXTRA_ADDRESS));
    }

    @Test
    public void codeOfAStationDeviceOpensTheStationWizard() throws Exception {
        Intent next = scan(2, "RSV0012345678");
        assertEquals(StationDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RSV0012345678", next.getStringExtra("deviceId"));
    }
}
