package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Feedback: the form, the device picker, the zipped logs and the e-mail to the brand's feedback address. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void clearDevices() {
        for (RSDevice d : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(d);
        }
    }

    @Test
    public void pickedDevicesAndZippedLogsGoToTheFeedbackAddress() throws Exception {
        DeviceModel model = new DeviceModel();
        model.setDevName("Gate");
        model.setAddress("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            model.setPort(free.getLocalPort());
        }
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        try (FileWriter w = new FileWriter(LanguageUtils.CALLBACK_LOG_PATH)) {
            w.write("callback line\n");
        }

        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.name_edit)).setText("Ann");
        ((EditText) form.findViewById(R.id.email_edit)).setText("ann@home.test");
        ((EditText) form.findViewById(R.id.content_edit)).setText("no picture");
        ShadowLooper.idleMainLooper();
        assertFalse(form.findViewById(R.id.submit_text).isEnabled());

        // the device row opens the picker (request 1); a tick and next hand the device back
        form.findViewById(R.id.title_text).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FeedbackDeviceActivity.class.getName(), pick.intent.getComponent().getClassName());
        FeedbackDeviceActivity picker = Robolectric.buildActivity(FeedbackDeviceActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.feedback_recyclerview);
        assertTrue(list.getTop() >= picker.findViewById(R.id.feedback_toolbar).getBottom() && list.getBottom() <= picker.findViewById(R.id.next_button).getTop());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.next_button).performClick();
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("Gate : 127.0.0.1\n", ((TextView) form.findViewById(R.id.title_text)).getText().toString());
        assertTrue(form.findViewById(R.id.submit_text).isEnabled());

        // submit zips the logs off the main thread, then hands the e-mail over (request 2)
        form.findViewById(R.id.submit_text).performClick();
        waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult mail = Shadows.shadowOf(form).getNextStartedActivityForResult();
        assertEquals(2, mail.requestCode);
        assertEquals(Intent.ACTION_SEND, mail.intent.getAction());
        assertEquals(Uri.parse("mailto:"), mail.intent.getSelector().getData());
        assertArrayEquals(ProductRegistry.product.getFeedbackEmail(), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.intent.getStringExtra(Intent.EXTRA_TEXT).contains("Gate : 127.0.0.1"));
        Uri zip = mail.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(zip);
        try (ZipInputStream entries = new ZipInputStream(new FileInputStream(
                new File(LanguageUtils.FEEDBACK_ZIP_DIR, zip.getLastPathSegment())))) {
            ZipEntry entry = entries.getNextEntry();
            assertEquals(new File(LanguageUtils.CALLBACK_LOG_PATH).getName(), entry.getName());
        }

        // back from the mail app: the "sent" dialog
        Shadows.shadowOf(form).receiveResult(mail.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
