/*
 * Shared state of the face-intelligence screens: the channel they work on (set by the screen that opens
 * them), its device, the group-info strategy that fits the device, and JSON handed between screens by key.
 * For devices without the HTTP API it also owns the SDK face session: sendHumanFaceParam opens it on first
 * use and every reply is routed, by its msgType, to the registered HumanFaceParamCallback.DataCallbacks.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.GroupInfoStrategyFactory;
import com.dallatia.camviewplus.functions.FaceIntelligence;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public enum IntelligenceUtil {
    INSTANCE;

    private static final String TAG = "IntelligenceUtil";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Gson gson = new Gson();
    private final Map<String, String> jsonMap = new HashMap<>();
    private final List<HumanFaceParamCallback.DataCallback> dataCallbacks = new CopyOnWriteArrayList<>();
    private final FaceIntelligence faceIntelligence = new FaceIntelligence();

    private RSChannel rsChannel;
    private AbstractFaceGroupInfoStrategy groupInfoStrategy;

    private final FaceIntelligenceCallback faceCallback = new FaceIntelligenceCallback() {
        @Override
        public void human_face_param_callback(String result) {
            dispatch(result);
        }
    };

    /**
     * Called by the screen that opens the face pages; a new channel drops the strategy and the face session
     * of the previous one.
     */
    public synchronized void setRsChannel(RSChannel channel) {
        if (rsChannel != channel) {
            faceIntelligence.stopHumanFaceParam();
            groupInfoStrategy = null;
        }
        rsChannel = channel;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSDevice getDevice() {
        return rsChannel == null ? null : rsChannel.getmDevice();
    }

    public List<RSChannel> getChannelList() {
        RSDevice device = getDevice();
        return device == null ? new ArrayList<>() : device.getChannelList();
    }

    public String getDateFormat() {
        return DATE_FORMAT;
    }

    public boolean checkIsIPC() {
        RSDevice device = getDevice();
        return device != null && device.getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    /**
     * Same test as the group requests use: a channel with ability data that shows AI has the normal alarm-out
     * group configuration.
     */
    public boolean checkIsAIAlarmoutNormal() {
        return rsChannel != null && NullCheckUtils.isNotNull(rsChannel.getChannelAbility()) && rsChannel.isShowAi();
    }

    public synchronized AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
        if (groupInfoStrategy == null) {
            groupInfoStrategy = GroupInfoStrategyFactory.build(Utils.getApp(), this);
        }
        return groupInfoStrategy;
    }

    public void putJosn(String key, String json) {
        jsonMap.put(key, json);
    }

    public String getJosn(String key) {
        return jsonMap.get(key);
    }

    public <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        List<?> raw = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        if (raw != null) {
            for (Object o : raw) {
                list.add(cls.cast(o));
            }
        }
        return list;
    }

    public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        if (dataCallback != null && !dataCallbacks.contains(dataCallback)) {
            dataCallbacks.add(dataCallback);
        }
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback dataCallback) {
        dataCallbacks.remove(dataCallback);
    }

    /**
     * Sends one face request over the device's SDK session; the reply comes back on the SDK thread and goes to
     * every registered callback (dataCallback is registered here too when it is not yet).
     */
    public synchronized RSDefine.RSErrorCode sendHumanFaceParam(String param, HumanFaceParamCallback.DataCallback dataCallback) {
        RSDevice device = getDevice();
        if (device == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        addFaceParamDataCallBack(dataCallback);
        if (faceIntelligence.getSessionId() == 0) {
            RSDefine.RSErrorCode code = faceIntelligence.startHumanFaceParam(device.getmConnection().getDeviceId(), faceCallback);
            if (code != RSDefine.RSErrorCode.rs_success) {
                return code;
            }
        }
        return faceIntelligence.sendHumanFaceParam(param);
    }

    private void dispatch(String result) {
        String msgType;
        try {
            JsonObject reply = JsonParser.parseString(result).getAsJsonObject();
            msgType = reply.has("msgType") ? reply.get("msgType").getAsString() : "";
        } catch (RuntimeException e) {
            LogUtils2.e(TAG, "face reply not json: " + result);
            for (HumanFaceParamCallback.DataCallback cb : dataCallbacks) {
                cb.aiParamFailedCallback("", result);
            }
            return;
        }
        for (HumanFaceParamCallback.DataCallback cb : dataCallbacks) {
            try {
                route(cb, msgType, result);
            } catch (RuntimeException e) {
                LogUtils2.e(TAG, "face reply " + msgType + ": " + e);
                cb.aiParamFailedCallback(msgType, result);
            }
        }
    }

    private void route(HumanFaceParamCallback.DataCallback cb, String msgType, String result) {
        switch (msgType.replace('.', '_')) {
            case "AI_getGroupConfig":
                cb.aiGetGroupConfigCallback(GroupDataConverter.getAIGetGroupConfigCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), result));
                break;
            case "AI_addGroup":
                cb.aiAddGroupCallback(GroupDataConverter.getAIAddGroupCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), result));
                break;
            case "AI_deleteGroup":
                cb.aiDeleteGroupCallback(result);
                break;
            case "AI_modifyGroup": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiModifyGroupCallback(d.getMsgId(), d.getResult());
                break;
            }
            case "AI_getAddedFaces":
            case "AI_searchAddedFaces":
                cb.aiGetAddedFacesCallback(gson.fromJson(result, AIGetAddedFacesCallback.class));
                break;
            case "AI_getAddedFacesById":
                cb.aiGetAddedFacesByIdCallback(gson.fromJson(result, AIGetAddedFacesCallback.class));
                break;
            case "AI_addFaces": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiAddFacesCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_deleteFaces": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiDeleteFacesCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_deleteExtraFaces": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiDeteleExtraFacesCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_modifyFaces": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiModifyFacesCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_changeFacesGroup": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiChangeFacesGroupCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_addExtraFaces": {
                FaceBatchOperationCallback.DataBean d = batch(result);
                cb.aiAddExtraFacesCallback(d.getMsgId(), d.getCount(), d.getResult(), d.getId());
                break;
            }
            case "AI_getExtraFaces":
                cb.aiGetExtFacesCallback(gson.fromJson(result, AIGetExtFacesCallback.class));
                break;
            case "AI_addCompareFaces":
                cb.aiAddCompareFacesCallback(gson.fromJson(result, AIAddCompareFacesCallback.class));
                break;
            case "AI_getHeatMapStatistics":
                cb.aiGetHeatMapCallback(gson.fromJson(result, AIGetHeatMapStatistics.class));
                break;
            case "AI_getCCStatistics":
                cb.aiGetCcStatisticsCallback(gson.fromJson(result, AiGetCcStatistics.class));
                break;
            default:
                // replies whose beans need the device-specific deserializers are answered through the failure
                // route so a waiting screen closes its progress dialog
                cb.aiParamFailedCallback(msgType, result);
                break;
        }
    }

    private FaceBatchOperationCallback.DataBean batch(String result) {
        FaceBatchOperationCallback callback = gson.fromJson(result, FaceBatchOperationCallback.class);
        return callback == null || callback.getData() == null ? new FaceBatchOperationCallback.DataBean() : callback.getData();
    }
}
