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
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Channel > Image control, opened as the Channel menu section opens it. */
@RunWith(RobolectricTestRunner.class)
public class ImageControlTest extends ChannelPagesTestBase {

    private static final String PAGE = "ChannelConfig/ImageControl";

    @Test
    public void irCutModeIsSavedAtOnceAndMirrorOnSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageControlSetActivity.class)
                .putExtra("DevicePrimaryKey", key());
        ImageControlSetActivity activity = Robolectric.buildActivity(ImageControlSetActivity.class, intent).setup().get();
        ImageControlViewModel vm = new ViewModelProvider(activity).get(ImageControlViewModel.class);
        waitFor(() -> vm.getSettingList().getValue() != null && vm.getSettingList().getValue().isSucceeded());
        assertRowsShown(activity.findViewById(R.id.recycler_view));
        List<BaseSettingItem<?>> items = vm.getSettingList().getValue().getData();
        SpinnerItem irCut = row(items, activity.getString(R.string.IDS_CHANNNEL_IR_CUT));
        assertEquals(0, (int) irCut.getCheckedPosition().getValue());

        // IR-CUT mode goes to the device at once; the reloaded page then shows the schedule times
        irCut.getCheckedPosition().setValue(3);
        waitFor(() -> "TimeSchedule".equals(channel1(PAGE).get("ir_cut_mode").getAsString())
                && vm.getSettingList().getValue().getData() != items);
        List<BaseSettingItem<?>> reloaded = vm.getSettingList().getValue().getData();
        assertEquals("TimeSchedule", channel1(PAGE).get("ir_cut_mode").getAsString());
        row(reloaded, activity.getString(R.string.IDS_START_TIME));

        SpinnerItem mirror = row(reloaded, activity.getString(R.string.IDS_CHANNNEL_MIRROR));
        mirror.getCheckedPosition().setValue(1);
        assertTrue(vm.checkDataChange());
        vm.saveData();
        waitFor(() -> "Mirror".equals(channel1(PAGE).get("mirror_mode").getAsString()));
        assertEquals("Mirror", channel1(PAGE).get("mirror_mode").getAsString());
        assertFalse(vm.checkDataChange());
    }
}
