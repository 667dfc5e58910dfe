package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.app.Application;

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
import com.dallatia.network.api.MaintenanceApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.response.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * System > Maintenance > Auto Reboot: on/off, the period (every day, a weekday, a day of the month)
 * and the time of day. The week row shows for the "Week" period, the day row for the "Month" one.
 */
public class RemoteSettingAutoRebootViewModel extends BaseRemoteSettingViewModel<AutoRebootResponseBean> {

    interface ItemType {
        int AUTO_REBOOT = 1;
        int PERIOD_MODE = 2;
        int WEEK = 3;
        int DAY = 4;
        int TIME = 5;
    }

    private final MutableLiveData<List<MultiItemEntity>> rebootItemList = new MutableLiveData<>(new ArrayList<>());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AutoRebootRangeBean range;

    public RemoteSettingAutoRebootViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getRebootItemList() {
        return rebootItemList;
    }

    public AutoRebootResponseBean getPendingValue() {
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
                MaintenanceApi.getAutoRebootRangeData(appContext, device.getApiLoginInfo()),
                MaintenanceApi.getAutoRebootData(appContext, device.getApiLoginInfo()),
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
                        rebootItemList.setValue(genItems());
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
        boolean enabled = Boolean.TRUE.equals(pendingValue.getAutoReboot());
        if (range.getAutoReboot() != null && pendingValue.getAutoReboot() != null) {
            SwitchItem on = new SwitchItem(ItemType.AUTO_REBOOT, getString(R.string.IDS_AUTO_REBOOT));
            on.getLabelValue().setValue(enabled);
            items.add(on);
        }
        if (range.getPeriodMode() != null) {
            addSpinner(items, ItemType.PERIOD_MODE, R.string.IDS_PERIOD_MODE, range.getPeriodMode().getItems(), pendingValue.getPeriodMode(), enabled);
        }
        if ("Week".equals(pendingValue.getPeriodMode()) && range.getWeek() != null) {
            addSpinner(items, ItemType.WEEK, R.string.IDS_WEEK, range.getWeek().getItems(), pendingValue.getWeek(), enabled);
        }
        if ("Month".equals(pendingValue.getPeriodMode()) && range.getDay() != null && range.getDay().getMin() != null && range.getDay().getMax() != null) {
            List<String> days = new ArrayList<>();
            for (int d = range.getDay().getMin(); d <= range.getDay().getMax(); d++) {
                days.add(String.valueOf(d));
            }
            addSpinner(items, ItemType.DAY, R.string.IDS_DAY, days, String.valueOf(pendingValue.getDay()), enabled);
        }
        if (range.getTime() != null && pendingValue.getTime() != null) {
            EditItem time = new EditItem(ItemType.TIME, getString(R.string.IDS_TIME));
            if (range.getTime().getMaxLen() != null) {
                time.setInputLength(range.getTime().getMaxLen());
            }
            time.getLabelValue().setValue(pendingValue.getTime());
            time.getDisable().setValue(!enabled);
            items.add(time);
        }
        return items;
    }

    private void addSpinner(List<MultiItemEntity> items, int id, int label, List<String> values, String value, boolean enabled) {
        if (values == null || values.isEmpty()) {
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

    /** A row's new value, as the fragment passes it on from the row's LiveData. */
    public void setItemData(BaseSettingItem<?> item, Object value) {
        if (pendingValue == null || value == null) {
            return;
        }
        switch (item.getId()) {
            case ItemType.AUTO_REBOOT:
                if (!value.equals(pendingValue.getAutoReboot())) {
                    pendingValue.setAutoReboot((Boolean) value);
                    rebootItemList.setValue(genItems());
                }
                break;
            case ItemType.PERIOD_MODE:
                if (!value.equals(pendingValue.getPeriodMode())) {
                    pendingValue.setPeriodMode((String) value);
                    rebootItemList.setValue(genItems());
                }
                break;
            case ItemType.WEEK:
                pendingValue.setWeek((String) value);
                break;
            case ItemType.DAY:
                pendingValue.setDay(Integer.parseInt((String) value));
                break;
            case ItemType.TIME:
                pendingValue.setTime((String) value);
                break;
            default:
                break;
        }
    }

    public boolean checkDataChanged() {
        return cachedValue != null && !cachedValue.equals(pendingValue);
    }

    /** Sends the edits; {@code fromBackDialog} closes the page once the device took them. */
    public void saveAutoReboot(boolean fromBackDialog) {
        if (pendingValue == null || device == null || device.getApiLoginInfo() == null) {
            return;
        }
        final AutoRebootResponseBean sent = DeepCopyUtil.copy(pendingValue);
        BaseRequest<AutoRebootResponseBean> request = new BaseRequest<>();
        request.setVersion("1.0");
        request.setData(sent);
        loadingEvent.setValue(true);
        compositeDisposable.add(MaintenanceApi.setAutoRebootData(appContext, request, device.getApiLoginInfo())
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
