package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备下的一个通道: 数据库中的 ChannelModel, 所属的 RSDevice, 以及登录后设备上报的通道状态和能力.
 * 旧协议 (media) 的通道状态来自 MsgRemoteCHStatusReq / MsgDevStatReport (JsonChannelStatus, NormalChannel),
 * API 协议的通道信息来自登录时的 channel_info 和报警轮询 (ApiChannelInfo.ChannelInfo, ApiChannel).
 */
public class RSChannel extends BaseObservable {
    private static final String TAG = "RSChannel";
    // MsgDevStatReport 的 Status / MsgRemoteCHStatusReq 的 CurChnState: 通道在线
    private static final int CHANNEL_STATE_ONLINE = 2;

    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableField<RSDefine.StreamType> streamTypeObservable = new ObservableField<>(RSDefine.StreamType.SubStream);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);

    // 声光报警
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);
    public final ObservableBoolean isRedBlueOn = new ObservableBoolean(false);

    // 通道报警输出
    public final ObservableBoolean isAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isShowAlarmOut = new ObservableBoolean(false);

    // 无线通道配对
    public final ObservableField<String> pairStateObservable = new ObservableField<>("");
    public final ObservableBoolean isStationDeviceChannelUnPair = new ObservableBoolean(false);

    // U盘/FTP升级IPC的状态
    public final ObservableField<String> upgradeStatusObservable = new ObservableField<>("");

    private ChannelModel model;
    private RSDevice mDevice;
    private ChannelAbility mChannelAbility;
    private ApiChannelInfo.ChannelInfo mChannelApiInfo;
    private JSONObject mChannelInfo;
    private JsonChannelStatus mChannelStatus;
    private int mOutPutNum;

    public RSChannel(ChannelModel model) {
        this.model = model;
        channelNameObservable.set(model.getChannelName());
        int streamType = model.getStreamType();
        if (streamType >= 0 && streamType < RSDefine.StreamType.values().length) {
            streamTypeObservable.set(RSDefine.StreamType.values()[streamType]);
        }
    }

    public ChannelModel getModel() {
        return model;
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setDevice(RSDevice device) {
        this.mDevice = device;
    }

    public ChannelAbility getChannelAbility() {
        return mChannelAbility;
    }

    public void setChannelAbility(ChannelAbility channelAbility) {
        this.mChannelAbility = channelAbility;
        if (channelAbility instanceof ApiChannel) {
            isShowAlarmOut.set(channelAbility.isAlarmOutNum());
        }
        EventBus.getDefault().post(new RSChannelEvent(RSChannelEvent.Type.CHANNEL_ABILITY_CHANGE, this));
    }

    public ApiChannelInfo.ChannelInfo getChannelApiInfo() {
        return mChannelApiInfo;
    }

    /**
     * 登录时 channel_info 中的通道信息
     */
    public void setChannelApiInfo(ApiChannelInfo.ChannelInfo channelApiInfo) {
        this.mChannelApiInfo = channelApiInfo;
        if (channelApiInfo != null) {
            isOnline.set("Online".equals(channelApiInfo.getConnectStatus()));
        }
    }

    /**
     * 报警轮询 channel_alarm 中的 camera_connect_status: 只更新上报了的字段
     */
    public void updateApiChannelInfo(ApiChannelInfo.ChannelInfo channelInfo) {
        if (channelInfo == null) {
            return;
        }
        if (mChannelApiInfo == null) {
            setChannelApiInfo(channelInfo);
        } else {
            if (channelInfo.getConnectStatus() != null) {
                mChannelApiInfo.setConnectStatus(channelInfo.getConnectStatus());
                isOnline.set("Online".equals(channelInfo.getConnectStatus()));
            }
            if (channelInfo.getAbility() != null) {
                mChannelApiInfo.setAbility(channelInfo.getAbility());
            }
            if (channelInfo.getIntelligentAbility() != null) {
                mChannelApiInfo.setIntelligentAbility(channelInfo.getIntelligentAbility());
            }
            if (channelInfo.getTalkAudioAbility() != null) {
                mChannelApiInfo.setTalkAudioAbility(channelInfo.getTalkAudioAbility());
            }
        }
        if (!TextUtils.isEmpty(channelInfo.getChannelName())) {
            updateChannelName(channelInfo.getChannelName());
        }
    }

    public JSONObject getChannelInfo() {
        return mChannelInfo;
    }

    /**
     * 旧协议 MsgRemoteCHStatusReq 中本通道的状态
     */
    public void setChannelInfo(JSONObject channelInfo) {
        this.mChannelInfo = channelInfo;
        mChannelStatus = JsonUtils.fromJson(channelInfo.toString(), JsonChannelStatus.class);
        if (mChannelStatus == null) {
            return;
        }
        if (!(mChannelAbility instanceof ApiChannel)) {
            NormalChannel normalChannel = mChannelAbility instanceof NormalChannel ? (NormalChannel) mChannelAbility : new NormalChannel();
            normalChannel.setChannelStatus(mChannelStatus);
            setChannelAbility(normalChannel);
        }
        if (!isZeroChannel.get()) {
            isOnline.set(mChannelStatus.getCurChnState() == CHANNEL_STATE_ONLINE);
        }
    }

    /**
     * 旧协议 MsgDevStatReport: {"Channel":n,"Status":s,...}
     */
    public void updateChannelInfo(JSONObject statReport) {
        int status = statReport.optInt("Status", -1);
        if (status == -1) {
            return;
        }
        if (mChannelStatus != null) {
            mChannelStatus.setCurChnState(status);
        }
        if (mChannelInfo != null) {
            try {
                mChannelInfo.put("CurChnState", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isOnline.set(status == CHANNEL_STATE_ONLINE);
    }

    /**
     * 通道状态 (CurChnState), 没有旧协议的通道状态时返回 -1
     */
    public int getChannelStatus() {
        return mChannelStatus != null ? mChannelStatus.getCurChnState() : -1;
    }

    /**
     * MsgVLossAlarm: state 1 为视频丢失
     */
    public void updateVideoLossStatus(int state) {
        if (mChannelStatus != null) {
            mChannelStatus.setVLossState(state);
        }
        if (mChannelInfo != null) {
            try {
                mChannelInfo.put("VLossState", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateChannelName(String name) {
        if (TextUtils.isEmpty(name) || name.equals(model.getChannelName())) {
            return;
        }
        LogUtils2.d(TAG, "updateChannelName, channelNo: %d, name: %s", model.getChannelNO(), name);
        model.setChannelName(name);
        channelNameObservable.set(name);
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getChannelModelDao().update(model);
        }
    }

    /**
     * U盘升级IPC的进度 (RSDefine.UDiskUpgradeStatus)
     */
    public void updateUdiskUpgradeStatus(int upgradeStatus, int transferProcess) {
        switch (RSDefine.UDiskUpgradeStatus.valueOf(upgradeStatus)) {
            case UDISK_UPGRADE_START:
            case UDISK_UPGRADE_TRANSFER:
                upgradeStatusObservable.set(transferProcess + "%");
                break;
            case UDISK_UPGRADE_UPGRADEING:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FIRMWARE_UPGRADE));
                break;
            case UDISK_UPGRADE_SUCCESS:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                break;
            case UDISK_UPGRADE_FIREWARE_ERR:
            case UDISK_UPGRADE_FAIL:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAIL));
                break;
            default:
                break;
        }
    }

    /**
     * FTP升级IPC的进度 (RSDefine.FTPCamUpgradeStatus)
     */
    public void updateFTPUpgradeStatus(int upgradeStatus, int transferProcess, int transferTotal) {
        switch (RSDefine.FTPCamUpgradeStatus.valueOf(upgradeStatus)) {
            case FTP_CAM_DOWNLOAD:
            case FTP_CAM_DOWNLOAD_OK:
            case FTP_CAM_TRANSFER:
                upgradeStatusObservable.set(transferProcess + "%");
                break;
            case FTP_CAM_UPGRADEING:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FIRMWARE_UPGRADE));
                break;
            case FTP_CAM_UPGRADE_SUCCESS:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                break;
            case FTP_CAM_NO_FIREWARRE:
            case FTP_CAM_DOWNLOAD_ERROR:
            case FTP_CAM_UPGRADE_FAIL:
                upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAIL));
                break;
            default:
                break;
        }
    }

    public int getOutPutNum() {
        return mOutPutNum;
    }

    /**
     * MsgDevAllStatusReq 中 OutputNum: 本通道IPC的报警输出个数
     */
    public void setOutPutNum(int outPutNum) {
        this.mOutPutNum = outPutNum;
        isShowAlarmOut.set(outPutNum > 0);
    }

    /**
     * 通道支持的码流, 没有能力信息时为主码流和子码流
     */
    public List<RSDefine.StreamType> getSupportStreams() {
        if (NullCheckUtils.isNotNull(mChannelAbility)) {
            List<RSDefine.StreamType> streams = mChannelAbility.getSupportStreams();
            if (streams != null) {
                return streams;
            }
        }
        List<RSDefine.StreamType> streams = new ArrayList<>();
        streams.add(RSDefine.StreamType.MainStream);
        streams.add(RSDefine.StreamType.SubStream);
        return streams;
    }

    public boolean isHavePreviewPermission() {
        return hasChannelRight("PreviewChannel", "PreviewChannel_EX");
    }

    public boolean isHaveRemotePlaybackPermission() {
        return hasChannelRight("PlayBackChannel", "PlayBackChannel_EX");
    }

    /**
     * 旧协议登录应答中按通道的权限掩码 (每个 long 64 个通道), 管理员和 API 协议设备不限制
     */
    private boolean hasChannelRight(String channelMaskKey, String channelMaskExKey) {
        if (mDevice == null) {
            return false;
        }
        if (mDevice.isNewApi() || isZeroChannel.get()) {
            return true;
        }
        JSONObject loginRsp = mDevice.getmLoginRsp();
        if (loginRsp == null) {
            return false;
        }
        if (loginRsp.optInt("ISAdmin", 0) == 1) {
            return true;
        }
        int channelNo = model.getChannelNO();
        JSONArray masksEx = loginRsp.optJSONArray(channelMaskExKey);
        if (masksEx != null && channelNo / 64 < masksEx.length()) {
            return ((masksEx.optLong(channelNo / 64) >> (channelNo % 64)) & 1) == 1;
        }
        return channelNo < 64 && ((loginRsp.optLong(channelMaskKey) >> channelNo) & 1) == 1;
    }

    public boolean isShowAi() {
        return mDevice != null && mDevice.isShowAIAlgorithm();
    }

    public boolean isNewPtz() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isNewPtz();
    }

    public boolean isPirSubscribe() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isPirSubscribe();
    }

    public boolean isSupportFaceObjectsSearch() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isAiPdSearch();
    }

    public boolean isSupportFaceParameter() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isAiFaceParameter();
    }

    public boolean isSupportFloodLight() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isFloodLight();
    }

    public boolean isSupportVideoCover() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isVideoCover();
    }

    public boolean isSupportFullDuplexTalk() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isFullDuplex();
    }

    public boolean isAnalogueAudioTalk() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isAnalogueAudioTalk();
    }

    public boolean isChannelWireless() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isWireless();
    }

    public boolean isSupportSamplingFrequency8K() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isSamplingFrequency8K();
    }

    public boolean isSupportLongPowerSupply() {
        return NullCheckUtils.isNotNull(mChannelAbility) && mChannelAbility.isLongPowerSupply();
    }

    public String getChannelTalkAudioMode() {
        return NullCheckUtils.isNotNull(mChannelAbility) ? mChannelAbility.getTalkAudioMode() : null;
    }
}
