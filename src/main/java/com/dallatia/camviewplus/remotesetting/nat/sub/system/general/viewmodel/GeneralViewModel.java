package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.SystemConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * System > General: loads the page's range and values together, shows one row per value the range
 * offers (device name, device number, language, video format, menu timeout, start-up wizard), keeps
 * the edits in {@link #pendingValue} and sends them with Set. {@link #cachedValue} is what the device
 * holds, so {@link #checkDataChanged()} tells whether Back should offer to save.
 */
public class GeneralViewModel extends BaseRemoteSettingViewModel<GeneralGetResponseBean> {

    interface ItemType {
        int DEVICE_NAME = 1;
        int DEVICE_ID = 2;
        int LANGUAGE = 3;
        int VIDEO_FORMAT = 4;
        int MENU_TIMEOUTS = 5;
        int SHOW_WIZARD = 6;
    }

    private final MutableLiveData<List<MultiItemEntity>> generalItemList = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private GeneralRangeResponseBean range;

    public GeneralViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getGeneralItemList() {
        return generalItemList;
    }

    public GeneralGetResponseBean getPendingValue() {
        return pendingValue;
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
        compositeDisposable.add(Observable.zip(
                SystemConfigApi.getGeneralRange(appContext, device.getApiLoginInfo()),
                SystemConfigApi.getGeneral(appContext, device.getApiLoginInfo()),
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
                        generalItemList.setValue(genItems());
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

    private List<MultiItemEntity> genItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (range.getDeviceName() != null) {
            EditItem name = new EditItem(ItemType.DEVICE_NAME, getString(R.string.IDS_DEVICE_NAME));
            if (range.getDeviceName().getMaxLen() != null) {
                name.setInputLength(range.getDeviceName().getMaxLen());
            }
            name.getLabelValue().setValue(pendingValue.getDeviceName());
            items.add(name);
        }
        if (range.getDeviceId() != null) {
            EditItem id = new EditItem(ItemType.DEVICE_ID, getString(R.string.IDS_DEVICE_ID));
            id.setInputType(InputType.TYPE_CLASS_NUMBER);
            id.getLabelValue().setValue(pendingValue.getDeviceId() == null ? "" : String.valueOf(pendingValue.getDeviceId()));
            items.add(id);
        }
        addSpinner(items, ItemType.LANGUAGE, R.string.IDS_LANGUAGE, range.getLanguage(), pendingValue.getLanguage());
        addSpinner(items, ItemType.VIDEO_FORMAT, R.string.IDS_VIDEO_FORMAT, range.getVideoFormat(), pendingValue.getVideoFormat());
        addSpinner(items, ItemType.MENU_TIMEOUTS, R.string.IDS_MENU_TIMEOUTS, range.getMenuTimeouts(), pendingValue.getMenuTimeouts());
        if (pendingValue.getShowWizard() != null) {
            SwitchItem wizard = new SwitchItem(ItemType.SHOW_WIZARD, getString(R.string.IDS_SHOW_WIZARD));
            wizard.getLabelValue().setValue(pendingValue.getShowWizard());
            items.add(wizard);
        }
        return items;
    }

    private void addSpinner(List<MultiItemEntity> items, int id, int label, GeneralRangeResponseBean.ItemsRange itemsRange, String value) {
        if (itemsRange == null || itemsRange.getItems() == null || itemsRange.getItems().isEmpty()) {
            return;
        }
        SpinnerItem spinner = new SpinnerItem(id, getString(label));
        spinner.setItems(new ArrayList<>(itemsRange.getItems()));
        int position = Math.max(itemsRange.getItems().indexOf(value), 0);
        spinner.getCheckedPosition().setValue(position);
        spinner.getCheckedItem().setValue(itemsRange.getItems().get(position));
        items.add(spinner);
    }

    /** A row's new value, as the fragment passes it on from the row's LiveData. */
    public void setItemData(BaseSettingItem<?> item, Object value) {
        if (pendingValue == null || value == null) {
            return;
        }
        switch (item.getId()) {
            case ItemType.DEVICE_NAME:
                pendingValue.setDeviceName((String) value);
                break;
            case ItemType.DEVICE_ID:
                try {
                    pendingValue.setDeviceId(Integer.parseInt((String) value));
                } catch (NumberFormatException e) {
                    pendingValue.setDeviceId(null);
                }
                break;
            case ItemType.LANGUAGE:
                pendingValue.setLanguage((String) value);
                break;
            case ItemType.VIDEO_FORMAT:
                pendingValue.setVideoFormat((String) value);
                break;
            case ItemType.MENU_TIMEOUTS:
                pendingValue.setMenuTimeouts((String) value);
                break;
            case ItemType.SHOW_WIZARD:
                pendingValue.setShowWizard((Boolean) value);
                break;
            default:
                break;
        }
    }

    public boolean checkDataChanged() {
        return cachedValue != null && !cachedValue.equals(pendingValue);
    }

    /** Sends the edits; {@code fromBackDialog} closes the page once the device took them. */
    public void saveGeneral(boolean fromBackDialog) {
        if (pendingValue == null || device == null || device.getApiLoginInfo() == null) {
            return;
        }
        if (range != null && range.getDeviceName() != null && range.getDeviceName().getMinLen() != null
                && (pendingValue.getDeviceName() == null || pendingValue.getDeviceName().length() < range.getDeviceName().getMinLen())) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        final GeneralGetResponseBean sent = DeepCopyUtil.copy(pendingValue);
        loadingEvent.setValue(true);
        compositeDisposable.add(SystemConfigApi.setGeneralParameter(appContext, sent, device.getApiLoginInfo())
                .subscribe((BaseResponse<EmptyBody> response) -> {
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
