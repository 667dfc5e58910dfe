package com.dallatia.camviewplus.remotesetting.record;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.channel.ChannelPagesTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Record > Record, opened as the Record menu section opens it: read, change, copy to another channel, save. */
@RunWith(RobolectricTestRunner.class)
public class RecordSettingTest extends ChannelPagesTestBase {

    private static final String PAGE = "RecordConfig";

    @Test
    public void streamModeAndPreRecordAreSavedAndCopied() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingRecordSettingActivity.class)
                .putExtra("DevicePrimaryKey", key());
        RemoteSettingRecordSettingActivity page = Robolectric.buildActivity(RemoteSettingRecordSettingActivity.class, intent).setup().get();
        RemoteSettingRecordSettingViewModel vm = new ViewModelProvider(page).get(RemoteSettingRecordSettingViewModel.class);
        waitFor(() -> vm.getSettingList().getValue().isSucceeded());
        assertRowsShown(page.findViewById(R.id.recycler_view));
        List<BaseSettingItem<?>> items = vm.getSettingList().getValue().getData();
        SpinnerItem mode = row(items, page.getString(R.string.IDS_STREAM_MODE));
        assertEquals("MainStream", mode.getItems().get(mode.getCheckedPosition().getValue()));
        BaseSettingItem<Boolean> preRecord = row(items, page.getString(R.string.IDS_PRE_RECORD));
        assertTrue(preRecord.getLabelValue().getValue());

        mode.getCheckedPosition().setValue(1);
        preRecord.getLabelValue().setValue(false);
        ShadowLooper.idleMainLooper();
        assertTrue(vm.checkDataChange());

        // the copy row opens the copy page for the current channel; its answer copies to CH3
        SkipItem copy = row(items, page.getString(R.string.IDS_COPY));
        copy.getClickListener().setValue(copy);
        ShadowLooper.idleMainLooper();
        Intent copyPage = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("CH1", copyPage.getStringExtra("CurrentChannel"));
        shadowOf(page).receiveResult(copyPage, Activity.RESULT_OK, new Intent().putExtra("CurrentChannel", "CH1")
                .putStringArrayListExtra("Channels", new ArrayList<>(Arrays.asList("CH3"))));

        vm.saveData();
        waitFor(() -> "SubStream".equals(channel1(PAGE).get("stream_mode").getAsString()));
        assertFalse(channel1(PAGE).get("prerecord").getAsBoolean());
        JsonObject channels = device.api(PAGE + "/Get", new JsonObject()).getAsJsonObject("data").getAsJsonObject("channel_info");
        assertEquals("SubStream", channels.getAsJsonObject("CH3").get("stream_mode").getAsString());
        assertEquals("MainStream", channels.getAsJsonObject("CH2").get("stream_mode").getAsString());
        assertFalse(vm.checkDataChange());
    }
}
