package com.dallatia.camviewplus.remotesetting.nat.sub.system.information;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.network.api.SystemInfoApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** System > Information: the device's base information as text rows; nothing to save. */
public class InformationViewModel extends BaseRemoteSettingViewModel<InformationResponseBean> {

    private final MutableLiveData<List<MultiItemEntity>> infoItemList = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getInfoItemList() {
        return infoItemList;
    }

    @Override
    public void initData() {
        loadData(false);
    }

    public void loadData(boolean refresh) {
        if (device == null || device.getApiLoginInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        loadingEvent.setValue(true);
        compositeDisposable.add(SystemInfoApi.getSystemInfoBase(appContext, device.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    boolean ok = isRequestDataSuccess(response.getResult()) && response.getData() != null;
                    if (ok) {
                        cachedValue = response.getData();
                        infoItemList.setValue(genItems(cachedValue));
                    } else {
                        appearQueryException.setValue(true);
                    }
                    if (refresh) {
                        refreshEvent.setValue(ok);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    appearQueryException.setValue(true);
                }));
    }

    private List<MultiItemEntity> genItems(InformationResponseBean info) {
        List<MultiItemEntity> items = new ArrayList<>();
        addText(items, 1, R.string.IDS_DEVICE_TYPE, info.getDeviceType());
        addText(items, 2, R.string.IDS_DEVICE_NAME, info.getDeviceName());
        addText(items, 3, R.string.IDS_HARDWARE_VERSION, info.getHardwareVersion());
        addText(items, 4, R.string.IDS_SOFTWARE_VERSION, info.getSoftwareVersion());
        addText(items, 5, R.string.IDS_MAC_ADDRESS, info.getMacAddr());
        addText(items, 6, R.string.IDS_IP_ADDRESS, info.getIpAddr());
        addText(items, 7, R.string.IDS_CHANNEL_NUM, info.getChannelNum() == null ? null : String.valueOf(info.getChannelNum()));
        return items;
    }

    private void addText(List<MultiItemEntity> items, int id, int label, String value) {
        if (value != null) {
            TextItem item = new TextItem(id, getString(label));
            item.getLabelValue().setValue(value);
            items.add(item);
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
