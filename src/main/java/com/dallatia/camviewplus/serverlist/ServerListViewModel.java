package com.dallatia.camviewplus.serverlist;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * State of the device list page (server_list_frag): the devices shown (all stored devices, or
 * those the search text matches), whether any device is stored (the search box and the list show
 * only then), and the export dialog's select-all box. The toolbar's alarm badge reads
 * alarmInfoRepository.
 */
public class ServerListViewModel {
    public final ObservableField<List<RSDevice>> deviceList = new ObservableField<>(new ArrayList<>());
    public final ObservableBoolean isHaveDevice = new ObservableBoolean(false);
    public final ObservableBoolean selectAll = new ObservableBoolean(false);
    public final AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    private final DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private String searchText = "";

    /** Shows the stored devices again, filtered by the current search text. */
    public void initData() {
        deviceList.set(filterDevices(searchText));
        isHaveDevice.set(!deviceRepostiory.getList().isEmpty());
    }

    /** The search box's text watcher: filters the list as the user types. */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchText = s == null ? "" : s.toString().trim();
        deviceList.set(filterDevices(searchText));
    }

    /**
     * The stored devices whose name or address holds {@code text} (case ignored); for an empty
     * text the repository's own list.
     */
    public List<RSDevice> filterDevices(String text) {
        List<RSDevice> all = deviceRepostiory.getList();
        if (TextUtils.isEmpty(text)) {
            return all;
        }
        String key = text.toLowerCase(Locale.ROOT);
        List<RSDevice> found = new ArrayList<>();
        for (RSDevice device : all) {
            String name = device.getModel().getDevName();
            String address = device.getModel().getAddress();
            if ((name != null && name.toLowerCase(Locale.ROOT).contains(key))
                    || (address != null && address.toLowerCase(Locale.ROOT).contains(key))) {
                found.add(device);
            }
        }
        return found;
    }
}
