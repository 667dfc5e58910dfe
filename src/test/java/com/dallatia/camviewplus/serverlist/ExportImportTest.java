package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Job 5: the device list exported under a password and imported back gives the same devices. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest extends DeviceListTestBase {

    private static Set<String> storedDevices() {
        Set<String> devices = new HashSet<>();
        for (RSDevice d : DeviceRepostiory.INSTANCE.getList()) {
            devices.add(d.getModel().getDevName() + "|" + d.getModel().getAddress() + ":" + d.getModel().getPort()
                    + "|" + d.getModel().getUserName() + "|" + d.getPassword());
        }
        return devices;
    }

    @Test
    public void exportThenImportGivesTheSameDevices() throws Exception {
        addDevice("Front door", 9001);
        addDevice("Garage", 9002);
        Set<String> exported = storedDevices();
        File file = new File(LanguageUtils.EXPORT_PATH, ImportDeviceActivity.EXPORT_FILE_NAME);
        file.delete();

        ServerListFragment page = openDeviceList();
        page.showSharpDeviceListDialog();
        View dialog = latestDialogView();
        dialog.findViewById(R.id.cb_all_select).performClick();
        dialog.findViewById(R.id.btn_sharp).performClick();
        answerDialog("s3cret", page.getString(R.string.NOTIFICATIONS_DELETE_CONFORM));
        waitFor(() -> file.length() > 0);

        clearDevices();
        ImportDeviceActivity importer = Robolectric.buildActivity(ImportDeviceActivity.class).setup().get();
        importer.onPassword("wrong");
        assertTrue(importer.getViewModel().getDevices().isEmpty());
        importer.onPassword("s3cret");
        assertEquals(2, importer.getViewModel().getDevices().size());
        importer.findViewById(R.id.import_button).performClick();
        assertEquals(exported, storedDevices());
        assertTrue(importer.isFinishing());

        // a device already stored is not added twice
        ImportDeviceModel again = new ImportDeviceModel();
        assertTrue(again.loadFile(com.blankj.utilcode.util.FileIOUtils.readFile2String(file)));
        assertTrue(again.decrypt("s3cret"));
        assertEquals(0, again.importDevices());
        assertFalse(again.decrypt("other"));
    }
}
