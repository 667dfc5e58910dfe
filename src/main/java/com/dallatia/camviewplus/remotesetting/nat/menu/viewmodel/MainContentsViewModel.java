package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.TextSettingItem;
import com.dallatia.network.api.DevicePageApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The top level of the remote-setting menu: one row per main entry of the device's page list
 * (Channel, Record, Alarm, ...). The row id is the entry's title string, which
 * SettingMainContentsFragment switches on to open the section.
 */
public class MainContentsViewModel extends BaseSettingViewModel {

    private final MutableLiveData<List<TextSettingItem>> settingItemList = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MainContentsViewModel(@NonNull Application application, @NonNull RSDevice rsDevice) {
        super(application, rsDevice);
        if (getDevicePage() != null) {
            generateSettingItems();
        } else if (device != null && device.getApiLoginInfo() != null) {
            // the page list is fetched at login; ask again if it has not come yet
            BaseRequest<DevicePageRequestBean> request = new BaseRequest<>();
            request.setVersion("1.0");
            disposables.add(DevicePageApi.getDevicePageParameter(context, request, device.getApiLoginInfo())
                    .subscribe(response -> {
                        DevicePageResponseBean bean = response.getData();
                        if (bean != null && device.getDeviceAbility() instanceof ApiDevice) {
                            ((ApiDevice) device.getDeviceAbility()).setDevicePageResponseBean(bean);
                        }
                        generateSettingItems();
                    }, throwable -> generateSettingItems()));
        }
    }

    public MutableLiveData<List<TextSettingItem>> getSettingItemList() {
        return settingItemList;
    }

    public void generateSettingItems() {
        List<TextSettingItem> items = new ArrayList<>();
        DevicePageResponseBean pageBean = getDevicePage();
        if (pageBean != null && pageBean.getMain() != null) {
            for (DevicePageResponseBean.Main main : pageBean.getMain()) {
                int id = getContentId(main.getTitle());
                if (id != 0) {
                    items.add(new TextSettingItem(id, R.drawable.ic_setting, context.getString(id)));
                }
            }
        }
        settingItemList.setValue(items);
    }

    private static int getContentId(String title) {
        if (title == null) {
            return 0;
        }
        switch (title) {
            case "Channel":
                return R.string.IDS_SETTINGS_CONTENT_CHANNEL;
            case "Record":
                return R.string.IDS_SETTINGS_CONTENT_RECORD;
            case "Alarm":
                return R.string.IDS_SETTINGS_CONTENT_ALARM;
            case "Event":
                return R.string.IDS_SETTINGS_CONTENT_EVENT;
            case "Network":
                return R.string.IDS_SETTINGS_CONTENT_NETWORK;
            case "Storage":
                return R.string.IDS_SETTINGS_CONTENT_STORAGE;
            case "Device":
                return R.string.IDS_SETTINGS_CONTENT_DEVICE;
            case "System":
                return R.string.IDS_SETTINGS_CONTENT_SYSTEM;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.REMOTESETTING_TITLE);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
