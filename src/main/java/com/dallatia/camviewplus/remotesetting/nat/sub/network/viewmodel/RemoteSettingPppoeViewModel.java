/*
 * Loads a device's network limits and then its network settings, shows the PPPoE part as a list of
 * setting rows, records the user's edits and saves them back. getNetworkRangeAndBase stores the
 * limits in pppoeRange and then fetches the settings. It keeps them as cachedValue with a
 * deep-copied snapshot in pendingValue, and builds rows that are published through normalItemList.
 * setNewData writes each edit into cachedValue by row id. checkDataChanged and saveNetworkBaseInfo
 * compare cachedValue with the snapshot, and a successful save replaces the snapshot. The limits
 * must arrive before the rows are built, because field lengths and the set of rows come from them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetworkKeyUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.factory.NetWorkItemFactory;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.NetworkConfigApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EncryptedPayload;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingPppoeViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = "RemoteSettingPppoeViewModel";
    /**
     * Rows observed by the screen; written with postValue so a rebuild can be started from any
     * thread.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Per-field limits keyed by field name; its key set decides which rows appear and in what
     * order.
     */
    private NetWorkBaseRange pppoeRange;
    /**
     * Last known state of the enable switch, used so that setting the same value again does not
     * rebuild the rows.
     */
    private boolean lastEnabled = false;
    public final MutableLiveData<Boolean> enabledState = new MutableLiveData<>(false);
    /**
     * The only choice offered by the type spinner, which is preselected at position 0.
     */
    private final String[] pppoeTypes = {"PPPoE"};

    public RemoteSettingPppoeViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("NewApi")
    private void buildPppoeMultipleItems(NetWorkBaseInfo data) {
        List items = new ArrayList<>();
        SpinnerItem pppoeSelectItem = new SpinnerItem(10, appContext.getString(R.string.IDS_TYPE));
        pppoeSelectItem.setItems(ArrayUtils.asArrayList(pppoeTypes));
        pppoeSelectItem.getCheckedPosition().setValue(0);
        items.add(pppoeSelectItem);

        if (null != pppoeRange && null != pppoeRange.getPppoe()) {
            try {
                // A NullPointerException from any row stops the remaining keys, but rows already
                // added are still posted.
                pppoeRange.getPppoe().getItems().keySet().forEach(key -> addItemForKey(items, data, key));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        normalItemList.postValue(items);
    }

    /**
     * Row ids 11 to 21 must match the cases in setNewData, so changing an id here needs the same
     * change there. Keys with no case add no row.
     */
    private void addItemForKey(List items, NetWorkBaseInfo data, String key) {
        switch (key) {
            case "enable":
                // The switch starts from the device's current enable flag.
                items.add(NetWorkItemFactory.buildMultiSwitchItem(key, 11, appContext.getString(R.string.IDS_ENABLE), data.getPppoe().isEnable()));
                break;
            case "ip_address":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 12, appContext.getString(R.string.IDS_IP_ADDRESS), data.getPppoe().getIpAddress(), true,
                        pppoeRange.getPppoe().getItems().get(key).getMaxLen(), 2, 0));
                break;
            case "subnet_mask":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 13, appContext.getString(R.string.IDS_SUB_NETMASK), data.getPppoe().getSubNetMask(), true,
                        pppoeRange.getPppoe().getItems().get(key).getMaxLen(), 2, 0));
                break;
            case "gateway":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 14, appContext.getString(R.string.IDS_GATEWAY), data.getPppoe().getGateway(), true,
                        pppoeRange.getPppoe().getItems().get(key).getMaxLen(), 2, 0));
                break;
            case "dns1":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 17, appContext.getString(R.string.IDS_DNS1), data.getPppoe().getDns1(), true,
                        pppoeRange.getPppoe().getItems().get(key).getMaxLen(), 2, 0));
                break;
            case "dns2":
                // The editable flag and the last argument depend on the enable flag. With enable
                // on, the row is not editable and gets 6; with it off, it is editable and gets 0.
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 18, appContext.getString(R.string.IDS_DNS2), data.getPppoe().getDns2(), !data.getPppoe().isEnable(),
                        pppoeRange.getPppoe().getItems().get(key).getMaxLen(), 1, data.getPppoe().isEnable() ? 6 : 0));
                break;
            case "username":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 20, appContext.getString(R.string.IDS_USERNAME), data.getPppoe().getUsername(), !data.getPppoe().isEnable(),
                        CollectionUtils.isEmpty(pppoeRange.getPppoe().getItems().get(key).getRanges()) ? 35 : pppoeRange.getPppoe().getItems().get(key).getRanges().get(0).getMaxLen(), 1,
                        data.getPppoe().isEnable() ? 7 : 0));
                break;
            case "password":
                items.add(NetWorkItemFactory.buildMultiTipsItem(key, 21, appContext.getString(R.string.IDS_PASSWORD), data.getPppoe().getPassword(), !data.getPppoe().isEnable(),
                        CollectionUtils.isEmpty(pppoeRange.getPppoe().getItems().get(key).getRanges()) ? 35 : pppoeRange.getPppoe().getItems().get(key).getRanges().get(0).getMaxLen(), 1,
                        data.getPppoe().isEnable() ? 8 : 0));
                break;
        }
    }

    /**
     * Runs in doOnNext before flatMap, so pppoeRange is already set when the settings arrive and
     * the rows are built.
     */
    private void storeRange(BaseResponse<NetWorkBaseRange> rangeBaseResponse) throws Exception {
        pppoeRange = rangeBaseResponse.getData();
    }

    /**
     * Ignores the limits response and starts the second request, so the settings are fetched only
     * after the limits come back.
     */
    private ObservableSource fetchNetworkBase(BaseResponse<NetWorkBaseRange> rangeBaseResponse) throws Exception {
        return NetworkConfigApi.getNetworkBase(appContext, device.getApiLoginInfo());
    }

    /**
     * The failure toast appears only when the result is not "success" and the device is connected;
     * every other case counts as success and refreshes the snapshot.
     */
    private void onSaveResult(BaseResponse<NetWorkBaseInfo> baseResponse) throws Exception {
        loadingEvent.setValue(false);
        if (!"success".equals(baseResponse.getResult()) && device.isConnected.get()) {
            ToastUtils.showShort("data_saving_busy".equals(baseResponse.getErrorCode())
                    ? R.string.REMOTESETTING_DATA_SAVING_BUSY : R.string.IDS_SAVE_FAILED);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            // A deep copy, so later edits to cachedValue leave the saved snapshot unchanged.
            pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
        }
    }

    /**
     * Attaches the encrypted password to cachedValue, next to the plain value set in setNewData,
     * so the next save sends it.
     */
    private void onPasswordEncrypted(EncryptedPayload encryptedPayload) throws Exception {
        cachedValue.getPppoe().setBaseEncPassword(encryptedPayload);
    }

    /**
     * Depends on the equals method of NetWorkBaseInfo to compare the edited copy with the last
     * loaded or saved state.
     */
    public boolean checkDataChanged(){
        return !cachedValue.equals(pendingValue);
    }

    /**
     * isRefresh picks which event reports failure: refreshEvent set to false for a refresh, or
     * appearQueryException otherwise.
     */
    public void getNetworkRangeAndBase(boolean isRefresh){
        loadingEvent.setValue(true);
        if (null != device) {
            NetworkConfigApi.getNetworkBaseRange(appContext, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::storeRange)
                    .flatMap(this::fetchNetworkBase)
                    .subscribe(new Observer<BaseResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<NetWorkBaseInfo> response) {
                            // Both the result and the data must be present; if either is null,
                            // this is treated like a failed query.
                            if (response.getResult() != null && response.getData() != null) {
                                if (response.getData() != null) {
                                    cachedValue = response.getData();
                                    // Counts as disabled when the response has no PPPoE section.
                                    lastEnabled = null != cachedValue.getPppoe() && cachedValue.getPppoe().isEnable();
                                    // Snapshot used later to detect unsaved edits.
                                    pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
                                    buildPppoeMultipleItems(cachedValue);
                                } else {
                                    if (isRefresh) {
                                        refreshEvent.setValue(false);
                                    } else {
                                        appearQueryException.setValue(true);
                                    }
                                }
                            } else {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // On the success path loading is cleared here, since onNext does not
                            // clear it itself.
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * When nothing has changed, this reports success without sending a request.
     */
    public void saveNetworkBaseInfo() {
        if (cachedValue.equals(pendingValue)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequest<NetWorkBaseInfo> request = new BaseRequest<>();
        // Sends the whole cachedValue, including any encrypted password set by
        // onPasswordEncrypted.
        request.setData(cachedValue);
        NetworkConfigApi.setNetworkBase(appContext, request, device.getApiLoginInfo())
                .subscribe(
                        this::onSaveResult,
                        error -> {
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                );
    }

    /**
     * Routes a row's new value to the matching PPPoE field by row id. Id 11 expects a Boolean and
     * the others a String. A NullPointerException, for example when there is no PPPoE section, is
     * caught and the edit is dropped.
     */
    public void setNewData(BaseSettingItem settingItem,Object value){
        try {
            switch (settingItem.getId()){
                case 11:
                    // Only a real change rebuilds the rows, because the enable flag changes the
                    // editability of the dns2, username and password rows.
                    if (lastEnabled == (boolean)value) return;
                    lastEnabled = (boolean)value;
                    cachedValue.getPppoe().setEnable((Boolean) value);
                    buildPppoeMultipleItems(cachedValue);
                    break;
                case 12:
                    cachedValue.getPppoe().setIpAddress((String) value);
                    break;
                case 13:
                    cachedValue.getPppoe().setSubNetMask((String) value);
                    break;
                case 14:
                    cachedValue.getPppoe().setGateway((String) value);
                    break;
                case 17:
                    cachedValue.getPppoe().setDns1((String) value);
                    break;
                case 18:
                    cachedValue.getPppoe().setDns2((String) value);
                    break;
                case 20:
                    cachedValue.getPppoe().setUsername((String) value);
                    break;
                case 21:
                    String pass = (String) value;
                    cachedValue.getPppoe().setPassword(pass);
                    // Fetches a key for the device and encrypts the password asynchronously. The
                    // result reaches onPasswordEncrypted on the main thread, and errors are only
                    // logged.
                    NetworkKeyUtil.getTransKey(appContext, device.getApiLoginInfo(), pass)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onPasswordEncrypted,
                                    e -> Log.e(TAG, "network setNewData: " + e.getMessage()));
                    break;
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
