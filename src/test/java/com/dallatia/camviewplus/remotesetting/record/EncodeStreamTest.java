package com.dallatia.camviewplus.remotesetting.record;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.channel.ChannelPagesTestBase;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMainStreamFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Record > Encode > Main stream against the stand-in, opened as the Record menu section opens it. */
@RunWith(RobolectricTestRunner.class)
public class EncodeStreamTest extends ChannelPagesTestBase {

    private RemoteSettingMainStreamFragment page;

    @Before
    public void openPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingStreamActivity.class)
                .putExtra("DevicePrimaryKey", key())
                .putExtra("ToFragment", R.id.setting_item_encode_mainstream);
        RemoteSettingStreamActivity activity = Robolectric.buildActivity(RemoteSettingStreamActivity.class, intent).setup().get();
        page = (RemoteSettingMainStreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        waitFor(() -> page.mViewModel.getResultData().getValue() != null);
        assertRowsShown(activity.findViewById(R.id.recycler_view));
    }

    private BaseSettingItem<?> row(int label) {
        List<BaseSettingItem> items = page.mViewModel.getResultData().getValue();
        for (BaseSettingItem<?> item : items) {
            if (page.getString(label).equals(item.getLabelText())) return item;
        }
        throw new AssertionError("no row " + page.getString(label));
    }

    private JsonObject channel1() {
        return channel1("StreamConfig/MainStream");
    }

    @Test
    public void resolutionChangeIsSavedToTheDevice() throws Exception {
        SpinnerItem resolution = (SpinnerItem) row(R.string.LIVE_STREAM_RESOLUTION);
        assertEquals("1920x1080", resolution.getItems().get(resolution.getCheckedPosition().getValue()));
        assertFalse(page.mViewModel.checkDataChange());

        resolution.getCheckedPosition().setValue(1);
        ShadowLooper.idleMainLooper();
        assertTrue(page.mViewModel.checkDataChange());
        // the bitrate list follows the resolution
        assertEquals("2048", ((SpinnerItem) row(R.string.LIVE_STREAM_BIT_RATE)).getItems().get(0));

        page.mDataBinding.ivSave.performClick();
        waitFor(() -> "1280x720".equals(channel1().get("resolution").getAsString()));
        assertEquals("1280x720", channel1().get("resolution").getAsString());
        assertFalse(page.mViewModel.checkDataChange());
    }

    @Test
    public void customBitrateOutsideTheRangeIsRefused() throws Exception {
        SpinnerItem mode = (SpinnerItem) row(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE);
        mode.getCheckedPosition().setValue(mode.getItems().indexOf("UserDefined"));
        ShadowLooper.idleMainLooper();
        RemoteSettingEditTipsItem bitrate = (RemoteSettingEditTipsItem) row(R.string.LIVE_STREAM_BIT_RATE);

        bitrate.getLabelValue().setValue("9999");
        bitrate.checkTextRegex("9999");
        ShadowLooper.idleMainLooper();
        assertEquals("1024~4096", bitrate.getErrorText().getValue());
        assertFalse(page.mViewModel.saveEnabled.getValue());

        bitrate.getLabelValue().setValue("3000");
        bitrate.checkTextRegex("3000");
        ShadowLooper.idleMainLooper();
        page.mDataBinding.ivSave.performClick();
        waitFor(() -> channel1().get("custom_bitrate").getAsInt() == 3000);
        assertEquals("UserDefined", channel1().get("bitrate_mode").getAsString());
        assertEquals(3000, channel1().get("custom_bitrate").getAsInt());
    }
}
