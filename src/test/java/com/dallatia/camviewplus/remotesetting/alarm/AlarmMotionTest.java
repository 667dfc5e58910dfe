package com.dallatia.camviewplus.remotesetting.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmMotionTest extends AlarmPagesTestBase {

    @Test
    public void motionPageShowsTheChannelAndSavesAnEdit() throws Exception {
        AlarmMotionActivity activity = open(AlarmMotionActivity.class);
        List<BaseSettingItem<?>> rows = rows(activity);
        SpinnerItem channel = (SpinnerItem) row(rows, R.string.IDS_CHANNEL);
        assertEquals(4, channel.getItems().size());
        SpinnerItem buzzer = (SpinnerItem) row(rows, R.string.IDS_BUZZER);
        assertEquals(Integer.valueOf(0), buzzer.getCheckedPosition().getValue()); // "0" = off

        buzzer.getCheckedPosition().setValue(3); // 30 s
        save(activity);
        waitFor(() -> "30".equals(channel("AlarmConfig/Motion", "CH1").get("buzzer").getAsString()));
        assertEquals("30", channel("AlarmConfig/Motion", "CH1").get("buzzer").getAsString());
        assertEquals("0", channel("AlarmConfig/Motion", "CH2").get("buzzer").getAsString());
    }

    @Test
    public void aFailedSaveKeepsTheEditAsUnsaved() throws Exception {
        AlarmMotionActivity activity = open(AlarmMotionActivity.class);
        AlarmMotionViewModel vm = new ViewModelProvider(activity).get(AlarmMotionViewModel.class);
        ((SpinnerItem) row(rows(activity), R.string.IDS_LATCH_TIME)).getCheckedPosition().setValue(4); // 60 s
        assertTrue(vm.checkDataChange());

        device.stop(); // the device goes away before the save
        save(activity);
        waitFor(() -> vm.getSaveLiveData().getValue() != null && vm.getSaveLiveData().getValue().isFinished());
        assertFalse(vm.getSaveLiveData().getValue().isSucceeded());
        assertTrue(vm.checkDataChange()); // still unsaved: leaving asks to save
    }
}
