package com.dallatia.camviewplus.remotesetting.channel;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Channel > Video cover, opened as the Channel menu section opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverTest extends ChannelPagesTestBase {

    @Test
    public void coverSwitchOfTheChosenChannelIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCoverActivity.class)
                .putExtra("DevicePrimaryKey", key());
        VideoCoverActivity activity = Robolectric.buildActivity(VideoCoverActivity.class, intent).setup().get();
        VideoCoverFragment page = (VideoCoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        VideoCoverViewModel vm = page.mViewModel;
        waitFor(() -> vm.getItems().getValue() != null);
        assertRowsShown(activity.findViewById(R.id.remote_setting_video_cover_rv));
        SpinnerItem channel = row(vm.getItems().getValue(), activity.getString(R.string.IDS_CHANNEL));
        channel.getCheckedPosition().setValue(1);
        ShadowLooper.idleMainLooper();
        BaseSettingItem<Boolean> cover = row(vm.getItems().getValue(), activity.getString(R.string.IDS_SWITCH));
        cover.getLabelValue().setValue(true);
        ShadowLooper.idleMainLooper();
        assertTrue(vm.checkDataChanged());

        page.mDataBinding.videoCoverIvSave.performClick();
        waitFor(() -> !vm.checkDataChanged());
        com.google.gson.JsonObject chs = device.api("ChannelConfig/VideoCover/Get", new com.google.gson.JsonObject())
                .getAsJsonObject("data").getAsJsonObject("channel_info");
        assertTrue(chs.getAsJsonObject("CH2").get("switch").getAsBoolean());
        assertFalse(chs.getAsJsonObject("CH1").get("switch").getAsBoolean());
        assertEquals(1, chs.getAsJsonObject("CH2").getAsJsonArray("region").size());
    }
}
