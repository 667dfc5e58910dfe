package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** System > Date and Time: the device's clock is shown; a picked afternoon time is saved and the device's clock follows. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePageTest extends RemoteSettingTestBase {

    @Test
    public void showsTheDeviceClockAndSetsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateTimeActivity.class)
                .putExtra("DevicePrimaryKey", key()).putExtra("Date and Time", true);
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        DateTimeViewModel vm = (DateTimeViewModel) ((com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).mViewModel;
        String deviceDate = page("SystemConfig/DateTime").get("date").getAsString();
        assertTrue(vm.systemTimeText.get(), vm.systemTimeText.get().startsWith(deviceDate));
        List<?> rows = vm.getDateTimeItemList().getValue();
        assertTrue(rows.size() >= 5); // ntp, date format, time zone, time format, system time (+ DST rows)

        // tap the system-time row, set the picker's wheels and press its OK
        int row = 0;
        while (((BaseSettingItem<?>) rows.get(row)).getObservableLabelValue() != vm.systemTimeText) row++;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        DatePickerPopupWindow picker = (DatePickerPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Calendar picked = Calendar.getInstance();
        picked.set(2031, Calendar.MARCH, 9, 17, 45, 0);
        picker.setTime(picked);
        picker.getContentView().findViewById(R.id.popupwindow_date_picker_sure_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        vm.saveDateTimeInfo();
        waitFor(() -> "2031-03-09".equals(page("SystemConfig/DateTime").get("date").getAsString()));
        assertEquals("2031-03-09", page("SystemConfig/DateTime").get("date").getAsString());
        assertTrue(page("SystemConfig/DateTime").get("time").getAsString(), page("SystemConfig/DateTime").get("time").getAsString().startsWith("17:4"));
    }
}
