package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.StorageApi;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.response.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Device > Storage > Cloud: cloud storage on/off, the cloud type, overwrite and what goes up (video type).
 * The rows other than the switch are locked while cloud storage is off.
 */
public class RemoteSettingCloudViewModel extends BaseRemoteSettingViewModel<CloudResponseBean> {

    interface ItemType {
        int CLOUD_STORAGE = 1;
        int CLOUD_TYPE = 2;
        int OVER_WRITE = 3;
        int VIDEO_TYPE = 4;
    }

    private final MutableLiveData<List<MultiItemEntity>> cloudItemList = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CloudRangeBean range;

    public RemoteSettingCloudViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getCloudItemList() {
        return cloudItemList;
    }

    public CloudResponseBean getPendingValue() {
        return pendingValue;
    }

    @Override
    public void initData() {
        if (device == null || device.getApiLoginInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        loadingEvent.setValue(true);
        compositeDisposable.add(Observable.zip(
                StorageApi.getCloudRange(appContext, device.getApiLoginInfo()),
                StorageApi.getCloudData(appContext, device.getApiLoginInfo()),
                (rangeResponse, getResponse) -> {
                    boolean ok = isRequestDataSuccess(rangeResponse.getResult()) && isRequestDataSuccess(getResponse.getResult())
                            && rangeResponse.getData() != null && getResponse.getData() != null;
                    if (ok) {
                        range = rangeResponse.getData();
                        cachedValue = getResponse.getData();
                        pendingValue = DeepCopyUtil.copy(cachedValue);
                    }
                    return ok;
                })
                .subscribe(ok -> {
                    loadingEvent.setValue(false);
                    if (ok) {
                        cloudItemList.setValue(genItems());
                    } else {
                        appearQueryException.setValue(true);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    appearQueryException.setValue(true);
                }));
    }

    private List<MultiItemEntity> genItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        boolean enabled = Boolean.TRUE.equals(pendingValue.getCloudStorage());
        if (range.getCloudStorage() != null && pendingValue.getCloudStorage() != null) {
            SwitchItem on = new SwitchItem(ItemType.CLOUD_STORAGE, getString(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE));
            on.getLabelValue().setValue(enabled);
            items.add(on);
        }
        if (range.getCloudType() != null) {
            addSpinner(items, ItemType.CLOUD_TYPE, R.string.IDS_CLOUD_TYPE, range.getCloudType().getItems(), pendingValue.getCloudType(), enabled);
        }
        if (range.getCloudOverWrite() != null) {
            addSpinner(items, ItemType.OVER_WRITE, R.string.IDS_OVERWRITE, range.getCloudOverWrite().getItems(), pendingValue.getCloudOverWrite(), enabled);
        }
        if (range.getVideoType() != null) {
            addSpinner(items, ItemType.VIDEO_TYPE, R.string.IDS_VIDEO_TYPE, range.getVideoType().getItems(), pendingValue.getVideoType(), enabled);
        }
        return items;
    }

    private void addSpinner(List<MultiItemEntity> items, int id, int label, List<String> values, String value, boolean enabled) {
        if (values == null || values.isEmpty() || value == null) {
            return;
        }
        SpinnerItem spinner = new SpinnerItem(id, getString(label));
        spinner.setItems(new ArrayList<>(values));
        int position = Math.max(values.indexOf(value), 0);
        spinner.getCheckedPosition().setValue(position);
        spinner.getCheckedItem().setValue(values.get(position));
        spinner.getDisable().setValue(!enabled);
        items.add(spinner);
    }

    /** A row's new value, as the page passes it on from the row's LiveData. */
    public void setItemData(BaseSettingItem<?> item, Object value) {
        if (pendingValue == null || value == null) {
            return;
        }
        switch (item.getId()) {
            case ItemType.CLOUD_STORAGE:
                if (!value.equals(pendingValue.getCloudStorage())) {
                    pendingValue.setCloudStorage((Boolean) value);
                    cloudItemList.setValue(genItems());
                }
                break;
            case ItemType.CLOUD_TYPE:
                pendingValue.setCloudType((String) value);
                break;
            case ItemType.OVER_WRITE:
                pendingValue.setCloudOverWrite((String) value);
                break;
            case ItemType.VIDEO_TYPE:
                pendingValue.setVideoType((String) value);
                break;
            default:
                break;
        }
    }

    public boolean checkDataChanged() {
        return cachedValue != null && !cachedValue.equals(pendingValue);
    }

    /** Sends the edits; {@code fromBackDialog} closes the page once the device took them. */
    public void saveCloud(boolean fromBackDialog) {
        if (pendingValue == null || device == null || device.getApiLoginInfo() == null) {
            return;
        }
        final CloudResponseBean sent = DeepCopyUtil.copy(pendingValue);
        BaseRequest<CloudResponseBean> request = new BaseRequest<>();
        request.setVersion("1.0");
        request.setData(sent);
        loadingEvent.setValue(true);
        compositeDisposable.add(StorageApi.setCloudData(appContext, request, device.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    boolean ok = isRequestDataSuccess(response.getResult());
                    if (ok) {
                        cachedValue = sent;
                    }
                    ToastUtils.showShort(ok ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                    if (fromBackDialog) {
                        clickBackDialogSave.setValue(ok);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
