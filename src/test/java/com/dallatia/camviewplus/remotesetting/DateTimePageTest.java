package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** System > Date and Time: the device's clock is shown; a picked afternoon time is saved and the device's clock follows.
 * System > DST: the week rows are drawn and a month picked on one is saved to the device. */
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
        // the device is in 24 hour format: no AM/PM wheel, the DST start hour without AM/PM
        assertEquals(View.GONE, picker.getContentView().findViewById(R.id.popupwindow_date_picker_timeformat_wv).getVisibility());
        assertEquals("02:00:00", vm.dstStartHourText.get());
        Calendar picked = Calendar.getInstance();
        picked.set(2031, Calendar.MARCH, 9, 17, 45, 0);
        picker.setTime(picked);
        picker.getContentView().findViewById(R.id.popupwindow_date_picker_sure_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        vm.saveDateTimeInfo();
        waitFor(() -> "2031-03-09".equals(page("SystemConfig/DateTime").get("date").getAsString()));
        assertEquals("2031-03-09", page("SystemConfig/DateTime").get("date").getAsString());
        assertTrue(page("SystemConfig/DateTime").get("time").getAsString(), page("SystemConfig/DateTime").get("time").getAsString().startsWith("17:4"));

        // 12 hour format picked: the system-time row ticks on with PM
        int format = 0;
        while (!RuntimeEnvironment.getApplication().getString(R.string.IDS_TIME_FORMAT).equals(((BaseSettingItem<?>) rows.get(format)).getLabelText())) format++;
        ((Spinner) list.findViewHolderForAdapterPosition(format).itemView.findViewById(R.id.tv_remote_setting_value)).setSelection(0);
        TextView time = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_remote_setting_value);
        String before = time.getText().toString();
        waitFor(() -> time.getText().toString().endsWith(" PM") && !before.equals(time.getText().toString()));
        assertTrue(time.getText().toString(), time.getText().toString().matches("2031-03-09 05:4\\d:\\d\\d PM"));
    }

    @Test
    public void dstWeekRowsAreDrawnAndSetTheDevice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateTimeActivity.class)
                .putExtra("DevicePrimaryKey", key()).putExtra("Date and Time", false).putExtra("Dst", true);
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        DateTimeViewModel vm = (DateTimeViewModel) ((com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).mViewModel;
        // the start row: its hour and the month / week / weekday spinners; the month goes to April
        int row = 0;
        while (!(vm.getDateTimeItemList().getValue().get(row) instanceof ThreeSpinnerItem)) row++;
        View start = list.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(vm.dstStartHourText.get(), ((TextView) start.findViewById(R.id.tv_remote_setting_value)).getText().toString());
        ((Spinner) start.findViewById(R.id.three_spinner_first)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        vm.saveDateTimeInfo();
        waitFor(() -> "Apr".equals(page("SystemConfig/DST").get("start_month").getAsString()));
        assertEquals("Apr", page("SystemConfig/DST").get("start_month").getAsString());
        assertEquals("2nd", page("SystemConfig/DST").get("start_week").getAsString());
    }
}
