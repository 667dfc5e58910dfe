/*
 * Backs the remote port settings screen for a connected device. getNetworkRangeAndBase first
 * fetches a range object that says which ports, interfaces and fields the device supports, then
 * fetches the current network values. It keeps those values in cachedValue, which UI edits change,
 * and a deep copy in pendingValue, which serves as the saved baseline. buildPortSimpleItems and
 * buildPortDetailItems turn the data into row lists that the screen observes through LiveData, and
 * setPortNewData writes edits back. The load must finish before building or editing, because those
 * steps dereference networkRange and cachedValue, and currentPortService must be set before the
 * detail list or port edits can match anything.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.factory.MultiItemFactory;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.api.NetworkConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RemoteSettingPortViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = "RemoteSettingPortViewModel";
    /**
     * Both fields record the last UPnP switch value and the last mapping strategy written through
     * setPortNewData.
     */
    private boolean upnp = false;
    private String mappingStrategy = "Auto";
    /**
     * Set by storeNetworkRange while the load chain runs, and null before the first range
     * response. Its non-null parts decide which rows get built and which interface edits go to.
     */
    private NetWorkBaseRange networkRange;
    /**
     * Service name that picks the port entry shown in the detail list and changed by port edits.
     * It is compared with PortInfo.getService().
     */
    private MutableLiveData<String> currentPortService = new MutableLiveData<>();
    /**
     * Published by buildPortSimpleItems.
     */
    private MutableLiveData<List<MultiItemEntity>> portSimpleItems = new MutableLiveData<>();
    /**
     * Published by buildPortDetailItems for the service in currentPortService.
     */
    private MutableLiveData<List<MultiItemEntity>> portDetailItems = new MutableLiveData<>();

    public RemoteSettingPortViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called once for each key in the chosen interface's range map, and only the key
     * "main_multicast_port" adds a row. The tip shows the allowed range, so min 1024 and max 65535
     * give "(1024~65535)", and max is also passed to the numeric edit row.
     */
    private void addMainMulticastPortItem(NetWorkBaseRange.Wan netWorkWan, NetWorkBaseInfo.Wan netWork, List<MultiItemEntity> subItems, String key) {
        switch (key) {
            case "main_multicast_port":
                int min = netWorkWan.getItems().get(key).getMin();
                int max = netWorkWan.getItems().get(key).getMax();
                String controlText = "(" + min + "~" + max + ")";
                RemoteSettingEditTipsItem tipsMultiItem = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(key, R.id.remote_setting_main_multicast_port_item, getString(R.string.IDS_MAIN_MULTICASTPORT),
                        String.valueOf(netWork.getMainMulticastPort()), false, max, InputType.TYPE_CLASS_NUMBER, 9);
                tipsMultiItem.setTipsText(controlText);
                subItems.add(tipsMultiItem);
                break;
            default:
                break;
        }
    }

    /**
     * Called once for each range entry, but only the entry whose service equals currentPortService
     * adds rows. Each field the range entry defines adds one row, so the range decides which rows
     * appear and portInfo supplies their values.
     */
    private void addPortDetailItems(NetWorkBaseInfo.PortInfo portInfo, List<MultiItemEntity> subItems, NetWorkBaseRange.Port.ProtItem protItem) {
        if (protItem.getService().equals(getCurrentPortService().getValue())) {
            if (protItem.getInternalPort() != null) {
                BaseSettingItem<String> item = new EditItem(R.id.remote_setting_port_edit_item, appContext.getString(R.string.IDS_INTERNAL));
                item.getLabelValue().setValue(String.valueOf(portInfo.getInternalPort()));
                item.setInputType(InputType.TYPE_CLASS_NUMBER);
                subItems.add(item);
            }
            if (protItem.getExternalPort() != null) {
                BaseSettingItem<String> item = new EditItem(R.id.remote_setting_port_edit_item_2, appContext.getString(R.string.IDS_EXTERNAL));
                item.getLabelValue().setValue(String.valueOf(portInfo.getExternalPort()));
                // External port is editable only when the strategy is "Manual" and UPnP is on. For
                // example, "Auto" with UPnP on, or "Manual" with UPnP off, leaves it disabled.
                item.getDisable().setValue(!"Manual".equals(portInfo.getMapingStrategy()) || !portInfo.isUpnp());
                item.setInputType(InputType.TYPE_CLASS_NUMBER);
                subItems.add(item);
            }
            if (protItem.getProtocol() != null) {
                // Protocol and UPnP status are display-only rows.
                BaseSettingItem<String> item = new EditItem(R.id.remote_setting_port_item_2, appContext.getString(R.string.IDS_PROTOCOL));
                item.getLabelValue().setValue(portInfo.getProtocol());
                item.getDisable().setValue(true);
                subItems.add(item);
            }
            if (protItem.getUpnpStatus() != null) {
                BaseSettingItem<String> item = new EditItem(R.id.remote_setting_port_item_3, appContext.getString(R.string.IDS_UPNP_STATUS));
                item.getLabelValue().setValue(portInfo.getUpnpStatus());
                item.getDisable().setValue(true);
                subItems.add(item);
            }
            if (protItem.getMapingStrategy() != null) {
                SpinnerItem item = new SpinnerItem(R.id.remote_setting_port_spinner_item_4, appContext.getString(R.string.IDS_MAPPINGSTRATEGY));
                List<String> spinnerItems = protItem.getMapingStrategy().getItems();
                item.setItems(spinnerItems);
                // indexOf gives -1 when the device's current strategy is not among the range's
                // choices.
                item.getCheckedPosition().setValue(spinnerItems.indexOf(portInfo.getMapingStrategy()));
                // Mapping strategy can only be chosen while UPnP is enabled.
                item.getDisable().setValue(!portInfo.isUpnp());
                subItems.add(item);
            }
            if (protItem.getUpnp() != null) {
                BaseSettingItem<Boolean> item = new SwitchItem(R.id.remote_setting_port_switch_item_5, appContext.getString(R.string.IDS_UPNP));
                item.getLabelValue().setValue(portInfo.isUpnp());
                subItems.add(item);
            }
        }
    }

    /**
     * Runs in doOnNext before flatMap, so networkRange is filled in before the base values arrive.
     */
    private void storeNetworkRange(BaseResponse networkRangeResponse) throws Exception {
        this.networkRange = (NetWorkBaseRange) networkRangeResponse.getData();
    }

    /**
     * Ignores the range response. It only chains the base request after the range request.
     */
    private ObservableSource fetchNetworkBase(BaseResponse networkRangeResponse) throws Exception {
        return NetworkConfigApi.getNetworkBase(appContext, device.getApiLoginInfo());
    }

    /**
     * Hides the loading indicator. A save counts as successful when the device says "success" or
     * when it is not connected. On success the baseline becomes a fresh deep copy of the edited
     * data, so checkDataChanged reports false until the next edit.
     */
    private void onSaveResult(BaseResponse baseResponse) throws Exception {
        loadingEvent.setValue(false);
        if ("success".equals(baseResponse.getResult()) || !device.isConnected.get()) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    @SuppressLint("NewApi")
    public void buildPortDetailItems() {
        // Uses the first cached port whose service matches currentPortService, then walks the
        // range entries in order. postValue lets this run off the main thread, for example from
        // setPortNewData.
        List<MultiItemEntity> portDetailItems = new ArrayList<>();
        NetWorkBaseInfo.PortInfo portInfo = null;
        for (NetWorkBaseInfo.PortInfo info : cachedValue.getPorts()) {
            if (info.getService().equals(currentPortService.getValue())) {
                portInfo = info;
                break;
            }
        }
        NetWorkBaseInfo.PortInfo finalPortInfo = portInfo;
        networkRange.getPort().getItems().forEach(item -> {
            addPortDetailItems(finalPortInfo, portDetailItems, item);
        });
        this.portDetailItems.postValue(portDetailItems);
    }

    @SuppressLint("NewApi")
    public void buildPortSimpleItems(NetWorkBaseInfo networkData, boolean isRefresh) {
        List<MultiItemEntity> portSimpleItems = new ArrayList<>();
        Set<String> servicesSet = new HashSet<>();
        // Ports whose service the range does not list are skipped. With no range port entries, no
        // port rows are built.
        if (networkRange != null && networkRange.getPort() != null && networkRange.getPort().getItems() != null) {
            for (NetWorkBaseRange.Port.ProtItem item : networkRange.getPort().getItems()) {
                servicesSet.add(item.getService());
            }
        }
        for (NetWorkBaseInfo.PortInfo item : networkData.getPorts()) {
            if (!servicesSet.contains(item.getService())) {
                continue;
            }
            BaseSettingItem<String> portItem = new SubItem(R.id.remote_setting_port_item, item.getService(), matchSeviceName(item.getService()));
            String portValue = "";
            // Label text: internal 80 and external 8080 give "80,8080", a single port gives just
            // that number, and no ports give "".
            if (item.getInternalPort() != null && item.getExternalPort() != null) {
                portValue = item.getInternalPort() + ("," + item.getExternalPort());
            } else if (item.getInternalPort() != null) {
                portValue = String.valueOf(item.getInternalPort());
            } else if (item.getExternalPort() != null) {
                portValue = String.valueOf(item.getExternalPort());
            }
            portItem.getLabelValue().setValue(portValue);
            portSimpleItems.add(portItem);
        }
        NetWorkBaseRange.Wan netWorkWan = null;
        NetWorkBaseInfo.Wan netWork = null;
        // Interface priority is wan, then lan1, then lan2, the same order setPortNewData uses, so
        // edits go to the interface whose values are shown.
        if (networkRange.getWan() != null) {
            netWorkWan = networkRange.getWan();
            netWork = networkData.getWan();
        } else if (networkRange.getLan1() != null) {
            netWorkWan = networkRange.getLan1();
            netWork = networkData.getLan1();
        } else if (networkRange.getLan2() != null) {
            netWorkWan = networkRange.getLan2();
            netWork = networkData.getLan2();
        }
        NetWorkBaseInfo.Wan finalNetWork = netWork;
        NetWorkBaseRange.Wan finalNetWorkWan = netWorkWan;
        netWorkWan.getItems().keySet().forEach(key -> addMainMulticastPortItem(finalNetWorkWan, finalNetWork, portSimpleItems, key));
        if (networkRange.getExternIp() != null) {
            // External IP is read-only when the range mode is "r". The last argument is then 0,
            // and 1 otherwise.
            MultiItemEntity multiInputItem = MultiItemFactory.buildMultiTipsItem("external_ip", R.id.remote_setting_extern_ip_item, appContext.getString(R.string.IDS_EXTERNAL_IP), networkData.getExternIp(),
                    networkRange.getExternIp().getMode().equals("r"), 65535, InputType.TYPE_CLASS_TEXT, !networkRange.getExternIp().getMode().equals("r") ? 1 : 0);
            portSimpleItems.add(multiInputItem);
        }
        if (networkRange.getP2pSwitch() != null) {
            MultiItemEntity multiItem = MultiItemFactory.buildMultiSwitchItem("p2p", R.id.remote_setting_p2p_switch, appContext.getString(R.string.IDS_P2P_SWITCH), networkData.isP2pSwitch());
            portSimpleItems.add(multiItem);
        }
        if (networkRange.getForwardPort() != null) {
            MultiItemEntity multiItem = MultiItemFactory.buildMultiSwitchItem("forward_port", R.id.remote_setting_forward_port_switch, appContext.getString(R.string.IDS_FORWARD_PORT), networkData.getForwardPort());
            portSimpleItems.add(multiItem);
        }
        // The list is posted, while refreshEvent is set at once. Only refresh loads signal
        // completion here.
        this.portSimpleItems.postValue(portSimpleItems);
        if (isRefresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * Compares the edited data with the saved baseline using NetWorkBaseInfo.equals.
     */
    public boolean checkDataChanged() {
        return !cachedValue.equals(pendingValue);
    }

    public MutableLiveData<String> getCurrentPortService() {
        return currentPortService;
    }

    /**
     * Does nothing without a device. Both requests run on the io scheduler, and their results are
     * handled on the main thread, which the LiveData setValue calls below depend on.
     */
    public void getNetworkRangeAndBase(boolean isRefresh) {
        if (device == null) return;
        loadingEvent.setValue(true);
        NetworkConfigApi.getNetworkBaseRange(appContext, device.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(baseResponse -> storeNetworkRange(baseResponse)).flatMap(baseResponse -> fetchNetworkBase(baseResponse)).subscribe(new Observer<BaseResponse<NetWorkBaseInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<NetWorkBaseInfo> baseResponse) {
                // A missing result, data or range ends loading. A refresh then reports failure
                // through refreshEvent, and a first load raises appearQueryException.
                if (baseResponse.getResult() == null || baseResponse.getData() == null || networkRange == null) {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                    return;
                }
                if (baseResponse.getData() != null) {
                    // The new data replaces the edited copy and the baseline together, so any
                    // unsaved edits are dropped.
                    cachedValue = baseResponse.getData();
                    pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
                    buildPortSimpleItems(cachedValue, isRefresh);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from either request end up here and are reported the same way as an empty
                // response.
                loadingEvent.setValue(false);
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // Also hides loading after a successful build.
                loadingEvent.setValue(false);
            }
        });
    }

    public MutableLiveData<List<MultiItemEntity>> getPortDetailItems() {
        return portDetailItems;
    }

    public MutableLiveData<List<MultiItemEntity>> getPortSimpleItems() {
        return portSimpleItems;
    }

    @Override
    public void initData() {
        getNetworkRangeAndBase(false);
    }

    /**
     * Maps a service name to its display label. Unknown services get an empty label.
     */
    public String matchSeviceName(String service) {
        // 获取具体显示文本
        switch (service) {
            case "Client":
                return getString(R.string.IDS_CLIENT_PORT);
            case "Web":
                return getString(R.string.IDS_HTTP_PORT);
            case "Https":
                return getString(R.string.IDS_HTTPS_PORT);
            case "Rtsp":
                return getString(R.string.IDS_RTSP_PORT);
            default:
                return "";
        }
    }

    public void saveNetworkBaseInfo() {
        // When nothing differs from the baseline, success is shown without sending a request.
        if (cachedValue.equals(pendingValue)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequest<NetWorkBaseInfo> newRequest = new BaseRequest<>();
        // The whole edited object is sent, not just the changed fields.
        newRequest.setData(cachedValue);
        NetworkConfigApi.setNetworkBase(appContext, newRequest, device.getApiLoginInfo()).subscribe(baseResponse -> onSaveResult(baseResponse), throwable -> {
            // A request error hides loading and shows the failure toast, and the baseline stays as
            // it was.
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * UI的值回填至缓存数据
     */
    public void setPortNewData(int viewId, Object value) {
        // Picks the interface with the same wan, lan1, lan2 priority that buildPortSimpleItems
        // uses.
        NetWorkBaseInfo.Wan currentWan = null;
        if (networkRange.getWan() != null) {
            currentWan = cachedValue.getWan();
        } else if (networkRange.getLan1() != null) {
            currentWan = cachedValue.getLan1();
        } else if (networkRange.getLan2() != null) {
            currentWan = cachedValue.getLan2();
        }
        if (viewId == R.id.remote_setting_main_multicast_port_item) {
            String stringValue = (String) value;
            // "0" is ignored and empty text stores 1. Text that is not a number leaves the old
            // port in place.
            if (!"0".equals(stringValue)) {
                try {
                    currentWan.setMainMulticastPort(TextUtils.isEmpty(stringValue) ? 1 : Integer.parseInt(stringValue));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (viewId == R.id.remote_setting_p2p_switch) {
            cachedValue.setP2pSwitch((Boolean) value);
        } else if (viewId == R.id.remote_setting_forward_port_switch) {
            cachedValue.setForwardPort((Boolean) value);
        }
        // External IP is handled here. Every other id goes on to the port loop, where it affects
        // only the entry for currentPortService, and ids that match no case change nothing.
        if (viewId == R.id.remote_setting_extern_ip_item) {
            cachedValue.setExternIp((String) value);
        } else {
            for (NetWorkBaseInfo.PortInfo item : cachedValue.getPorts()) {
                if (item.getService().equals(getCurrentPortService().getValue())) {
                    switch (viewId) {
                        case R.id.remote_setting_port_edit_item://"internal"
                            String internal = (String) value;
                            try {
                                // Empty input stores 0, and text that is not a number keeps the
                                // previous value.
                                item.setInternalPort((TextUtils.isEmpty(internal) ? 0 : Integer.parseInt(internal)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.remote_setting_port_edit_item_2://"external"
                            String external = (String) value;
                            try {
                                // Same rules as the internal port: empty gives 0, and text that is
                                // not a number is ignored.
                                item.setExternalPort((TextUtils.isEmpty(external) ? 0 : Integer.parseInt(external)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        case R.id.remote_setting_port_switch_item_5://"upnp"
                            // Returns early when the value is unchanged, so rebuilding the rows
                            // cannot loop back into another rebuild. A real change rebuilds the
                            // detail list, because UPnP controls whether the external port and
                            // mapping strategy rows are enabled.
                            if (item.isUpnp() == (Boolean) value)
                                return;
                            upnp = (Boolean) value;
                            item.setUpnp(upnp);
                            buildPortDetailItems();
                            break;
                        case R.id.remote_setting_port_spinner_item_4://mappingStrategy
                            String currentMappingStrategy = (String) value;
                            // Same early return as for UPnP. A new strategy rebuilds the list so
                            // the external port row picks up its "Manual" rule.
                            if (TextUtils.equals(item.getMapingStrategy(), currentMappingStrategy))
                                return;
                            mappingStrategy = currentMappingStrategy;
                            item.setMapingStrategy(mappingStrategy);
                            buildPortDetailItems();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
