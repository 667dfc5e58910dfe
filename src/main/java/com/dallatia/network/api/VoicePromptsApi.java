/*
 * Talks to the alarm voice prompt endpoints: reading the prompt data, reading its ranges, and two
 * actions on a single prompt. Every request body is a BaseRequest around a small bean filled in
 * here and serialized with the shared Gson instance. That body goes to DallaTiaApi.loadData
 * together with the URL, cookie and token from ApiLoginInfo. Both actions post a
 * VoicePromptsOperation to the same Set path and differ only in the command string and the
 * response type. Both reads always ask for the page alarm_motion.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsOperation;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRemoveResponse;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRequest;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class VoicePromptsApi {
    /**
     * The Set path serves playAudio and removeAudio alike; only the command field inside the
     * request body tells the two apart.
     */
    private static final String voicePromptsGetPath = "/API/AlarmConfig/VoicePrompts/Get";
    private static final String voicePromptsRangePath = "/API/AlarmConfig/VoicePrompts/Range";
    private static final String voicePromptsSetPath = "/API/AlarmConfig/VoicePrompts/Set";

    /**
     * downloadMode is copied into the request as given, while the page is fixed, so this method
     * cannot read prompts for any page other than alarm_motion.
     */
    public static Observable<BaseResponse<VoicePromptsBean>> getVoicePromptsData(Context context, ApiLoginInfo loginInfo, String downloadMode) {
        BaseRequest<VoicePromptsRequest> requestBean = new BaseRequest<>();
        VoicePromptsRequest voicePromptsRequest = new VoicePromptsRequest();
        voicePromptsRequest.setDownloadMode(downloadMode);
        voicePromptsRequest.setPage("alarm_motion");
        requestBean.setData(voicePromptsRequest);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<VoicePromptsRequest>>() {
        }.getType());

        // The reply's data is decoded as VoicePromptsBean through the captured generic type.
        Type type = new TypeToken<BaseResponse<VoicePromptsBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, voicePromptsGetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Only the page is set here; unlike getVoicePromptsData, no download mode is put into the
     * request.
     */
    public static Observable<BaseResponse<VoicePromptsRange>> getVoicePromptsRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<VoicePromptsRequest> requestBean = new BaseRequest<>();
        VoicePromptsRequest voicePromptsRequest = new VoicePromptsRequest();
        voicePromptsRequest.setPage("alarm_motion");
        requestBean.setData(voicePromptsRequest);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<VoicePromptsRequest>>() {
        }.getType());

        // The reply's data is decoded as VoicePromptsRange, separate from the prompt data itself.
        Type type = new TypeToken<BaseResponse<VoicePromptsRange>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, voicePromptsRangePath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Builds a Transform command in Normal control mode for the prompt at index, with index and
     * downloadMode passed into the request as given; the reply is decoded with EmptyBody data.
     */
    public static Observable<BaseResponse<EmptyBody>> playAudio(Context context, ApiLoginInfo loginInfo, int index, String downloadMode) {
        BaseRequest<VoicePromptsOperation> requestBean = new BaseRequest<>();
        VoicePromptsOperation voicePromptsOperation = new VoicePromptsOperation();
        // This command string is what separates the request from removeAudio's, which fills the
        // same bean otherwise identically.
        voicePromptsOperation.setCommand("Transform");
        voicePromptsOperation.setControlType("Normal");
        voicePromptsOperation.setDownloadMode(downloadMode);
        voicePromptsOperation.setIndex(index);
        requestBean.setData(voicePromptsOperation);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<VoicePromptsOperation>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, voicePromptsSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Same request as playAudio but with the Remove command; the reply's data is decoded as
     * VoicePromptsRemoveResponse rather than EmptyBody, so this call returns a payload.
     */
    public static Observable<BaseResponse<VoicePromptsRemoveResponse>> removeAudio(Context context, ApiLoginInfo loginInfo, int index,
                                                                                   String downloadMode) {
        BaseRequest<VoicePromptsOperation> requestBean = new BaseRequest<>();
        VoicePromptsOperation voicePromptsOperation = new VoicePromptsOperation();
        voicePromptsOperation.setCommand("Remove");
        voicePromptsOperation.setControlType("Normal");
        voicePromptsOperation.setDownloadMode(downloadMode);
        voicePromptsOperation.setIndex(index);
        requestBean.setData(voicePromptsOperation);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<VoicePromptsOperation>>() {
        }.getType());

        // Captures VoicePromptsRemoveResponse so Gson builds that bean for the data field instead
        // of a generic map.
        Type type = new TypeToken<BaseResponse<VoicePromptsRemoveResponse>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, voicePromptsSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

}
