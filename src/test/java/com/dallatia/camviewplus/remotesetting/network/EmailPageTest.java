package com.dallatia.camviewplus.remotesetting.network;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.channel.ChannelPagesTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingEmailFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Network > Email, opened as the Network menu section opens it. */
@RunWith(RobolectricTestRunner.class)
public class EmailPageTest extends ChannelPagesTestBase {

    private RemoteSettingEmailFragment page;
    private RemoteSettingEmailViewModel vm;

    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingEmailActivity.class).putExtra("DevicePrimaryKey", key());
        page = (RemoteSettingEmailFragment) Robolectric.buildActivity(RemoteSettingEmailActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        vm = page.mViewModel;
        waitFor(() -> vm.getNormalItemList().getValue() != null);
        assertRowsShown(page.requireView().findViewById(R.id.normal_recycler_view));
    }

    private <T extends BaseSettingItem<?>> T field(int label) {
        List<BaseSettingItem<?>> rows = new ArrayList<>();
        for (MultiItemEntity e : vm.getNormalItemList().getValue()) rows.add((BaseSettingItem<?>) e);
        return row(rows, page.getString(label));
    }

    private static void type(RemoteSettingEditTipsItem item, String text) {
        item.getLabelValue().setValue(text);
        item.checkTextRegex(text);
        ShadowLooper.idleMainLooper();
    }

    private JsonObject email() {
        return device.api("NetworkConfig/Email/Get", new JsonObject()).getAsJsonObject("data");
    }

    @Test
    public void addressesAndPortAreCheckedAndTheAccountIsSavedWithASealedPassword() throws Exception {
        open();
        RemoteSettingEditTipsItem second = field(R.string.IDS_RECEIVER_2);
        assertEquals("owner@example.com", this.<RemoteSettingEditTipsItem>field(R.string.IDS_RECEIVER_1).getLabelValue().getValue());

        // a wrong address shows its error and keeps the page from being saved
        type(second, "not-an-address");
        assertEquals(page.getString(R.string.IDS_EMIAL_FORMAT_ERROR), second.getErrorText().getValue());
        page.requireView().findViewById(R.id.save_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", email().getAsJsonObject("recvemail").get("recvemail_2").getAsString());

        RemoteSettingEditTipsItem port = field(R.string.IDS_SMTP_PORT);
        type(port, "70000");
        assertEquals("65535", port.getLabelValue().getValue());
        assertTrue(port.getIsPortError().getValue());
        type(second, "second@example.com");
        type(field(R.string.IDS_PASSWORD), "mailpass");
        for (int i = 0; i < 20; i++) { // the sealed password comes back with the device's transfer key
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(vm.checkDataChanged());
        page.requireView().findViewById(R.id.save_button).performClick();
        waitFor(() -> email().get("smtp_port").getAsInt() == 65535);
        JsonObject saved = email();
        assertEquals("second@example.com", saved.getAsJsonObject("recvemail").get("recvemail_2").getAsString());
        assertFalse(saved.get("password_empty").getAsBoolean());
        assertNotEquals("", saved.getAsJsonObject("base_enc_password").get("cipher").getAsString());
        assertFalse(vm.checkDataChanged());
    }

    @Test
    public void theTestMailGoesOutWithTheValuesOnThePage() throws Exception {
        open();
        RemoteSettingEditTipsItem server = field(R.string.IDS_SMTP_SERVER);
        ButtonItem test = field(R.string.IDS_TEST);
        type(server, "");
        test.onClick(); // an empty server is refused before anything is sent
        ShadowLooper.idleMainLooper();
        assertNull(vm.getTestResult().getValue());

        type(server, "mail.example.net");
        test.onClick();
        waitFor(() -> vm.getTestResult().getValue() != null);
        assertTrue(vm.getTestResult().getValue());
        assertEquals("smtp.example.com", email().get("smtp_server").getAsString()); // testing saves nothing
    }
}
