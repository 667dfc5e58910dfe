/*
 * Keeps the live state of one remote recording device: its login, connection status, capability
 * flags and the list of channel objects the UI binds to. Login starts a DeviceConnection with this
 * object as callback; connection and alarm callbacks are posted to a main-looper Handler and
 * parsed there, so model, channel list and observables change on the main thread. Devices log in
 * either over the older "media" protocol, whose parsed login response feeds bit-flag queries, or
 * over an HTTP API whose login info, device info and channel info build ApiDevice/ApiChannel
 * abilities. isNewApi() picks between the two paths in nearly every capability query.
 */
package com.dallatia.camviewplus.model.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.event.ActionEventBus;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.live.manualalarm.AlarmOutBean;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AddressUtils;
import com.dallatia.camviewplus.utils.ByteUtils;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.ListUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.StringCodecUtil;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.CipherException;
import com.dallatia.network.api.DevicePageApi;
import com.dallatia.network.api.PlaybackRangeApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.sdkwrapper.callback.DeviceCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per stored device; the DeviceCallback methods are the only entry points the
 * connection layer uses, and everything they deliver ends up in the observable fields below.
 */
public class RSDevice extends BaseObservable implements DeviceCallback {
    public static final int DEVICE_DEFAULT_PORT = 9000;
    private static final String TAG = "RSDevice";
    private static final String DEFAULT_CHANNEL_NAME = "Channel%02d";
    private static final String DEFAULT_IP_CHANNEL_NAME = "IP Channel%02d";
    private static final String ZIP_CHANNEL_NAME = "Zip Camera";

    /**
     * Changed only through setConnected, which also pushes the online flag down to channels, so
     * writing it directly would leave channels out of step.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    /**
     * Parsed media-protocol login response; stays null until a media login succeeds, and every
     * ControlBitArray/PageControl query returns false while it is null.
     */
    private JSONObject mLoginRsp = null;

    /**
     * Starts as DVR and is replaced by updateDeviceInfos or updateApiDeviceInfo; NVR and MDVR
     * values defer the connected state until the per-channel status report arrives.
     */
    private RSDefine.RSDeviceType mDeviceType = RSDefine.RSDeviceType.DVR;
    /**
     * Filled from PageControl bit 11 on media login and returned by isSupportDoubleStreamPlayback;
     * API logins never change it from true.
     */
    private Boolean isSupportDoubleStreamRecord = true;
    public final ObservableField<RSDefine.ConnectionType> mConnectionType = new ObservableField<>(RSDefine.ConnectionType.CONNECTION_NORMAL);

    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    /**
     * Text state shown to the user; updateConnectState keeps "close" from overwriting the error
     * states listed there.
     */
    public final ObservableField<String> mConnectState = new ObservableField<>("connecting");
    public final ObservableBoolean pushOnObservable = new ObservableBoolean(false);
    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean(false);
    /**
     * Read by the handler callbacks and by callers on other threads, hence volatile; the
     * no-argument constructor leaves it null until setModel.
     */
    private volatile DeviceModel model;

    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean(false);
    public final ObservableBoolean disarmingObservable = new ObservableBoolean(false);
    /**
     * The last raw JSON of each device report type is kept so that observers can parse what they
     * need.
     */
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    public final ObservableField<String> mMsgManualAlarmReport = new ObservableField<>("");
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);
    public ObservableBoolean isHasDeviceNewVersion = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);

    /**
     * Channels indexed by position; most lookups treat the index as the channel number, and when
     * supported the zero channel sits after the real ones at index ChannelNum.
     */
    private List<RSChannel> channelList = new ArrayList<>();
    /**
     * Keyed by the API channel id string and filled only on the API path, so channel_alarm polling
     * finds nothing for media-protocol devices.
     */
    private HashMap<String, RSChannel> channelMap = new HashMap<>(); // 数据量多的话可以考虑使用Android的SparseArray, 乱序集合

    public final ObservableField<String> backupProcess = new ObservableField<>("");
    /**
     * -1 until the first BackupProcess report sets the task id; backupStatus and backupTotalSize
     * use the same -1 start value.
     */
    private int uDiskBackupTaskId = -1;
    public final ObservableInt backupStatus = new ObservableInt(-1);
    public final ObservableLong backupTotalSize = new ObservableLong(-1);

    public final ObservableField<AlarmOutBean.AlarmOutState> mAlarmOutObservable = new ObservableField<>();
    private DeviceConnection mConnection;
    private FtpUpgrade rsDeviceFtpGrade;
    /**
     * Both counts come from the login response or API ability; mChannelNum excludes the zero
     * channel, and mAnalogChannelNum decides MDVR default names.
     */
    private int mAnalogChannelNum, mChannelNum;//模拟通道数
    /**
     * Only set through setSupportApi; no logic in this class reads it apart from the getter.
     */
    private boolean isSupportApi = false;
    /**
     * Created on first login info and reused; isNewApi is true only when it exists and its
     * protocol is not "media".
     */
    private ApiLoginInfo mApiLoginInfo;
    private ApiChannelInfo mApiChannelInfo;
    private ApiDeviceInfo mApiDeviceInfo;
    /**
     * Built only from API device info as an ApiDevice, which the page and playback range callbacks
     * rely on when they cast it back.
     */
    private DeviceAbility mDeviceAbility;
    /**
     * Set by "first_login_flag" and cleared once API device info arrives; while true a "close"
     * status does not mark the device disconnected.
     */
    private boolean firstLogin = false;
    /**
     * When true, a media login that advertises an HTTP API stays on media instead of switching to
     * the HTTPS port.
     */
    private boolean addCardDev = false;
    private boolean isHasUsbNewVersion;

    /**
     * Both callbacks post here so parsing and observable updates run on the main thread whatever
     * thread the connection layer calls from; what 0 carries a status string, what 1 a Bundle with
     * type and param.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only JSONException is caught, so a malformed payload is logged and dropped; other
            // runtime exceptions still reach the looper.
            try {
                switch (msg.what) {
                    case 0:
                        // 连接消息
                        String message = (String) msg.obj;
                        processConnectionStatus(message);
                        break;
                    case 1:
                        // 报警消息
                        Bundle bundle = (Bundle) msg.obj;
                        String type = bundle.getString("type");
                        String param = bundle.getString("param");
                        processAlarm(type, param);
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Leaves model and the FTP helper unset; setModel must run before any method that reads model.
     */
    public RSDevice() {
    }

    /**
     * Mirrors the stored name and push flag into observables, then creates the FTP checker that
     * reports back through ftpCallback.
     */
    public RSDevice(DeviceModel model) {
        setModel(model);
        // Field initializers run before the constructor body, so ftpCallback is already assigned
        // when it is handed over here.
        rsDeviceFtpGrade = new FtpUpgrade(this, ftpCallback);
    }

    private void updateManualAlarmReport(String json) throws Exception {
        mMsgManualAlarmReport.set(json);
    }

    /**
     * Stores the new protocol and port, then reconnects; logout must come first because login
     * returns early while a connection object still exists.
     */
    private void autoSwitchPort(int port, String protocol) {
        model.setProtocol(protocol);
        model.setPort(port);
        logout();
        login();
        // A model without a primary key was never stored, so only stored devices get the new port
        // written to the database.
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }
    }

    /**
     * Each entry is matched by substring on its serialized form, so one entry containing several
     * keys is dispatched to several handlers.
     */
    private void pollingAlarmMsgs(JSONArray alarmList) throws Exception {
        for (int i = 0; i < alarmList.length(); i++) {
            JSONObject object = alarmList.optJSONObject(i);
            String msgContent = object.toString();
            if (msgContent.contains("system_alarm")) {
                pollingSystemAlarmMsg(object);
            }
            if (msgContent.contains("channel_alarm")) {
                pollingChannelAlarmMsg(object);
            }
            if (msgContent.contains("alarm_out_state")) {
                pollingAlarmOutStateMsg(object);
            }
        }
    }

    /**
     * Only devices that are stored and present in the repository are renamed; an empty local name
     * or any difference triggers the rename, list re-sort, alarm record rename and database update
     * in that order.
     */
    private void checkAndUpdateDeviceName(String remoteDevName) {
        if (model.getPrimaryKey() == null || !DeviceRepostiory.INSTANCE.checkExist(model)) {
            return;
        }
        if (TextUtils.isEmpty(model.getDevName()) || !model.getDevName().equals(remoteDevName)) {
            model.setDevName(remoteDevName);
            deviceNameObservable.set(model.getDevName());
            DeviceRepostiory.INSTANCE.sortDevices();
            AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
            GreenDaoHelper.getDeviceModelDao().update(model);
        }
    }

    /**
     * Asynchronous request; the response is stored on the ApiDevice ability, where isAdmin later
     * looks for it, so isAdmin returns false until it has arrived.
     */
    private void getDevicePageWithApi() {
        BaseRequest<DevicePageRequestBean> baseRequest = new BaseRequest<DevicePageRequestBean>();
        baseRequest.setVersion("1.0");
        DevicePageApi.getDevicePageParameter(Utils.getApp().getApplicationContext(), baseRequest, mApiLoginInfo)
                .subscribe(new Consumer<BaseResponse<DevicePageResponseBean>>() {
            @Override
            public void accept(BaseResponse<DevicePageResponseBean> devicePageResponseBeanBaseResponse) throws Exception {
                DevicePageResponseBean devicePageResponseBean = devicePageResponseBeanBaseResponse.getData();
                if (ObjectUtils.isNotEmpty(devicePageResponseBean)) {
                    ((ApiDevice) mDeviceAbility).setDevicePageResponseBean(devicePageResponseBean);
                }
            }
        });
    }

    /**
     * Asynchronous; a non-empty result replaces the playback range held by the ApiDevice ability,
     * nothing else is updated.
     */
    private void getDevicePlaybackRangeInfoWithApi() {
        PlaybackRangeApi.getPlaybackRange(Utils.getApp().getApplicationContext(), mApiLoginInfo)
                .subscribe(new Consumer<BaseResponse<ApiPlayBackRangeInfo>>() {
            @Override
            public void accept(BaseResponse<ApiPlayBackRangeInfo> playBackRangeInfoBaseResponse) throws Exception {
                ApiPlayBackRangeInfo playBackRangeInfo = playBackRangeInfoBaseResponse.getData();
                if (ObjectUtils.isNotEmpty(playBackRangeInfo)) {
                    ((ApiDevice) mDeviceAbility).setApiPlayBackRangeInfo(playBackRangeInfo);
                }
            }
        });
    }

    /**
     * {"alarm_out_state":[{"AlarmOutType0":0}]}
     */
    private void pollingAlarmOutStateMsg(JSONObject data) throws JSONException {
        // Only the last element is used because each entry is a full state and later ones
        // supersede earlier ones; it is delivered on the main thread into mMsgManualAlarmReport.
        JSONArray jsonArray = data.optJSONArray("alarm_out_state");
        // 获取最后一个消息来更新状态即可
        Observable.just(jsonArray.get(jsonArray.length() - 1).toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(alarmOutJson -> {
            updateManualAlarmReport(alarmOutJson);
        });
    }

    /**
     * {"channel_alarm":[{"channel":"0","camera_connect_status":"{\"FPS\":15,\"Flow\":355,\"Height\":1080,\"Loss\":0,\"RevBytes\":1047573,\"SendBytes\":621978,\"Width\":1920}"}]}
     */
    private void pollingChannelAlarmMsg(JSONObject data) throws JSONException {
        // A missing array ends processing; each entry carries the channel id string used as key in
        // channelMap.
        JSONArray jsonArray = data.optJSONArray("channel_alarm");
        if (jsonArray == null) {
            return;
        }

        for (int j = 0; j < jsonArray.length(); j++) {
            JSONObject object = jsonArray.optJSONObject(j);
            String currentChannel = null;
            if (object != null) {
                currentChannel = object.optString("channel");
            }
            if (currentChannel == null) {
                return;
            }

            String channelContent = object.toString();
            // camera_connect_status holds a JSON string, not an object, so it is parsed separately
            // into ChannelInfo and then given the outer channel id and name.
            if (channelContent.contains("camera_connect_status")) {
                String channelName = object.optString("channel_name");
                String connectStatus = object.optString("camera_connect_status");
                if (!TextUtils.isEmpty(connectStatus)) {
                    ApiChannelInfo.ChannelInfo channelInfo = JsonUtils.fromJson(connectStatus, ApiChannelInfo.ChannelInfo.class);
                    channelInfo.setChannel(currentChannel);
                    if (channelName != null) {
                        channelInfo.setChannelName(channelName);
                    }

                    // Channels not registered through the API path have no map entry and are
                    // skipped.
                    RSChannel channel = channelMap.get(currentChannel);
                    if (channel != null) {
                        channel.updateApiChannelInfo(channelInfo);
                    }
                }
            }

            // Matches the first channel whose API channel id equals the reported id; the three
            // switches are read from the nested object and set together.
            if (channelContent.contains("Floodlight_AudioAlarm")) {
                boolean isOn = object.optJSONObject("Floodlight_AudioAlarm").optBoolean("floodlight_switch");
                boolean isAlert = object.optJSONObject("Floodlight_AudioAlarm").optBoolean("audioAlarm_switch");
                boolean isFlash = object.optJSONObject("Floodlight_AudioAlarm").optBoolean("redBlueLight_switch");
                for (int i = 0; i < channelList.size(); i++) {
                    if (currentChannel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                        channelList.get(i).isFloodLightOn.set(isOn);
                        channelList.get(i).isFloodAlertOn.set(isAlert);
                        channelList.get(i).isRedBlueOn.set(isFlash);
                        break;
                    }
                }
            }
            // An empty pair state is ignored so an absent key does not clear the shown value.
            if (channelContent.contains("remote_pair_state")) {
                String remotePairState = object.optString("remote_pair_state");
                if (!TextUtils.isEmpty(remotePairState)) {
                    for (int i = 0; i < channelList.size(); i++) {
                        if (currentChannel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                            channelList.get(i).pairStateObservable.set(remotePairState);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * {"system_alarm":[{"device_name":"NVR"}]}
     */
    private void pollingSystemAlarmMsg(JSONObject data) throws JSONException {
        // A null array returns at once; only the device_name key is handled.
        JSONArray jsonArray = data.optJSONArray("system_alarm");
        if (jsonArray == null) {
            return;
        }
        for (int k = 0; k < jsonArray.length(); k++) {
            JSONObject object = jsonArray.optJSONObject(k);
            // A non-object entry stops the loop, so later entries in the same array are not
            // processed.
            if (object == null) {
                return;
            }
            String systemAlarm = object.toString();
            if (systemAlarm.contains("device_name")) {
                String remoteDevName = object.optString("device_name");
                LogUtils2.d(TAG, "[%s] deviceName %s", getModel().getAddress(), remoteDevName);
                if (!TextUtils.isEmpty(remoteDevName)) {
                    checkAndUpdateDeviceName(remoteDevName);
                }
            }
        }
    }

    /**
     * Runs on the main thread from mHandler; reports that arrive after logout has cleared
     * mConnection are dropped.
     */
    private void processAlarm(String type, String param) throws JSONException {
        if (mConnection == null) {
            return;
        }

        switch (type) {
            // param is an array of {"ch","state"} objects; ch is used directly as a list index and
            // out-of-range values are ignored.
            case "MsgVLossAlarm":
                if (param == null) {
                    return;
                }

                JSONArray alarm = new JSONArray(param);
                for (int i = 0; i < alarm.length(); i++) {
                    JSONObject json = (JSONObject) alarm.get(i);
                    int ch = json.optInt("ch");
                    int state = json.optInt("state");
                    if (ch >= 0 && ch < channelList.size()) {
                        channelList.get(ch).updateVideoLossStatus(state);
                    }
                }
                break;
            case "MsgDevAllStatusReq":
                LogUtils2.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringCodecUtil.replaceAllBlank(param));
                // Stored raw first; the capability checks below each parse the same string again
                // for their own keys.
                mMsgDevAllStatusReq.set(param);

                if (checkIsSupportAlarmSwitch()) {
                    JSONObject jsonObject = new JSONObject(param);
                    int alarmSwitch = jsonObject.getInt("AlarmSwitch");
                    mAlarmSwitch.set(alarmSwitch == 1);
                }
                //支持0通道且打开
                if (isSupportZeroChannel()) {
                    // The zero channel lives at index ChannelNum, e.g. with ChannelNum 8 it is the
                    // ninth list entry; zeroChSwitch 2 marks it online and shown, any other value
                    // offline and hidden.
                    JSONObject jsonObject = new JSONObject(param);
                    final int zeroChSwitch = jsonObject.optInt("zeroChSwitch");
                    final int realChannelNum = mLoginRsp.getInt("ChannelNum");
                    if (zeroChSwitch == 2) {
                        if (!ListUtils.indexOutOfBound(channelList, realChannelNum)) {
                            RSChannel rsChannel = channelList.get(realChannelNum);
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(true);
                            rsChannel.isShowZeroChannel.set(true);
                        }
                    } else {
                        if (!ListUtils.indexOutOfBound(channelList, realChannelNum)) {
                            RSChannel rsChannel = channelList.get(realChannelNum);
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(false);
                            rsChannel.isShowZeroChannel.set(false);
                        }
                    }
                }
                if (isSupportAlarmManual()) {
                    JSONObject jsonObject = new JSONObject(param);
                    // OutputNum is read per list position, so it must have an entry for every
                    // channel including the zero channel, or getInt throws and the rest of the
                    // report is lost.
                    JSONArray jsonArray = jsonObject.getJSONArray("OutputNum");
                    for (int i = 0; i < channelList.size(); i++) {
                        channelList.get(i).setOutPutNum(jsonArray.getInt(i));
                    }
                }
                break;
            case "MsgCustomReportInfo":
                JSONObject jsonObject = new JSONObject(param);
                // This report uses the key "alarmSwitch" in lower camel case, unlike "AlarmSwitch"
                // in MsgDevAllStatusReq.
                final int alarmSwitch = jsonObject.getInt("alarmSwitch");
                mAlarmSwitch.set(alarmSwitch == 1);
                break;
            case "MsgDevParamChangeReport":
                mMsgDevParamChangeReport.set(param);
                break;
            case "MsgRemoteCHStatusReq":
                // NVR设备回复这个消息代表已经登录成功!
                JSONArray channelInfos = new JSONArray(param);
                int len = channelInfos.length();
                if (mDeviceType != RSDefine.RSDeviceType.MDVR
                        && mDeviceType != RSDefine.RSDeviceType.NVR) {
                    LogUtils2.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringCodecUtil.replaceAllBlank(param));
                } else {
                    setConnected(true);
                    // setConnected(true) must run first because the media branch of
                    // isSupportFTPUpdate also needs the connected flag.
                    if (isSupportFTPUpdate()) {
                        rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                    }
                    updateConnectState("success");
                    for (RSChannel channel : channelList) {
                        // Each channel takes the array entry at its channel number; e.g. with 8
                        // entries, a zero channel numbered 8 is skipped and keeps its state.
                        if (channel.getModel().getChannelNO() < len) {
                            JSONObject object = (JSONObject) channelInfos.get(channel.getModel().getChannelNO());
                            channel.setChannelInfo(object);
                            LogUtils2.d(TAG, "processAlarm [%s] type: %s, channelNo: %d, param: %s", model.getAddress(), type, channel.getModel().getChannelNO(), object.toString());
                        }
                    }
                }
                break;
            case "MsgFtpUpgradeAlarm":
                mMsgFtpUpgradeAlarm.set(param);
                break;
            case "MsgChNameChange": //通道名称改变
                // chn is a list index; an empty name is ignored so a missing key cannot blank a
                // channel name.
                JSONObject jsonChannelObject = new JSONObject(param);
                final int chn = jsonChannelObject.optInt("chn");
                String name = jsonChannelObject.optString("Name");

                LogUtils2.d(TAG, "processAlarm [%s], type: %s, chn: %d, name: %s", model.getAddress(), type, chn, name);
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (chn >= 0 && chn < channelList.size()) {
                    channelList.get(chn).updateChannelName(name);
                }
                break;
            case "MsgDevNameChange": // 设备名称改变
                JSONObject jsonDevNameObject = new JSONObject(param);
                // An empty name is ignored; otherwise the same rename path as the system_alarm
                // poll is used.
                String newDeviceName = jsonDevNameObject.optString("Name");
                LogUtils2.e(TAG, "processAlarm [%s] type :%s, name: %s", model.getAddress(), type, newDeviceName);

                if (TextUtils.isEmpty(newDeviceName)) {
                    return;
                }

                checkAndUpdateDeviceName(newDeviceName);
                break;
            case "MsgDevPreviewChangeReport":
                updateFloodLightStatus(param);
                break;
            case "MsgDevStatReport":
                LogUtils2.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, param);
                jsonObject = new JSONObject(param);
                // Channel is required; getInt throws when it is missing and the report is dropped
                // by the handler.
                final int channelNo = jsonObject.getInt("Channel");
                if (mLoginRsp == null) {
                    return;
                }
                int realChannelNum = mLoginRsp.getInt("ChannelNum");
                // Numbers at or above ChannelNum refer to the zero channel, e.g. ChannelNum 4 and
                // Channel 4 with Status 2 sets channelList[4] online and shown; other statuses
                // hide it.
                if (isSupportZeroChannel() && channelNo >= realChannelNum) {
                    int status = jsonObject.getInt("Status");
                    LogUtils2.d(TAG, "[%s] ===MsgDevStatReport status: %s, channelNo: %d", model.getAddress(), status, channelNo);
                    if (status == 2) {
                        RSChannel channel = channelList.get(realChannelNum);
                        if (channel != null) {
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(true);
                            channel.isShowZeroChannel.set(true);
                        }
                    } else {
                        // Leaves the switch when the zero channel object has not been created yet.
                        if (realChannelNum >= channelList.size()) {
                            break;
                        }
                        RSChannel channel = channelList.get(realChannelNum);
                        channel.isOnline.set(false);
                        channel.isZeroChannel.set(true);
                        channel.isShowZeroChannel.set(false);
                    }
                } else {
                    // Ordinary channels hand the whole report to their own channel object.
                    if (channelNo >= 0 && channelNo < channelList.size()) {
                        channelList.get(channelNo).updateChannelInfo(jsonObject);
                    }
                }
                break;
            case "MsgAlarmJsonInfo":
                LogUtils2.d(TAG, "processAlarm [%s] type :MsgAlarmJsonInfo, name: %s", model.getAddress(), model.getDevName());
                // Reports arriving before any channel exists are ignored because several branches
                // below index channelList.
                if (param == null || channelList.isEmpty()) {
                    return;
                }
                jsonObject = new JSONObject(param);
                final String mainType = jsonObject.optString("mainType");
                if ("userInfoAlarm".equals(mainType)) {
                    String subType = jsonObject.optString("subType");
                    if ("adminUserInfoChange".equals(subType)) {
                        // An admin account change is shown as a credential error only for IPC
                        // devices.
                        if (mDeviceType == RSDefine.RSDeviceType.IPC) {
                            updateConnectState("user or password error");
                        }
                    }
                } else if ("RemoteCtl".equals(mainType)) {
                    String subType = jsonObject.optString("subType");
                    if ("UDiskUpgradeChg".equals(subType)) {
                        JSONObject infoDataJson = jsonObject.optJSONObject("infoData");
                        final int nDeviceType = infoDataJson.optInt("DeviceType");
                        // A device-level upgrade is posted as a dialog event with the full JSON; a
                        // camera upgrade updates the channel at the reported index.
                        if (nDeviceType == RSDefine.UpgradeType.UPGRADE_NVR.getValue()) {
                            ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog, jsonObject));
                        } else if (nDeviceType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) {
                            final int channel = infoDataJson.optInt("Channel");
                            final int nUpgradeStatus = infoDataJson.optInt("UpgradeStatus");
                            final int nTransferProcess = infoDataJson.optInt("TransferProcess");
                            channelList.get(channel).updateUdiskUpgradeStatus(nUpgradeStatus, nTransferProcess);
                        }
                    } else if ("CamUpgradeChg".equals(subType)) {
                        JSONObject infoDataJson = jsonObject.optJSONObject("infoData");
                        final int channel = infoDataJson.optInt("Channel");
                        final int nUpgradeStatus = infoDataJson.optInt("UpgradeStatus");
                        final int nTransferProcess = infoDataJson.optInt("TransferProcess");
                        final int nTransferTotal = infoDataJson.optInt("TransferProcess");
                        channelList.get(channel).updateFTPUpgradeStatus(nUpgradeStatus, nTransferProcess, nTransferTotal);
                    } else if ("AlarmOutState".equals(subType)) {
                        JSONObject infoData = jsonObject.optJSONObject("infoData");
                        if (infoData == null) {
                            return;
                        }
                        // A missing infoData is ignored; otherwise the state object replaces the
                        // observed alarm-out state.
                        mAlarmOutObservable.set(JsonUtils.fromJson(infoData.toString(), AlarmOutBean.AlarmOutState.class));
                    }
                } else if ("BackupCtl".equals(mainType)) {
                    String subType = jsonObject.optString("subType");
                    if ("BackupProcess".equals(subType)) {
                        JSONObject jsonInfoData = jsonObject.optJSONObject("infoData");
                        JSONObject jsonLocalRecord = jsonInfoData.optJSONObject("RecrdBackupInfo");
                        // The task id is kept for getUDiskBackupTaskId; progress text is
                        // "copied/total" with both sizes formatted by ByteUtils.byteToString.
                        uDiskBackupTaskId = jsonInfoData.optInt("TaskId");
                        long copySize = jsonLocalRecord.optLong("CopySize");
                        long totalSize = jsonLocalRecord.optLong("TotalSize");
                        backupStatus.set(jsonLocalRecord.optInt("BackupStatus"));
                        backupTotalSize.set(totalSize);
                        backupProcess.set(new StringBuilder().append(ByteUtils.byteToString(copySize)).append("/").append(ByteUtils.byteToString(totalSize)).toString());
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread; statuses arriving after logout are ignored. Each status maps to a
     * state string, and some also change protocol, port or login data.
     */
    private void processConnectionStatus(String message) throws JSONException {
        if (mConnection == null) {
            return;
        }

        JSONObject obj = new JSONObject(message);
        String status = obj.getString("status");
        LogUtils2.i(TAG, "[%s] processConnectionStatus, DevName: [%s], type: %s", getModel().getAddress(), model.getDevName(), status);
        switch (status) {
            case "connecting":
                updateConnectState("connecting");
                break;

            case "first_login_flag":
                // Login info is recorded so API calls can run, and firstLogin makes a following
                // "close" leave the connected state alone until device info arrives.
                firstLogin = true;
                JSONObject infoObj = obj.optJSONObject("info");
                if (infoObj != null) {
                    updateApiLoginInfo(infoObj);
                    updateConnectState("first_login_flag");
                }
                break;

            case "close": {
                if (!firstLogin) {
                    // Skipped during a first login so the device is not shown as disconnected in
                    // the middle of that flow.
                    setConnected(false);
                    updateConnectState("close");
                }
                break;
            }
            case "max user":
            case "http have login": {
                // 登录人数超过限制
                updateConnectState("max user");
                break;
            }

            case "user or password error": {
                // 用户名密码错误
                updateConnectState("user or password error");
                break;
            }

            case "user no right": {
                updateConnectState("user no right");
                break;
            }

            case "http api version error": {
                // http api version错误时，切换到media协议的默认端口
                autoSwitchPort(ProductRegistry.product.getDefaultClientPort(), "media");
                break;
            }

            case "success": {
                // 登录成功
                JSONObject infoJson = obj.optJSONObject("info");
                if (infoJson != null) {
                    updateApiLoginInfo(infoJson);
                }

                if (infoJson != null && !"media".equals(infoJson.optString("protocol"))) {
                    updateApiDeviceAndChannelInfo(infoJson);
                } else {
                    String loginRsp = mConnection.getLoginRsp();
                    mLoginRsp = new JSONObject(loginRsp);
                    int https_port = mLoginRsp.optInt("https_port");
                    String httpApiVersion = mLoginRsp.optString("http_api_version");
                    LogUtils2.d(TAG, "[%s] http_api_version: %s  https_port:%d", getModel().getAddress(), httpApiVersion, https_port);
                    // A media login that advertises an HTTP API version and a non-zero HTTPS port
                    // is switched to "http" on that port and the rest is skipped, since a new
                    // login starts; e.g. https_port 443 with a version string reconnects on 443.
                    if (!TextUtils.isEmpty(httpApiVersion) && https_port != 0 && !addCardDev) {
                        autoSwitchPort(https_port, "http");
                        return;
                    }

                    // Must run before the connected flag is set, because it fills mDeviceType and
                    // the channel list that setConnected walks.
                    updateDeviceInfos();
                    // NVR设备需要等到得到所有通道的信息后再通知登录成功了
                    if (mDeviceType != RSDefine.RSDeviceType.NVR
                            && mDeviceType != RSDefine.RSDeviceType.MDVR) {
                        setConnected(true);
                        if (isSupportFTPUpdate()) {
                            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                        }
                        updateConnectState("success");
                    }
                }
                // Runs for both branches but only acts when the stored login info names a
                // non-media protocol.
                if (isNewApi()) {
                    getDevicePlaybackRangeInfoWithApi();
                }
                break;
            }

            case "relay mode": {
                setConnectionType(RSDefine.ConnectionType.CONNECTION_RELAY);
                break;
            }

            case "p2p mode": {
                setConnectionType(RSDefine.ConnectionType.CONNECTION_P2P);
                break;
            }

            case "ip filter":
            case "force change password":
            case "force close brower":
            case "user disabled": {
                // These statuses are all shown as still connecting rather than as a specific
                // error.
                updateConnectState("connecting");
                break;
            }

            case "user logined":
                updateConnectState("user logined");
                break;
            case "unknown error":
                updateConnectState("unknown error");
                break;
            case "forbidden ip": {
                updateConnectState("forbidden ip");
                break;
            }

            default:
                break;
        }

        // optString gives "" when the key is absent, so the contains checks below are safe without
        // a null check; a credential text overrides the state set above and, through
        // updateConnectState, also logs out.
        String http_body = obj.optString("http_body");
        if (!"".equals(http_body)) {
            LogUtils2.e(TAG, "[%s] http_body: %s", getModel().getAddress(), http_body);
        }
        if (http_body.contains("User name or password error")
                || http_body.contains("passwd_expired")) {
            updateConnectState("user or password error");

        } else if (http_body.contains("user_expired")
                || http_body.contains("forced_offline")) {

        } else if (http_body.contains("have_login")) {

        }
    }

    /**
     * Runs on the calling thread; any result other than "success" or a missing data or alarm_list
     * ends it, and only the list itself is handed to the main thread for polling.
     */
    private void processHttpAlarmInfo(String msg) throws JSONException {
        JSONObject jsonObject = new JSONObject(msg);
        Object result = jsonObject.get("result");
        if (!"success".equals(result)) {
            return;
        }

        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            return;
        }

        JSONArray alarmList = data.optJSONArray("alarm_list");
        if (alarmList == null) {
            return;
        }
        Observable.just(alarmList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(alarms -> {
            pollingAlarmMsgs(alarms);
        });
    }

    /**
     * Type values used here: 0 on logout, 1 after the media channel list changes, 2 for each
     * channel removed by that update.
     */
    private void sendDeviceEvent(int type, Object args) {
        EventBus.getDefault().post(args != null ? new RSDeviceEvent(type, this, args) : new RSDeviceEvent(type, this));
    }

    private void setConnected(boolean isConnected) {
        // No-op when unchanged, so repeated statuses do not reset channel online flags.
        if (this.isConnected.get() == isConnected) {
            return;
        }

        this.isConnected.set(isConnected);
        // 通知修改所有下面的channel
        for (RSChannel channel : channelList) {
            // Disconnecting always takes every channel offline; connecting sets channels online
            // only for device types other than NVR and MDVR, whose channels are left as they are.
            if (!isConnected) {
                channel.isOnline.set(false);
            } else {
                // 对于NVR设备来说，需要等到所有通道请求完信息后再设置在线状态
                if (mDeviceType == RSDefine.RSDeviceType.MDVR || mDeviceType == RSDefine.RSDeviceType.NVR) {
                    continue;
                }
                channel.isOnline.set(true);
            }
        }
    }

    private void setConnectionType(RSDefine.ConnectionType type) {
        // Writing only on change avoids notifying bound views with the same value.
        if (mConnectionType.get() == type) {
            return;
        }

        mConnectionType.set(type);
    }

    /**
     * Rebuilds channels from the API list by position: channel numbers equal item positions. Empty
     * list creates all; a longer list is trimmed; otherwise existing ones are updated and extra
     * items appended.
     */
    private void updateApiChannelInfo(ApiChannelInfo apiChannelInfo) {
        if (apiChannelInfo == null) {
            return;
        }

        List<ApiChannelInfo.ChannelInfo> items = apiChannelInfo.getData().getChannelParam().getItems();
        if (CollectionUtils.isEmpty(channelList)) {
            // 首次创建所有通道
            int channelNo = 0;
            for (ApiChannelInfo.ChannelInfo item : items) {
                ChannelModel m = new ChannelModel();
                m.setChannelNO(channelNo);
                m.setChannelName(TextUtils.isEmpty(item.getChannelName()) ? item.getChannel() : item.getChannelName());
                channelNo++;
                // Database rows are inserted or removed only for stored devices, so unsaved
                // devices keep channels in memory only.
                if (model.getPrimaryKey() != null) {
                    m.setDeviceKey(model.getPrimaryKey());
                }
                RSChannel channel = new RSChannel(m);
                channel.setDevice(this);
                channel.setChannelAbility(new ApiChannel(item));
                channel.setChannelApiInfo(item);
                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDaoSession().insert(m);
                }
                channelList.add(channel);
                // On first creation a repeated channel id keeps the first channel; the update
                // branches overwrite with the later one.
                if (!channelMap.containsKey(item.getChannel())) {
                    channelMap.put(item.getChannel(), channel);
                }
            }
        } else if (channelList.size() > items.size()) {
            // 删除多余的通道
            Iterator<RSChannel> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channel = iterator.next();
                if (channel.getModel().getChannelNO() >= items.size()) {
                    if (model.getPrimaryKey() != null) {
                        GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                    }
                    iterator.remove();
                }
            }
            channelMap.clear();
            for (int i = 0; i < channelList.size() && i < items.size(); i++) {
                ApiChannelInfo.ChannelInfo item = items.get(i);
                RSChannel channel = channelList.get(i);
                channel.setChannelAbility(new ApiChannel(item));
                channel.setChannelApiInfo(item);
                channelMap.put(item.getChannel(), channel);
            }
        } else {
            // 更新已有的通道, 添加新的通道
            for (int i = 0; i < items.size(); i++) {
                ApiChannelInfo.ChannelInfo item = items.get(i);
                if (i < channelList.size()) {
                    RSChannel channel = channelList.get(i);
                    channel.setChannelAbility(new ApiChannel(item));
                    channel.setChannelApiInfo(item);
                    channelMap.put(item.getChannel(), channel);
                } else {
                    ChannelModel m = new ChannelModel();
                    m.setChannelNO(i);
                    m.setChannelName(TextUtils.isEmpty(item.getChannelName()) ? item.getChannel() : item.getChannelName());
                    if (model.getPrimaryKey() != null) {
                        m.setDeviceKey(model.getPrimaryKey());
                    }
                    RSChannel channel = new RSChannel(m);
                    channel.setDevice(this);
                    channel.setChannelAbility(new ApiChannel(item));
                    channel.setChannelApiInfo(item);
                    if (model.getPrimaryKey() != null) {
                        GreenDaoHelper.getDaoSession().insert(m);
                    }
                    channelList.add(channel);
                    channelMap.put(item.getChannel(), channel);
                }
            }
        }
    }

    /**
     * channel_info and device_info arrive as JSON strings inside the login info and are parsed
     * into their API types before being applied.
     */
    private void updateApiDeviceAndChannelInfo(JSONObject infoJson) {
        LogUtils2.e(TAG, "process connect info, ip: %s, protocol: %s", infoJson.optString("ip"), infoJson.optString("protocol"));
        String channelInfo = infoJson.optString("channel_info");
        String deviceInfo = infoJson.optString("device_info");

        mApiChannelInfo = JsonUtils.fromJson(channelInfo, ApiChannelInfo.class);
        mApiDeviceInfo = JsonUtils.fromJson(deviceInfo, ApiDeviceInfo.class);

        // Runs before the channel list is rebuilt, so channels created below on a first API login
        // are not flagged online here.
        setConnected(true);
        updateConnectState("success");
        firstLogin = false;

        if (mApiDeviceInfo != null) {
            // Assigned before updateApiDeviceInfo because that method reads the ability for type,
            // counts and capability flags.
            mDeviceAbility = new ApiDevice(mApiDeviceInfo);
            updateApiDeviceInfo(mApiDeviceInfo.getData().getDeviceType(),
                    mApiDeviceInfo.getData().getPushType(), mApiDeviceInfo.getData().getMacAddr(),
                    mApiDeviceInfo.getData().getP2pID());
        }
        updateApiChannelInfo(mApiChannelInfo);
    }

    /**
     * Sets device type from the ability, starts the page request, maps the reported push type,
     * refreshes alarm and disarm flags, persists the model, and finally stores the channel count.
     */
    private void updateApiDeviceInfo(String deviceType, String pushType, String macAddr, String p2pID) {
        mDeviceType = mDeviceAbility.getDevType();
        getDevicePageWithApi();

        // Each recognised push string sets a matching push type; one branch takes the P2P id as
        // push id, two take the MAC address, one changes the type only; unknown strings leave the
        // model untouched.
        if ("VVPush".equals(pushType)) {
            LogUtils2.e(TAG, "Error: API device not support VV Push");
            model.setPushType(RSDefine.RSPushType.GCMPush.getValue());
        } else if ("TutkPush".equals(pushType)) {
            LogUtils2.i(TAG, "[%s] PushType: TutkPush", model.getAddress());
            model.setPushType(RSDefine.RSPushType.TutkPush.getValue());
            model.setPushID(p2pID);
        } else if ("RSPush".equals(pushType)) {
            LogUtils2.i(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
            model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
            model.setPushID(macAddr);
        } else if ("Baidu".equals(pushType)) {
            LogUtils2.e(TAG, "Error: API device not support Baidu Push");
            model.setPushType(RSDefine.RSPushType.BaiDuPush.getValue());
            model.setPushID(macAddr);
        }

        mAnalogChannelNum = mDeviceAbility.getAnalogChannelNum();
        manualAlarmObservable.set(isSupportAlarmManual());
        disarmingObservable.set(isSupportDisarming());

        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mDeviceAbility.getChannelNum();
    }

    /**
     * The same ApiLoginInfo object is updated in place; missing keys give "" or 0, and the flags
     * are true only when the value is 1.
     */
    private void updateApiLoginInfo(JSONObject loginInfoJson) {
        if (mApiLoginInfo == null) {
            mApiLoginInfo = new ApiLoginInfo();
        }

        mApiLoginInfo.setIp(loginInfoJson.optString("ip"));
        mApiLoginInfo.setPort(loginInfoJson.optInt("port"));
        mApiLoginInfo.setRealPort(loginInfoJson.optInt("real_port"));

        mApiLoginInfo.setCookie(loginInfoJson.optString("cookie"));
        mApiLoginInfo.setToken(loginInfoJson.optString("token"));
        mApiLoginInfo.setHttps(loginInfoJson.optInt("is_https") == 1);
        mApiLoginInfo.setRealIpOrId(loginInfoJson.optString("real_ip_or_id"));
        mApiLoginInfo.setProtocol(loginInfoJson.optString("protocol"));
        mApiLoginInfo.setPasswordEnc(loginInfoJson.optInt("password_enc") == 1);
        mApiLoginInfo.setSupportRecoverPassword(loginInfoJson.optInt("support_recover_password") == 1);
        mApiLoginInfo.setUseRecoverPassword(loginInfoJson.optInt("use_recover_password") == 1);
        model.setProtocol(loginInfoJson.optString("protocol"));
        // A non-zero real_port replaces the stored port, e.g. port 80 with real_port 8443 leaves
        // the model on 8443; a zero real_port keeps the stored one.
        if (model.getPort() != mApiLoginInfo.getRealPort() && mApiLoginInfo.getRealPort() != 0) {
            model.setPort(mApiLoginInfo.getRealPort());
        }
    }

    /**
     * Brings the media channel list to ChannelNum entries plus one for the zero channel when
     * supported; removed channels are announced and deleted, new ones are named and stored, and
     * event 1 follows any change.
     */
    private void updateChannelObjs(int channelNum) throws JSONException {
        int realChannelNum = mLoginRsp.getInt("ChannelNum");
        boolean isSupportZeroChannel = isSupportZeroChannel();
        if (isSupportZeroChannel) {
            channelNum++;
        }
        LogUtils2.d(TAG, "[%s] ======updateChannelObjs  channel num: %d   channel list size: %d",
                model.getAddress(), channelNum, channelList.size());
        if (channelList.size() == channelNum) {
            // An unchanged count sends no event, so listeners only hear about real changes.
            return;
        }
        // clear all redundant channel of list
        if (channelList.size() > channelNum) { // decrease
            Iterator<RSChannel> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channel = iterator.next();
                // Removal is by channel number, so numbers must match positions for the trimmed
                // list to stay contiguous.
                if (channel.getModel().getChannelNO() >= channelNum) {
                    sendDeviceEvent(2, channel);
                    if (model.getPrimaryKey() != null) {
                        GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                    }
                    iterator.remove();
                }
            }
        } else if (channelList.size() < channelNum) { // increase
            // 添加新的
            for (int i = channelList.size(); i < channelNum; i++) {
                // Names count from 1, e.g. i = 0 gives "Channel01"; an MDVR with 4 analog channels
                // names index 4 "IP Channel01".
                String channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                if (mDeviceType == RSDefine.RSDeviceType.MDVR) {
                    if (i < mAnalogChannelNum) {
                        channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                    } else {
                        channelName = String.format(DEFAULT_IP_CHANNEL_NAME, i + 1 - mAnalogChannelNum);
                    }
                }
                // Indices at or past ChannelNum are the zero channel, so it gets the fixed name
                // and the isZeroChannel flag.
                if (isSupportZeroChannel) {
                    if (i >= realChannelNum) {
                        channelName = ZIP_CHANNEL_NAME;
                    }
                }
                ChannelModel m = new ChannelModel();
                m.setChannelNO(i);
                m.setChannelName(channelName);
                if (model.getPrimaryKey() != null) {
                    m.setDeviceKey(model.getPrimaryKey());
                }
                RSChannel channel = new RSChannel(m);
                channel.setDevice(this);

                if (isSupportZeroChannel && i >= realChannelNum) {
                    channel.isZeroChannel.set(true);
                }

                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDaoSession().insert(m);
                }
                channelList.add(channel);
            }
        }

        sendDeviceEvent(1, null);
    }

    /**
     * Any state except "close" is always stored; "close" does not replace "max user", "user or
     * password error" or "http api version error", so the cause stays visible after the
     * disconnect.
     */
    private void updateConnectState(String state) {
        if ((!"max user".equals(mConnectState.get()) &&
                !"user or password error".equals(mConnectState.get()) &&
                !"http api version error".equals(mConnectState.get())) || !"close".equals(state)) {
            mConnectState.set(state);
        }
        if ("user or password error".equals(state)) {
            // logout itself calls this method with "close", which the check above then ignores
            // because the credential error is already stored.
            logout();
        }
    }

    /**
     * Applies the media login response to the model in a fixed order: device type, push id, name,
     * protocol, counts and flags, persistence, channel list, then push resubscription.
     */
    private void updateDeviceInfos() throws JSONException {
        if (mLoginRsp == null) {
            return;
        }

        // update infos
        int deviceType = (mLoginRsp.getInt("HighType") >> 8) & 0x0f;
        mDeviceType = RSDefine.RSDeviceType.valueOf(deviceType);

        model.setPushType(mLoginRsp.getInt("PushType"));
        String remoteDevName = mLoginRsp.getString("DeviceName");
        LogUtils2.e(TAG, "updateDeviceInfos, localDevName: %s, remoteDevName: %s", model.getDevName(), remoteDevName);
        String oldPushId = model.getPushID();
        // The push id comes from either the MAC address or the P2P id depending on the push type;
        // other push types keep the previous id.
        if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            LogUtils2.i(TAG, "[%s] PushType: BaiDuPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            LogUtils2.i(TAG, "[%s] PushType: GCMPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            LogUtils2.i(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            LogUtils2.i(TAG, "[%s] PushType: TutkPush", model.getAddress());
        }

        checkAndUpdateDeviceName(remoteDevName);
        model.setProtocol("media");

        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");
        isSupportDoubleStreamRecord = supportByPageControl(11);

        manualAlarmObservable.set(isSupportAlarmManual());
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mLoginRsp.getInt("ChannelNum");
        updateChannelObjs(mChannelNum);
        // 开始订阅新的推送标识符号
        boolean needOpenPush = false;

        // A changed, non-empty old id with push enabled posts a sticky close for the old id and
        // then forces an open for the new one below.
        if (!TextUtils.isEmpty(oldPushId) && !oldPushId.equals(model.getPushID())) {
            if (model.getPushOn() == 1) {
                // 如果开启了推送的话，关闭旧的推送标识
                Bundle b = new Bundle();
                b.putInt("PushType", model.getPushType());
                b.putString("pushID", oldPushId);
                b.putLong("PrimaryKey", model.getPrimaryKey());
                b.putInt("open", 0);
                ActionEvent e = new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, b);
                EventBus.getDefault().postSticky(e);

                needOpenPush = true;
            }
        }

        // Sticky events stay available to subscribers that register later, so the push handler
        // receives them even if it is not yet listening.
        if (model.getPushOn() == 1 || needOpenPush) {
            Bundle b = new Bundle();
            b.putInt("PushType", model.getPushType());
            b.putString("pushID", model.getPushID());
            b.putLong("PrimaryKey", model.getPrimaryKey());
            b.putInt("open", 1);
            ActionEvent e = new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, b);
            EventBus.getDefault().postSticky(e);
        }
    }

    private void updateFloodLightStatus(String param) throws JSONException {
        JSONObject jsonObject = new JSONObject(param);
        // All three keys are required; a missing one throws and the report is dropped, and
        // non-zero values mean on.
        final int chn = jsonObject.getInt("chn");
        int audioAlarmSwitch = jsonObject.getInt("AudioAlarmSwitch");  //声音报警
        int floodLightMode = jsonObject.getInt("FloodLightMode"); //闪光灯

        if (chn >= 0 && chn < channelList.size()) {
            RSChannel channel = channelList.get(chn);
            channel.isFloodLightOn.set(floodLightMode != 0);
            channel.isFloodAlertOn.set(audioAlarmSwitch != 0);
        }
    }

    @Override
    public void alarm_callback_process(String type, String param) {
        if ("MsgHttpAlarmInfo".equals(type)) {
            try {
                processHttpAlarmInfo(param);
            } catch (JSONException e) {
                LogUtils2.e(TAG, "MsgHttpAlarmInfo exceptioin: %s", e.getMessage());
            }
            return;
        }

        Message m = new Message();
        m.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("param", param);
        m.obj = bundle;
        mHandler.sendMessage(m);
    }

    public boolean checkChannelSupportFloodLight() {
        // True when at least one channel reports flood light support; an empty list gives false.
        boolean support = false;
        for (RSChannel channel : channelList) {
            if (channel.isSupportFloodLight()) {
                support = true;
                break;
            }
        }
        return support;
    }

    public boolean checkChannelSupportVideoCover() {
        boolean support = false;
        for (RSChannel channel : channelList) {
            if (channel.isSupportVideoCover()) {
                support = true;
                break;
            }
        }
        return support;
    }

    public boolean checkIsAIAlarmoutNormal() {
        // Bit 93 lies in ControlBitArray word 2 at offset 29.
        return supportByControlBitArray(93);
    }

    public boolean checkIsSupportAICC() {
        // The product-level switch is checked first, then the API ability or, for media logins,
        // bit 20, where a set bit means not supported.
        if (!ProductRegistry.product.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isAiCc();
            else
                return false;
        } else {
            return !supportByControlBitArray(20);
        }
    }

    public boolean checkIsSupportAIHM() {
        if (!ProductRegistry.product.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isAiHm();
            else
                return false;
        } else {
            return supportByControlBitArray(133);
        }
    }

    public boolean checkIsSupportAIPID() {
        if (!ProductRegistry.product.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isAiPid();
            else
                return false;
        } else {
            // Inverted like the check above: bit 18 set means the feature is not offered.
            return !supportByControlBitArray(18);
        }
    }

    public boolean checkIsSupportAlarmSchedule() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isAlarmSchedule();
            else
                return false;
        } else {
            return supportByControlBitArray(15);
        }
    }

    public boolean checkIsSupportAlarmSwitch() {
        if (!ProductRegistry.product.enableAlarmSwitch()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isAlarmSwitch();
            else
                return false;
        } else {
            return supportByControlBitArray(60);
        }
    }

    public boolean checkIsSupportCouldActive() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isCouldActive();
            else
                return false;
        } else {
            // Media path needs both bit 33 (word 1, offset 1) and CloudStorageFlag equal to 1; a
            // missing flag leaves -1 and gives false.
            int CloudStorageFlag = -1;
            if (getmLoginRsp() != null) {
                try {
                    CloudStorageFlag = getmLoginRsp().getInt("CloudStorageFlag");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return supportByControlBitArray(33) && CloudStorageFlag == 1;
        }
    }

    public boolean checkIsSupportFaceObjectsSearch() {
        if (!ProductRegistry.product.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isFaceObjectSearch();
            else
                return false;
        } else {
            return supportByControlBitArray(32);
        }
    }

    public boolean checkIsSupportFaceParameter() {
        if (!ProductRegistry.product.isSupportIntelligence()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isFaceParameter();
            else
                return false;
        } else {
            return supportByControlBitArray(7);
        }
    }

    public boolean checkIsSupportIntellect() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isIntelligent();
            else
                return false;
        } else {
            // Both PageControl bits 3 and 5 must be set, e.g. PageControl 0x28 passes.
            return supportByPageControl(3) && supportByPageControl(5);
        }
    }

    public boolean checkIsSupportPushJsonParameter() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isPushJsonParameter();
            else
                return false;
        } else {
            return supportByControlBitArray(13);
        }
    }

    public boolean checkIsSupportPushSubscribe() {
        // Depends only on API device info, so media logins always return false.
        return NullCheckUtils.isNotNull(mApiDeviceInfo) && NullCheckUtils.isNotNull(mApiDeviceInfo.getData().getPushInfoType());
    }

    public boolean checkIsSupportThumbnail() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isThumbnail();
            else
                return false;
        } else {
            // PageControl2 bit 4, e.g. PageControl2 0x10 passes.
            return supportByPageControl2(4);
        }
    }

    public boolean checkSupportAI() {
        // True only for media logins whose response has no http_api_version.
        if (isNewApi()) {
            return false;
        }

        if (mLoginRsp == null) {
            return false;
        }
        return TextUtils.isEmpty(mLoginRsp.optString("http_api_version"));
    }

    @Override
    public void connction_callback_process(String connectionStatus) {
        // Queued as what 0 so status handling runs on the main thread in arrival order.
        Message m = new Message();
        m.what = 0;
        m.obj = connectionStatus;
        mHandler.sendMessage(m);
    }

    public int getAlarmOutNum() {
        // Returns 0 without a login response and -1 when the response lacks a usable AlarmOutNum.
        int count = mLoginRsp != null ? -1 : 0;
        if (mLoginRsp != null) {
            try {
                count = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public List<ApiChannelInfo.ChannelInfo> getApiChannelInfoList() {
        // Null when no API channel info was received, so media callers must check.
        if (mApiChannelInfo == null) {
            return null;
        }
        if (mApiChannelInfo.getData() == null) {
            return null;
        }
        return mApiChannelInfo.getData().getChannelParam().getItems();
    }

    public ApiLoginInfo getApiLoginInfo() {
        return mApiLoginInfo;
    }

    public String getCastScreenGoogleUrl() {
        if (isNewApi() && NullCheckUtils.isNotNull(mApiDeviceInfo)) {
            return mApiDeviceInfo.getData().getCastScreenGoogleUrl();
        } else {
            return null;
        }
    }

    public RSChannel getChannelByNo(int channelNo) {
        // Linear search by channel number; null when no channel has that number.
        for (RSChannel channel : channelList) {
            if (channel.getModel().getChannelNO() == channelNo) {
                return channel;
            }
        }
        return null;
    }

    public RSChannel getChannelByPrimaryKey(long primaryKey) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getPrimaryKey() == primaryKey) {
                return channel;
            }
        }
        return null;
    }

    public List<RSChannel> getChannelList() {
        // Returns the live list that the update methods add to and remove from.
        return channelList;
    }

    /**
     * 从API协议获取时返回 maxSize, 表示最大channel数量
     *
     * @return 通道数
     */
    public int getChannelNum() {
        // API devices report the maximum channel count; media logins report ChannelNum, which
        // excludes the zero channel.
        if (mApiChannelInfo != null) {
            return mApiChannelInfo.getData().getChannelParam().getMaxSize();
        } else {
            return mChannelNum;
        }
    }

    public RSDefine.ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    public DeviceAbility getDeviceAbility() {
        return mDeviceAbility;
    }

    public DeviceModel getModel() {
        return model;
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }

    public JSONArray getMsgRemoteChannelStatusReq() {
        // Rebuilt from the current channels with the zero channel left out, so positions match the
        // real channel numbers.
        JSONArray channelInfos = new JSONArray();
        for (RSChannel channel : ChannelUtils.getChannelListNoZero(channelList)) {
            JSONObject channelInfo = channel.getChannelInfo();
            channelInfos.put(channelInfo);
        }

        return channelInfos;
    }

    public String getPassword() {
        // Decrypts and trims the stored ciphertext; an empty ciphertext or a decryption failure
        // falls back to the plain password field.
        if (!TextUtils.isEmpty(model.getEncryptedPassword())) {
            try {
                return CipherFactory.getCipher(DallaTiaApplication.getInstance()).decrypt(model.getEncryptedPassword()).trim();
            } catch (CipherException e) {
                e.printStackTrace();
            }
        }
        return model.getPassword();
    }

    public int getUDiskBackupTaskId() {
        return uDiskBackupTaskId;
    }

    public DeviceConnection getmConnection() {
        return mConnection;
    }

    public RSDefine.RSDeviceType getmDeviceType() {
        return mDeviceType;
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    /**
     * 是否拥有 UserSetRight 中对应位的权限, 新API设备始终返回true
     */
    public boolean hasPermission(int permissions) {
        if (isNewApi()) {
            return true;
        }
        if (mLoginRsp == null) {
            return false;
        }

        // Tests one bit of UserSetRight, e.g. permissions 5 with UserSetRight 0x20 returns true.
        long UserSetRight = mLoginRsp.optLong("UserSetRight");
        return ((UserSetRight >> permissions) & 1) == 1;
    }

    public boolean hasUDiskBackUp() {
        // Bit 144 is ControlBitArray word 4 at offset 16.
        return supportByControlBitArray(144);
    }

    public boolean isAdmin() {
        // API devices count as admin when the page response text contains "Multi-User"; media
        // logins need ISAdmin equal to 1.
        if (isNewApi()) {
            if (mDeviceAbility != null) {
                DevicePageResponseBean devicePageResponseBean = ((ApiDevice) mDeviceAbility).getDevicePageResponseBean();
                if (devicePageResponseBean != null) {
                    return devicePageResponseBean.toString().contains("Multi-User");
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        if (mLoginRsp == null) {
            return false;
        }

        int isa = mLoginRsp.optInt("ISAdmin", 0);
        return isa == 1;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public boolean isHasUsbNewVersion() {
        return isHasUsbNewVersion;
    }

    public boolean isInternalIPV4() {
        // Checks the stored address, so a P2P id or host name gives whatever the validator returns
        // for non-IP text.
        return AddressUtils.validateInternalIpV4(model.getAddress());
    }

    public boolean isLiteosWirelessDevice() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility))
                return mDeviceAbility.isLiteOsWireless();
            else
                return false;
        } else {
            // Bit 43 is ControlBitArray word 1 at offset 11.
            return supportByControlBitArray(43);
        }
    }

    /**
     * relay 模式下, 以 RSV 开头且长度不为 20 的地址需要限制
     */
    public boolean isNeedRelayLimited() {
        // e.g. "RSV12345" in relay mode returns true; any dotted address, one shorter than 3
        // characters or one exactly 20 long returns false.
        final String address = model.getAddress();
        if (address.length() < 3) {
            return false;
        }
        if (address.contains(".")) {
            return false;
        }
        final String sub = address.substring(0, 3);
        return "RSV".equals(sub) && address.length() != 20 && mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY;
    }

    public boolean isNewApi() {
        // No login info or the "media" protocol gives false, so the media branches below apply.
        return getApiLoginInfo() != null && !"media".equals(getApiLoginInfo().getProtocol());
    }

    public boolean isShowAIAlgorithm() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isShowAiAlgorithm();
            } else {
                return false;
            }
        } else {
            // 113 + 7 = 120, i.e. ControlBitArray word 3 at offset 24.
            return supportByControlBitArray(113 + 7);
        }
    }

    public boolean isShowUpLoadToFtp() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpPcSend();
            } else {
                return false;
            }
        } else {
            // FtpPcSendFlag treats any non-zero value as supported.
            final int ftpPcSendFlag = mLoginRsp.optInt("FtpPcSendFlag");
            return ftpPcSendFlag != 0;
        }
    }

    public boolean isStationDevice() {
        if (mLoginRsp == null) return false;
        JSONArray array = mLoginRsp.optJSONArray("ControlBitArray");
        // Reads word 4 bit 13 directly, the same bit supportByControlBitArray(141) would test.
        int stationFlag = array.optInt(4) >> 13 & 1;
        return stationFlag != 0;
    }

    public boolean isSupportAIPerimeterAndTripwire() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAiPerimeterAndTripwire();
            } else {
                return false;
            }
        } else {
            // 83 + 8 = 91, i.e. ControlBitArray word 2 at offset 27.
            return supportByControlBitArray(83 + 8);
        }
    }

    public boolean isSupportAlarmManual() {
        // The product-level switch overrides any device report.
        if (!ProductRegistry.product.enableManualAlarm()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAlarmManual();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(68);
        }
    }

    public boolean isSupportApi() {
        return isSupportApi;
    }

    public boolean isSupportAwsSmartHome() {
        if (!ProductRegistry.product.isEnableSmartHome()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isAwsSmartHome();
            } else {
                return false;
            }
        } else {
            // 49 + 8 = 57, i.e. ControlBitArray word 1 at offset 25.
            return supportByControlBitArray(49 + 8);
        }
    }

    public boolean isSupportDeviceTalk() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDeviceTalk();
            } else {
                return false;
            }
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            int dualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");
            // IPC devices: with bit 102 (word 3, offset 6) clear, talk needs DualtalkShowTag 1 and
            // either no flood-light channel or TalkMode 3; with it set, TalkMode must be 0. Other
            // types need only DualtalkShowTag 1.
            if (RSDefine.RSDeviceType.IPC.equals(getmDeviceType())) {
                int talkPlusFlag = mLoginRsp.optInt("TalkMode");
                if (!supportByControlBitArray(87 + 15)) {
                    return (dualtalkShowTag == 1) && (!checkChannelSupportFloodLight() || (talkPlusFlag == 3));
                } else {
                    return talkPlusFlag == 0;
                }
            }
            boolean isSupport = dualtalkShowTag == 1;
            return isSupport;
        }
    }

    public boolean isSupportDisarming() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isDisarming();
            } else {
                return false;
            }
        } else {
            // Media logins never offer disarming.
            return false;
        }
    }

    public boolean isSupportDoubleStreamPlayback() {
        return isSupportDoubleStreamRecord;
    }

    public boolean isSupportEmailSchedule() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isEmailSchedule();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(142);
        }
    }

    public boolean isSupportFTPUpdate() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isFtpUpdate();
            } else {
                return false;
            }
        } else {
            int RemoteFtpUpgradeSupport = -1;
            // The media path also requires the connected flag, so it returns false when called
            // before setConnected(true).
            if (getmLoginRsp() != null && isConnected.get()) {
                try {
                    RemoteFtpUpgradeSupport = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final boolean isSupportFtpUpdate = RemoteFtpUpgradeSupport == 1;
            return isSupportFtpUpdate;
        }
    }

    public boolean isSupportG726() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isG726();
            } else {
                return false;
            }
        } else {
            // Bit 126 is ControlBitArray word 3 at offset 30.
            return supportByControlBitArray(126);
        }
    }

    public boolean isSupportGoogleHome() {
        if (!ProductRegistry.product.isEnableSmartHome()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        }
        // Bit 3 of ControlBit from the media login response; there is no API branch, so it returns
        // false without a login response.
        final long ControlBit = mLoginRsp.optLong("ControlBit");
        return ((ControlBit >> 3) & 1) == 1;
    }

    public boolean isSupportGoogleSmartHome() {
        if (!ProductRegistry.product.isEnableSmartHome()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isGoogleSmartHome();
            } else {
                return false;
            }
        } else {
            // 49 + 7 = 56, i.e. ControlBitArray word 1 at offset 24.
            return supportByControlBitArray(49 + 7);
        }
    }

    public boolean isSupportIOAlarm() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isIoAlarm();
            } else {
                return false;
            }
        } else {
            int alarmOutNum = 0;
            int alarmInNum = 0;
            if (getmLoginRsp() != null) {
                try {
                    alarmOutNum = getmLoginRsp().getInt("AlarmOutNum");
                    alarmInNum = getmLoginRsp().getInt("AlarmInNum");
                    // Any alarm input or output counts; a missing key throws before the return and
                    // ends in false.
                    return alarmOutNum > 0 || alarmInNum > 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    public boolean isSupportPIR() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPir();
            } else {
                return false;
            }
        } else {
            return supportByPageControl2(12);
        }
    }

    public boolean isSupportPersonDetection() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isPersonDetection();
            } else {
                return false;
            }
        } else {
            return supportByControlBitArray(139);
        }
    }

    public boolean isSupportSmartHome() {
        // True when any of the three smart-home checks passes.
        return isSupportGoogleHome() || isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    public boolean isSupportUsbUpGrade() {
        // Bit 174 is ControlBitArray word 5 at offset 14.
        return supportByControlBitArray(174);
    }

    public boolean isSupportVoiceControl() {
        if (!ProductRegistry.product.isSupportVoiceControl()) {
            return false;
        }
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isVoiceControl();
            } else {
                return false;
            }
        } else {
            // Bit 146 is ControlBitArray word 4 at offset 18.
            return supportByControlBitArray(146);
        }
    }

    public boolean isSupportZeroChannel() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isZeroChannel();
            } else {
                return false;
            }
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            // Media IPC devices never have a zero channel; others need ZeroChFlag equal to 1.
            if (RSDefine.RSDeviceType.IPC.equals(mDeviceType)) {
                return false;
            }
            final int iZeroChFlag = mLoginRsp.optInt("ZeroChFlag");
            final boolean isEnableZeroCh = iZeroChFlag == 1;
            return isEnableZeroCh;
        }
    }

    public boolean isUseCastNewUrl() {
        // Bit 179 is word 5 offset 19 and bit 183 is word 5 offset 23; either one passes.
        return supportByControlBitArray(179) ||
                supportByControlBitArray(183);
    }

    public boolean isUseGoogleCastNewUrl() {
        return supportByControlBitArray(179);
    }

    public boolean isWirelessDevice() {
        if (isNewApi()) {
            if (NullCheckUtils.isNotNull(mDeviceAbility)) {
                return mDeviceAbility.isWireless();
            } else {
                return false;
            }
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            // Bit 3 of ControlBit2, e.g. ControlBit2 0x08 marks a wireless device.
            final long iWirelessFlag = mLoginRsp.optLong("ControlBit2") >> 3 & 1;
            final boolean isWirelessDevice = iWirelessFlag != 0;
            return isWirelessDevice;
        }
    }

    public RSDefine.RSErrorCode login() {
        LogUtils2.i(TAG, "[%s] called login", getModel().getAddress());
        // Only the main process may connect, and an existing connection is reported as success
        // without starting another.
        if (!ProcessUtils.isMainProcess()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (mConnection != null) {
            return RSDefine.RSErrorCode.rs_success;
        }

        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);

        mConnection = new DeviceConnection();
        try {
            LogUtils2.i(TAG, "===>> [%s] startLogin", getModel().getAddress());
            // Progress and results come back later through connction_callback_process; only JSON
            // errors while starting are returned here.
            return mConnection.startLogin(this);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_parse_json_error;
        }
    }

    public RSDefine.RSErrorCode logout() {
        LogUtils2.i(TAG, "[%s] called logout", getModel().getAddress());
        // Clears the connection before setConnected, so callbacks still in the handler queue are
        // then ignored, and posts event 0 only when a connection existed.
        if (mConnection != null) {
            LogUtils2.i(TAG, "===>> [%s] logout devName: %s", getModel().getAddress(), deviceNameObservable.get());
            mConnection.startLogout();
            mConnection = null;
            setConnected(false);
            sendDeviceEvent(0, null);
        }

        // Runs even without a connection, so the state and connection type are reset on every
        // call.
        updateConnectState("close");
        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);

        return RSDefine.RSErrorCode.rs_success;
    }

    public void setAddCardDev(boolean addCardDev) {
        this.addCardDev = addCardDev;
    }

    public void setChannelList(List<RSChannel> l) {
        // Replaces the list reference only; channelMap is left as it is.
        channelList = l;
    }

    public void setDevTalkStatus(boolean isTalking) {
        // The device flag and every channel flag are set together so views bound to either agree.
        isDeviceTalkingState.set(isTalking);
        for (RSChannel channel : channelList) {
            channel.isDevTalking.set(isTalking);
        }
    }

    public void setHasUsbNewVersion(boolean isHasUsbNewVersion) {
        this.isHasUsbNewVersion = isHasUsbNewVersion;
    }

    public void setModel(DeviceModel m) {
        // The observables are copied from the model here only; later model changes must update
        // them separately.
        model = m;
        deviceNameObservable.set(model.getDevName());
        pushOnObservable.set(model.getPushOn() == 1);
    }

    public void setSupportApi(boolean supportApi) {
        isSupportApi = supportApi;
    }

    public boolean supportByControlBitArray(int controlBit) {
        if (mLoginRsp == null) {
            return false;
        }

        JSONArray arr = mLoginRsp.optJSONArray("ControlBitArray");
        // Each array element holds 32 bits, e.g. bit 68 reads element 2 at offset 4; for offset
        // 31, & 1 after the sign-extending shift still yields 0 or 1.
        final int post = controlBit / 32;
        final int num = arr.optInt(post);
        final int offset = controlBit % 32;
        final int res = (num >> offset) & 1;
        return res == 1;
    }

    /**
     * PageControl 中对应位是否为 1
     */
    private boolean supportByPageControl(final int PageControl) {
        if (mLoginRsp == null) {
            return false;
        }

        // Long shift over the PageControl value, e.g. 0x800 sets bit 11; a missing key gives 0, so
        // every bit reads false.
        final long pageCtrl = mLoginRsp.optLong("PageControl");
        final long res = (pageCtrl >> PageControl) & 1;
        return res == 1;
    }

    /**
     * PageControl2 中对应位是否为 1
     */
    private boolean supportByPageControl2(final int PageControl2) {
        if (mLoginRsp == null) {
            return false;
        }

        // Same bit test over PageControl2; a missing key gives 0 and every bit reads false.
        final long pageCtrl2 = mLoginRsp.optLong("PageControl2");
        final long res = (pageCtrl2 >> PageControl2) & 1;
        return res == 1;
    }

    /**
     * Progress is ignored; status 0 clears the update flag and removes this device from the
     * repository's upgrade list, 1 sets it and adds it, other values change nothing.
     */
    FtpUpgrade.FtpUpgradeCallback ftpCallback = new FtpUpgrade.FtpUpgradeCallback() {
        @Override
        public void ftpProgressCallback(int ftpDownLength, int ftpTotalLength) {

        }

        @Override
        public void ftpStatusCallback(int ftpStatus) {
            // Guards against calls arriving before the FTP helper is stored.
            if (rsDeviceFtpGrade == null) {
                return;
            }
            if (ftpStatus == 0) {
                isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(RSDevice.this);
            } else if (ftpStatus == 1) {
                isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(RSDevice.this);
            }
        }
    };
}
