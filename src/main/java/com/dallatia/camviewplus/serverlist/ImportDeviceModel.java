package com.dallatia.camviewplus.serverlist;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.CipherException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back a device list the device page exported (activity_import_device): the file is
 * {"auth":{"version":..},"data":"<devices encrypted with the export password>"}, the decrypted
 * data {"data":{"Devices":[{"Address","Port","UserName","Password","Protocol","Devicename"}..]}}.
 * After the right password the devices are listed, all ticked; import adds the ticked ones that
 * are not stored yet.
 */
public class ImportDeviceModel {
    public final ObservableBoolean canImport = new ObservableBoolean(false);

    private final List<DeviceImportBean> devices = new ArrayList<>();
    private String version = "";
    private String encryptedData;

    /** Takes the exported file's text; false when it is not an export file. */
    public boolean loadFile(String fileContent) {
        try {
            JSONObject file = new JSONObject(fileContent);
            JSONObject auth = file.optJSONObject("auth");
            version = auth == null ? "" : auth.optString("version");
            encryptedData = file.getString("data");
            return true;
        } catch (JSONException | NullPointerException e) {
            encryptedData = null;
            return false;
        }
    }

    /** Decrypts the loaded file with the export password; false for a wrong password or a damaged file. */
    public boolean decrypt(String password) {
        if (encryptedData == null || password == null) {
            return false;
        }
        try {
            String json = CipherFactory.getSimpleCipher().decrypt(password, encryptedData);
            JSONArray array = new JSONObject(json).getJSONObject("data").getJSONArray("Devices");
            List<DeviceImportBean> read = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                DeviceImportBean bean = new DeviceImportBean(version, item.optString("Devicename"), item.optString("Protocol"),
                        "", item.getString("Address"), Integer.parseInt(item.getString("Port")),
                        item.optString("UserName"), item.optString("Password"));
                bean.setChecked(true);
                read.add(bean);
            }
            devices.clear();
            devices.addAll(read);
            updateCanImport();
            return true;
        } catch (CipherException | JSONException | RuntimeException e) {
            return false;
        }
    }

    public List<DeviceImportBean> getDevices() {
        return devices;
    }

    public void setChecked(DeviceImportBean bean, boolean checked) {
        bean.setChecked(checked);
        updateCanImport();
    }

    private void updateCanImport() {
        boolean any = false;
        for (DeviceImportBean bean : devices) {
            any |= bean.isChecked();
        }
        canImport.set(any);
    }

    /**
     * Adds the ticked devices to the stored ones and logs in to them; a device already stored
     * (same address, port and user) is skipped, and so is any beyond the brand's device limit.
     * Returns how many were added.
     */
    public int importDevices() {
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        int added = 0;
        for (DeviceImportBean bean : devices) {
            if (!bean.isChecked() || repository.getList().size() >= ProductRegistry.product.getMaxDeviceCountLimit()) {
                continue;
            }
            DeviceModel model = new DeviceModel();
            model.setDevName(bean.getDeviceName().isEmpty() ? bean.getDeviceAddress() : bean.getDeviceName());
            model.setAddress(bean.getDeviceAddress());
            model.setPort(bean.getDevicePort());
            model.setUserName(bean.getUserName());
            model.setPassword(bean.getPassword());
            model.setDeviceIndex(repository.getNextDeviceIndex());
            if (repository.insertDevice(new RSDevice(model))) {
                added++;
            }
        }
        return added;
    }
}
