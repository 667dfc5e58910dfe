package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class RecordSettingViewModel extends BaseSettingViewModel {

    public RecordSettingViewModel(@NonNull Application application, @NonNull RSDevice rsDevice) {
        super(application, rsDevice);
        generateSubSettingItems();
    }

    /** One header per sub of the device's Record entry, with the pages the app knows under it. */
    public void generateSubSettingItems() {
        List<SettingSection> settingSectionList = new ArrayList<>();
        for (String main : new String[]{"Record"}) {
            for (DevicePageResponseBean.Sub subPage : getSubPages(main)) {
                settingSectionList.addAll(generateSubSettingPages(subPage.getTitle(), subPage));
            }
        }
        getSubSettingItemList().setValue(settingSectionList);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_RECORD);
    }
}
