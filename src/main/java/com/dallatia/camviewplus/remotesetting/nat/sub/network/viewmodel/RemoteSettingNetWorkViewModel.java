/*
 * Backs the remote network settings screen. It loads the device's network range and current
 * settings, turns them into a list of setting rows, writes row edits into the loaded model and
 * saves that model back. getNetworkRangeAndBase fetches the range into netWorkBaseRange first,
 * then fetches the settings into cachedValue and keeps a deep copy in pendingValue as the last
 * known device state. buildNormalMultipleItems needs both of these and posts the rows to
 * normalItemList. setNewData writes edits into cachedValue and rebuilds the rows when a change
 * affects which rows appear or are disabled. Saving sends cachedValue and, on success, copies it
 * into pendingValue so the two compare equal again.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.factory.NetWorkItemFactory;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.NetworkConfigApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are identified by numeric ids that buildNormalMultipleItems assigns and setNewData switches
 * on. A new row id must be handled in both places for its edits to reach the model.
 */
public class RemoteSettingNetWorkViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = "RemoteSettingNetWorkViewModel";
    /**
     * Set by parseRange from the range response and null until it arrives. A null here during a
     * build or edit surfaces as a caught NullPointerException.
     */
    private NetWorkBaseRange netWorkBaseRange;
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Current card mode label, null until the first build copies it from cachedValue or a spinner
     * reports it. It is compared against the literal strings "Single Address Mode" and "Double
     * Address Mode".
     */
    private String netCardMode;
    /**
     * Current card selection. It starts empty so the first build takes it from cachedValue, and it
     * decides which LAN/WAN section is shown and edited.
     */
    private String netCardSelect = "";
    /**
     * These hold the last switch values written through setNewData. The DHCPv6 and multicast cases
     * compare against these fields to skip no-op updates.
     */
    private boolean mainMulticastEnable =false;
    private boolean dhcp;
    private boolean dhcpv6;
    private final String[] DHCP_OPTIONS = new String[]{"DHCP"};
    /**
     * Spinner option lists are cleared at the start of each build so a rebuild does not append to
     * the previous options.
     */
    private List<String> netCardModeItems = new ArrayList<>();
    private List<String> netCardSelectItems = new ArrayList<>();
    private List<String> defaultRouteItems = new ArrayList<>();
    public final MutableLiveData<Boolean> hasPendingChange = new MutableLiveData<>(false);

    public RemoteSettingNetWorkViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Builds the rows in this order: card mode spinner, card selection spinner, one row per key of
     * the chosen section's range, the top-level DNS rows, then the default route spinner. A
     * NullPointerException stops the build early, but the rows built so far are still posted. The
     * NewApi suppression covers the Iterable.forEach call on the key set.
     */
    @SuppressLint("NewApi")
    private void buildNormalMultipleItems(NetWorkBaseInfo netWorkBaseInfo, boolean isFetchOrRefresh) {
        List<MultiItemEntity> entityList = new ArrayList<>();
        try {
            //网卡模式
            netCardModeItems.clear();
            // The mode spinner appears only when the range lists modes. Its checked position is
            // the index of netCardMode in those items, or -1 if the mode is not listed.
            if (null != netWorkBaseRange.getNetCardMode()) {
                netCardModeItems.addAll(netWorkBaseRange.getNetCardMode().getItems());
                if (!netCardModeItems.isEmpty()) {
                    SpinnerItem netCardModeItem = new SpinnerItem(41, getString(R.string.IDS_NET_CARD_MODE));
                    netCardModeItem.setItems(netCardModeItems);
                    // On the first build this adopts the device's mode from cachedValue; later
                    // builds keep the user's choice.
                    if (TextUtils.isEmpty(netCardMode)) {
                        netCardMode = cachedValue.getNetCardMode();
                        netCardModeItem.getCheckedPosition().postValue(netCardModeItems.indexOf(netCardMode));
                    } else {
                        netCardModeItem.getCheckedPosition().postValue(netCardModeItems.indexOf(netCardMode));
                    }
                    entityList.add(netCardModeItem);
                }
            }
            //网卡选择
            netCardSelectItems.clear();
            if (null != netWorkBaseRange.getNetCardSelect()) {
                // Takes the first option group whose size matches the mode: one entry for single
                // address mode, two for double. In single mode the selection is forced to LAN1. If
                // netCardMode is null, equals throws and the caught exception ends the build here.
                for (NetWorkBaseRange.Items items : netWorkBaseRange.getNetCardSelect().getItems()) {
                    if (items.getItems().size() == 1 && netCardMode.equals("Single Address Mode")) {
                        netCardSelectItems.addAll(items.getItems());
                        netCardSelect = "LAN1";
                        break;
                    } else if (items.getItems().size() == 2 && netCardMode.equals("Double Address Mode")) {
                        netCardSelectItems.addAll(items.getItems());
                        break;
                    }
                }
                if (!netCardSelectItems.isEmpty()) {
                    SpinnerItem netCardModeItem = new SpinnerItem(37, getString(R.string.IDS_NET_CARD_SELECT));
                    netCardModeItem.setItems(netCardSelectItems);
                    // netCardSelect is empty only before any selection is known, so this branch
                    // takes the device's value. In single mode the spinner is disabled because the
                    // matched group has one entry.
                    if (TextUtils.isEmpty(netCardSelect)) {
                        netCardSelect = cachedValue.getNetCardSelect();
                        boolean isSingleAddressMode = netCardMode.equals("Single Address Mode");
                        netCardModeItem.getDisable().postValue(isSingleAddressMode);
                        netCardModeItem.getCheckedPosition().postValue(netCardSelectItems.indexOf(netCardSelect));
                    } else {
                        boolean isSingleAddressMode = netCardMode.equals("Single Address Mode");
                        netCardModeItem.getDisable().postValue(isSingleAddressMode);
                        netCardModeItem.getCheckedPosition().postValue(netCardSelectItems.indexOf(netCardSelect));
                    }
                    entityList.add(netCardModeItem);

                }
            }

            NetWorkBaseRange.Wan itemsWan;
            NetWorkBaseInfo.Wan lanMode;
            // Chooses which section's range and values feed the rows. It uses LAN1 when the range
            // has it and either LAN1 is selected or the mode is single, LAN2 when it is selected
            // and present, and WAN otherwise. Example: double mode with netCardSelect "LAN2" and a
            // lan2 range shows lan2 values.
            if (null != netWorkBaseRange.getLan1() && (netCardSelect.equals("LAN1") || netCardMode.equals("Single Address Mode"))) {
                itemsWan = netWorkBaseRange.getLan1();
                lanMode = netWorkBaseInfo.getLan1();
            } else if (null != netWorkBaseRange.getLan2() && netCardSelect.equals("LAN2")) {
                itemsWan = netWorkBaseRange.getLan2();
                lanMode = netWorkBaseInfo.getLan2();
            } else {
                itemsWan = netWorkBaseRange.getWan();
                lanMode = netWorkBaseInfo.getWan();
            }
            // A missing range section returns before normalItemList is posted, so the previous row
            // list stays and no refresh event fires.
            if (null == itemsWan) return;
            NetWorkBaseInfo.Wan itemValue = lanMode;
            NetWorkBaseRange.Wan range = itemsWan;
            // Only keys present in the range produce rows, in the key set's iteration order;
            // unknown keys add nothing. The factory's boolean comes from DHCP, or DHCPv6 for some
            // IPv6 rows. Its last int is 0 whenever DHCP is on and a per-row nonzero value
            // otherwise.
            range.getItems().keySet().forEach(key -> {
                switch (key) {
                    case "mac_address":
                        // MAC is shown as a plain text row. Its id 38 has no case in setNewData,
                        // so it is display only.
                        TextItem macItem = new TextItem(38, "MAC Address", new MutableLiveData<>(itemValue.getMacAddress()));
                        macItem.selected = true;
                        entityList.add(macItem);
                        break;
                    case "ip_address":
                        boolean disableIp = !itemValue.isDhcp();
                        // The key comes from the same map being iterated, so get(key) finds its
                        // entry.
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 2, getString(R.string.IDS_IP_ADDRESS), itemValue.getIpAddress(), itemValue.isDhcp(), range.getItems().get(key).getMaxLen(), 1, disableIp ? 1 : 0));
                        break;
                    case "subnet_mask":
                        int disableMask = itemValue.isDhcp() ? 0 : 2;
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 3, getString(R.string.IDS_SUB_NETMASK), itemValue.getSubnetMask(), itemValue.isDhcp(), range.getItems().get(key).getMaxLen(), 1, disableMask));
                        break;
                    case "ipv6_address": {
                        int disableIpv6Addr = itemValue.isDhcp() ? 0 : 4;
                        // The second field of the double row holds the prefix length as text, so
                        // prefix 64 becomes "64", which setNewData parses back.
                        String defaultIpv6Addr = String.valueOf(itemValue.getIpv6Prefixlen());
                        // When the range defines a dhcpv6 key, this row follows the DHCPv6 switch;
                        // otherwise it follows the IPv4 DHCP switch.
                        boolean defaultIpv6Addr2 = range.getItems().containsKey("dhcpv6") ? itemValue.getDhcpv6() : itemValue.isDhcp();
                        entityList.add(NetWorkItemFactory.buildMultiDoubleItem(key, 5, getString(R.string.IDS_IPV6_ADDRESS), itemValue.getIpv6Address(), defaultIpv6Addr, defaultIpv6Addr2, range.getItems().get(key).getMaxLen(), 2, disableIpv6Addr));
                        break;
                    }
                    case "gateway": {
                        int disableGateway = itemValue.isDhcp() ? 0 : 3;
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 4, getString(R.string.IDS_GATEWAY), itemValue.getGateway(), itemValue.isDhcp(), range.getItems().get(key).getMaxLen(), 1, disableGateway));
                        break;
                    }
                    case "ipv6_gateway": {
                        int disableIpv6Gateway = itemValue.isDhcp() ? 0 : 5;
                        boolean defaultIpv6Gateway = range.getItems().containsKey("dhcpv6") ? itemValue.getDhcpv6() : itemValue.isDhcp();
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 6, getString(R.string.IDS_IPV6_GATEWAY), itemValue.getIpv6Gateway(), defaultIpv6Gateway, range.getItems().get(key).getMaxLen(), 1, disableIpv6Gateway));
                        break;
                    }
                    case "dns1": {
                        int disableDns1 = itemValue.isDhcp() ? 0 : 6;
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 7, getString(R.string.IDS_DNS1), itemValue.getDns1(), itemValue.isDhcp(), range.getItems().get(key).getMaxLen(), 1, disableDns1));
                        break;
                    }
                    case "dns2": {
                        int disableDns2 = itemValue.isDhcp() ? 0 : 6;
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 8, getString(R.string.IDS_DNS2), itemValue.getDns2(), itemValue.isDhcp(), range.getItems().get(key).getMaxLen(), 1, disableDns2));
                        break;
                    }
                    case "ipv6_dns1": {
                        int disableIpv6Dns1 = itemValue.isDhcp() ? 0 : 13;
                        // IPv6 DNS rows take their flag from DHCPv6 directly, whether or not the
                        // range has a dhcpv6 key, while their last argument still follows IPv4
                        // DHCP.
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 35, getString(R.string.IDS_IPV6_DNS1), itemValue.getIpv6Dns1(), itemValue.getDhcpv6(), range.getItems().get(key).getMaxLen(), 1, disableIpv6Dns1));
                        break;
                    }
                    case "ipv6_dns2": {
                        int disableIpv6Dns2 = itemValue.isDhcp() ? 0 : 13;
                        entityList.add(NetWorkItemFactory.buildMultiTipsItem(key, 36, getString(R.string.IDS_IPV6_DNS2), itemValue.getIpv6Dns2(), itemValue.getDhcpv6(), range.getItems().get(key).getMaxLen(), 1, disableIpv6Dns2));
                        break;
                    }
                    case "main_multicast_enable":
                        BaseSettingItem mainMulticastItem = NetWorkItemFactory.buildMultiSwitchItem(key, 26, getString(R.string.IDS_MAIN_MULTICAST), itemValue.isMainMulticastEnable());
                        entityList.add(mainMulticastItem);
                        break;
                    case "main_multicast_address": {
                        int editEnable = itemValue.isDhcp() ? 0 : 2;
                        // The address row's flag follows the multicast switch rather than DHCP, so
                        // toggling id 26 rebuilds the list to enable or disable it.
                        boolean disable = !itemValue.isMainMulticastEnable();
                        RemoteSettingEditTipsItem multicastAddressItem = (RemoteSettingEditTipsItem) NetWorkItemFactory.buildMultiTipsItem(key, 27,
                                getString(R.string.IDS_MAIN_MULTICASTADDR), itemValue.getMainMulticastAddress(), disable,
                                range.getItems().get(key).getMaxLen(), 1, editEnable);
                        int minLen = range.getItems().get(key).getMinLen();
                        int maxLen = range.getItems().get(key).getMaxLen();
                        // 组播地址范围提示
                        multicastAddressItem.setTipsText("(224.0.0.0 ~ 239.255.255.255)");
                        entityList.add(multicastAddressItem);
                        break;
                    }
                    case "dhcp":
                        // Switch rows with ids 1, 34 and 26 make setNewData rebuild the list,
                        // because other rows depend on them.
                        BaseSettingItem dhcpItem = NetWorkItemFactory.buildMultiSwitchItem(key, 1, getString(R.string.IDS_DHCP), itemValue.isDhcp());
                        entityList.add(dhcpItem);
                        break;
                    case "dhcpv6":
                        BaseSettingItem dhcpv6Item = NetWorkItemFactory.buildMultiSwitchItem(key, 34, getString(R.string.DHCP_IPV6), itemValue.getDhcpv6());
                        entityList.add(dhcpv6Item);
                        break;
                    default:
                        break;
                }
            });
            // 首选DNS服务器
            if (null != netWorkBaseRange.getDns1()) {
                // The top-level DNS rows read from cachedValue itself rather than the selected
                // section, and they always pass true for the flag.
                BaseSettingItem dns1Item = NetWorkItemFactory.buildMultiTipsItem("dns1", 39, getString(R.string.IDS_DNS1), cachedValue.getDns1(), true, netWorkBaseRange.getDns1().getMaxLen(), 2, 0);
                entityList.add(dns1Item);
            }
            // 备用DNS服务器
            if (null != netWorkBaseRange.getDns2()) {
                BaseSettingItem dns2Item = NetWorkItemFactory.buildMultiTipsItem("dns2", 40, getString(R.string.IDS_DNS2), cachedValue.getDns2(), true, netWorkBaseRange.getDns2().getMaxLen(), 2, 0);
                entityList.add(dns2Item);
            }

            //默认路由
            defaultRouteItems.clear();
            if (null != netWorkBaseRange.getDefaultRoute()) {

                // Options come from the card selection groups, using the same size-to-mode match.
                // The default route range only decides whether this spinner appears.
                for (NetWorkBaseRange.Items items : netWorkBaseRange.getNetCardSelect().getItems()) {
                    if (items.getItems().size() == 1 && netCardMode.equals("Single Address Mode")) {
                        defaultRouteItems.addAll(items.getItems());
                        break;
                    } else if (items.getItems().size() == 2 && netCardMode.equals("Double Address Mode")) {
                        defaultRouteItems.addAll(items.getItems());
                        break;
                    }
                }
                if (!defaultRouteItems.isEmpty()) {
                    SpinnerItem defaultRouteItem = new SpinnerItem(42, getString(R.string.IDS_NET_DEFAULT_ROUTE));
                    defaultRouteItem.setItems(defaultRouteItems);
                    boolean isSingleAddressMode = netCardMode.equals("Single Address Mode");
                    defaultRouteItem.getDisable().postValue(isSingleAddressMode);
                    // The checked position is the index of the saved default route, or -1 if it is
                    // not among the options.
                    defaultRouteItem.getCheckedPosition().postValue(defaultRouteItems.indexOf(cachedValue.getDefaultRoute()));
                    entityList.add(defaultRouteItem);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // postValue can run from any thread, but refreshEvent uses setValue. A build with
        // isFetchOrRefresh true must therefore run on the main thread, as the fetch observer does.
        normalItemList.postValue(entityList);
        if (isFetchOrRefresh) {
            refreshEvent.setValue(true);
        }
    }


    /**
     * Runs in doOnNext before the settings request, so the range is in place before
     * buildNormalMultipleItems reads it. A failed cast here is routed to onError.
     */
    private void parseRange(BaseResponse baseResponse) throws Exception {
        netWorkBaseRange = (NetWorkBaseRange) baseResponse.getData();

    }

    /**
     * Ignores the range response and returns the settings request, which flatMap chains after the
     * range.
     */
    private ObservableSource fetchBase(BaseResponse baseResponse) throws Exception {
        return NetworkConfigApi.getNetworkBase(appContext, device.getApiLoginInfo());
    }

    /**
     * True when edits have made cachedValue differ from the copy taken at the last load or save;
     * this relies on NetWorkBaseInfo.equals.
     */
    public boolean checkDataChanged() {
        return !cachedValue.equals(pendingValue);
    }

    /**
     * On a non-success result while the device is connected, shows a busy or generic failure
     * message chosen by error code. Otherwise it reports success and copies cachedValue into
     * pendingValue, so checkDataChanged returns false.
     */
    private void onSaveResult(BaseResponse response) throws Exception {
        loadingEvent.setValue(false);
        if (!"success".equals(response.getResult()) && device.isConnected.get()) {
            int msgId = "data_saving_busy".equals(response.getErrorCode()) ? R.string.REMOTESETTING_DATA_SAVING_BUSY : R.string.IDS_SAVE_FAILED;
            ToastUtils.showShort(msgId);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
        }
    }

    /**
     * Chains the range request and the settings request, parsing the range on the main thread
     * before the settings call is made. isFetchOrRefresh selects how a failure is reported:
     * refreshEvent false for a refresh, appearQueryException for the first load.
     */
    public void getNetworkRangeAndBase(boolean isFetchOrRefresh) {

        loadingEvent.setValue(true);
        if (device != null) {
            NetworkConfigApi.getNetworkBaseRange(appContext, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(baseResponse -> parseRange(baseResponse))
                    .flatMap(baseResponse -> fetchBase(baseResponse))
                    .subscribe(new Observer<BaseResponse<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<NetWorkBaseInfo> baseResponse) {
                            // A missing result or data ends loading and reports failure the same
                            // way as onError.
                            if (baseResponse.getResult() == null || baseResponse.getData() == null) {
                                loadingEvent.setValue(false);
                                if (isFetchOrRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            } else if (baseResponse.getData() == null) {
                                //异常
                                if (isFetchOrRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            } else {
                                // cachedValue becomes the editable model and pendingValue an
                                // independent copy, so later edits to cachedValue show up as
                                // inequality.
                                cachedValue = baseResponse.getData();
                                pendingValue = (NetWorkBaseInfo) DeepCopyUtil.copy(cachedValue);
                                buildNormalMultipleItems(cachedValue, isFetchOrRefresh);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                            if (isFetchOrRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // On the success path, loading is cleared only here, since onNext does
                            // not clear it there.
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
        // On the first load, failures raise appearQueryException rather than refreshEvent.
        getNetworkRangeAndBase(false);
    }

    public void saveNetworkBaseInfo() {
        // Unchanged data needs no request, so success is shown at once.
        if(cachedValue.equals(pendingValue)){
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequest request = new BaseRequest();
        // Sends the whole edited model, not only the changed fields.
        request.setData(cachedValue);
        NetworkConfigApi.setNetworkBase(appContext, request, device.getApiLoginInfo())
                .subscribe((BaseResponse response) -> onSaveResult(response),
                        throwable -> {
                            // A transport error only ends loading and shows failure. pendingValue
                            // is left as is, so the data still counts as changed.
                            loadingEvent.setValue(false);
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        });
    }

    /**
     * Applies a row's new value to cachedValue. The first switch handles the card spinners, which
     * can change the shown section; the second writes the value into the section chosen by
     * netCardSelect. value must be a String for text and spinner ids and a Boolean for switch ids.
     * A null Boolean throws NullPointerException on unboxing and is caught, while a value of the
     * wrong type is not caught.
     */
    public void setNewData(BaseSettingItem baseSettingItem, Object value) {//控件数值变化,更新Model数据
        try {
            switch (baseSettingItem.getId()) {
                case 41: { // 网卡模式
                    String netCardModeStr = (String) value;
                    // The first report, before any mode is known, only records the mode. A real
                    // change rebuilds the rows so the selection and section follow the new mode.
                    if (TextUtils.isEmpty(netCardMode)) {
                        netCardMode = netCardModeStr;
                        return;
                    } else {
                        if (netCardMode.equals(netCardModeStr)) {
                            return;
                        } else {
                            netCardMode = netCardModeStr;
                            buildNormalMultipleItems(cachedValue, false);
                        }
                    }
                    break;
                }
                case 37: { // 网卡选择
                    String netCardSelectStr = (String) value;
                    if (TextUtils.isEmpty(netCardSelect)) {
                        netCardSelect = netCardSelectStr;
                        return;
                    } else {
                        if (netCardSelect.equals(netCardSelectStr)) {
                            return;
                        } else if (netCardSelectStr.equals("WAN")) {
                            return;
                        } else {
                            netCardSelect = netCardSelectStr;
                            buildNormalMultipleItems(cachedValue, false);
                        }
                    }
                    break;
                }
                default:break;
            }

            NetWorkBaseInfo.Wan lanMode;
            // Only netCardSelect picks the section here. In single mode the builder has already
            // set it to LAN1 when a one-entry group matched.
            if (null != netWorkBaseRange.getLan1() && netCardSelect.equals("LAN1")) {
                lanMode = cachedValue.getLan1();
            } else if (null != netWorkBaseRange.getLan2() && netCardSelect.equals("LAN2")) {
                lanMode = cachedValue.getLan2();
            } else {
                lanMode = cachedValue.getWan();
            }
            if (null == lanMode) return;

            switch (baseSettingItem.getId()) {
                case 1: // DHCP
                    // Compares with the model so an unchanged switch does not rebuild; a change
                    // rebuilds to refresh the DHCP-dependent rows.
                    if (lanMode.isDhcp() == (boolean) value) return;
                    dhcp = (boolean) value;
                    lanMode.setDhcp((boolean) value);
                    buildNormalMultipleItems(this.cachedValue, false);
                    break;
                case 34: // DHCPv6
                    // Compares with the field set here, which starts false, rather than with the
                    // model.
                    if (dhcpv6 == (boolean) value) return;
                    dhcpv6 = (boolean) value;
                    lanMode.setDhcpv6((boolean) value);
                    buildNormalMultipleItems(this.cachedValue, false);
                    break;
                case 26: // 主码流组播开关
                    if (mainMulticastEnable == (boolean) value) return;
                    mainMulticastEnable = (boolean) value;
                    lanMode.setMainMulticastEnable((boolean) value);
                    buildNormalMultipleItems(this.cachedValue, false);
                    break;
                case 27: // 主码流组播地址
                    // Address edits do not rebuild, since no other row depends on them.
                    lanMode.setMainMulticastAddress((String) value);
                    break;
                case 42: { // 默认路由
                    String defaultRoute = (String) value;
                    // The default route lives on the top-level model, not the selected section.
                    cachedValue.setDefaultRoute(defaultRoute);
                    break;
                }
                case 2:
                    lanMode.setIpAddress((String) value);
                    break;
                case 3:
                    lanMode.setSubnetMask((String) value);
                    break;
                case 4:
                    lanMode.setGateway((String) value);
                    break;
                case 5: // IPv6 地址 + 前缀长度
                    // Reads both edit fields from the row instead of value. A null length becomes
                    // 0, and non-numeric text such as "6a" is logged and keeps the old prefix
                    // length while the address is still stored. Example: "2001:db8::1" and "64"
                    // set that address and prefix 64.
                    if (baseSettingItem instanceof EditDoubleItem) {
                        String addrStr = ((EditDoubleItem) baseSettingItem).getEditValueFirst().getValue();
                        String lengthStr = ((EditDoubleItem) baseSettingItem).getEditValueSecond().getValue();
                        lanMode.setIpv6Address(addrStr);
                        try {
                            int length = null != lengthStr ? Integer.parseInt(lengthStr) : 0;
                            lanMode.setIpv6Prefixlen(length);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 6:
                    lanMode.setIpv6Gateway((String) value);
                    break;
                case 7:
                    lanMode.setDns1((String) value);
                    break;
                case 8:
                    lanMode.setDns2((String) value);
                    break;
                case 35:
                    lanMode.setIpv6Dns1((String) value);
                    break;
                case 36:
                    lanMode.setIpv6Dns2((String) value);
                    break;
                case 9: // P2P 开关
                    // P2P is stored on the top-level model rather than the selected section.
                    cachedValue.setP2pSwitch((Boolean) value);
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
