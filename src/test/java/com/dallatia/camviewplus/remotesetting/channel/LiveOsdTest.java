package com.dallatia.camviewplus.remotesetting.channel;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/** Channel > Live (OSD), opened as the Channel menu section opens it. */
@RunWith(RobolectricTestRunner.class)
public class LiveOsdTest extends ChannelPagesTestBase {

    private static final String PAGE = "ChannelConfig/OSD";

    @Test
    public void nameAndDateFormatAreSavedAndCopied() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSettingActivity.class)
                .putExtra("DevicePrimaryKey", key());
        LiveSettingActivity activity = Robolectric.buildActivity(LiveSettingActivity.class, intent).setup().get();
        LiveSettingViewModel vm = new ViewModelProvider(activity).get(LiveSettingViewModel.class);
        waitFor(() -> vm.getSettingList().getValue().isSucceeded());
        assertRowsShown(activity.findViewById(R.id.recycler_view));
        List<BaseSettingItem> items = vm.getSettingList().getValue().getData();
        BaseSettingItem<String> name = row(items, activity.getString(R.string.IDS_CHANNEL_NAME));
        assertEquals("Camera 1", name.getLabelValue().getValue());

        // an empty name keeps the page from being saved
        name.getLabelValue().setValue("");
        ShadowLooper.idleMainLooper();
        assertFalse(vm.getSaveEnable().getValue());
        name.getLabelValue().setValue("Gate");
        SpinnerItem dateFormat = row(items, activity.getString(R.string.IDS_DATE_FORMAT));
        dateFormat.getCheckedPosition().setValue(2);
        ShadowLooper.idleMainLooper();
        assertTrue(vm.getSaveEnable().getValue());
        assertTrue(vm.checkDataChange());

        vm.copy("CH1", Collections.singletonList("CH2"));
        vm.saveData();
        waitFor(() -> "Gate".equals(channel1(PAGE).getAsJsonObject("name").get("text").getAsString()));
        assertEquals("DD/MM/YYYY", channel1(PAGE).getAsJsonObject("datetime").get("date_format").getAsString());
        com.google.gson.JsonObject ch2 = device.api(PAGE + "/Get", new com.google.gson.JsonObject()).getAsJsonObject("data")
                .getAsJsonObject("channel_info").getAsJsonObject("CH2");
        assertEquals("DD/MM/YYYY", ch2.getAsJsonObject("datetime").get("date_format").getAsString());
        assertEquals("Camera 2", ch2.getAsJsonObject("name").get("text").getAsString());
        assertFalse(vm.checkDataChange());
    }
}
