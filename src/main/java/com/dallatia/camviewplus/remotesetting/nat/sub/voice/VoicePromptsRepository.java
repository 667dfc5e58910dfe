/*
 * Fetches the voice prompt audio list from the device through VoicePromptsApi, removes entries and
 * requests playback. Results go to the LiveData the caller passes in, as Resource values.
 * genPlayUrl(MutableLiveData) must succeed first: it reads the supported download modes, picks one
 * into downloadMode, and loads the VoicePromptsBean. removeAudio and transformAudio post a failure
 * at once while downloadMode is null. One Disposable per operation is kept so that onClear can
 * dispose pending requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.network.api.VoicePromptsApi;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRemoveResponse;
import com.dallatia.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class VoicePromptsRepository {

    private final ApiLoginInfo loginInfo;

    /**
     * 录音文件格式：AAC
     */
    private static final String AAC = "aac";

    /**
     * 录音文件格式：MP3
     */
    private static final String MP3 = "mp3";

    /**
     * 录音文件格式：WAV
     */
    private static final String WAV = "wav";

    /**
     * Each field holds only the latest subscription of its operation; onClear disposes whatever is
     * held at that time.
     */
    private Disposable rangeSubscription;

    private Disposable removeSubscription;

    private Disposable playSubscription;

    /**
     * Set to null in onClear, after which any new request receives a null context.
     */
    private Context context;
    private List<String> audioList;
    private VoicePromptsBean voicePromptsBean;
    private VoicePromptsRange downloadRange;
    /**
     * Stays null until a range response with a non-empty mode list has been processed.
     */
    private String downloadMode;

    public VoicePromptsRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    public VoicePromptsBean getVoicePromptsBean() {
        return voicePromptsBean;
    }

    public void onClear() {
        context = null;
        if (null != rangeSubscription && !rangeSubscription.isDisposed()) {
            rangeSubscription.dispose();
        }
        if (null != removeSubscription && !removeSubscription.isDisposed()) {
            removeSubscription.dispose();
        }
        if (null != playSubscription && !playSubscription.isDisposed()) {
            playSubscription.dispose();
        }
    }

    /**
     * Passes selectIndex to the device unchanged. Both the request error and a missing mode post
     * the same "fail" resource.
     */
    public void removeAudio(int selectIndex, MutableLiveData<Resource<List<String>>> audioLiveData) {
        if (downloadMode != null) {
            removeSubscription = VoicePromptsApi.removeAudio(context, loginInfo, selectIndex, downloadMode)
                    .subscribe(response -> {
                        onAudioRemoved(audioLiveData, response);
                    }, error -> {
                        audioLiveData.setValue(Resource.newIdleFail("fail"));
                    });
        }else {
            audioLiveData.setValue(Resource.newIdleFail("fail"));
        }
    }

    /**
     * Posts the doing state first so observers can show progress. flatMap chains the range request
     * into the data request, so data is requested only after a mode has been chosen.
     */
    public void genPlayUrl(MutableLiveData<Resource<List<String>>> audioLiveData) {
        audioLiveData.setValue(Resource.newIdleDoing());

        rangeSubscription = VoicePromptsApi.getVoicePromptsRange(context, loginInfo)
                .flatMap(new Function<BaseResponse<VoicePromptsRange>, Observable<BaseResponse<VoicePromptsBean>>>() {
                    @Override
                    public Observable<BaseResponse<VoicePromptsBean>> apply(@NonNull BaseResponse<VoicePromptsRange> response) throws Exception {
                        // A non-success result or an empty mode list becomes Observable.error,
                        // which reaches the error consumer below and posts "fail".
                        if ("success".equals(response.getResult())) {
                            List<String> downloadModeItem = response.getData().getDownloadMode().getItems();

                            // Stored before the emptiness check because getDownloadMode reads this
                            // field, not the local list.
                            downloadRange = response.getData();
                            if (CollectionUtils.isEmpty(downloadModeItem)) {
                                return Observable.error(new Throwable("DownloadMode is Empty!"));
                            }
                            downloadMode = getDownloadMode();

                            return VoicePromptsApi.getVoicePromptsData(context, loginInfo, downloadMode);
                        } else {
                            return Observable.error(new Throwable("get range Failed!"));
                        }
                    }
                })
                .subscribe(response -> {
                    onVoicePromptsLoaded(audioLiveData, response);
                }, error -> {
                    audioLiveData.setValue(Resource.newIdleFail("fail"));
                });
    }

    public void transformAudio(int bytesPerSec, String suffix, MutableLiveData<Resource<String>> transformAudioLiveData) {
        if (downloadMode != null) {
            playSubscription = VoicePromptsApi.playAudio(context, loginInfo, bytesPerSec, downloadMode).subscribe(response -> onAudioPlayed(transformAudioLiveData, suffix, response)
                    , error -> {
                        transformAudioLiveData.setValue(Resource.newIdleFail("fail"));
                    });
        }else {
            transformAudioLiveData.setValue(Resource.newIdleFail("fail"));
        }

    }


    /**
     * On success, posts the URL built from the stored bean; otherwise posts "fail".
     */
    private void onAudioPlayed(MutableLiveData<Resource<String>> audioLiveData, String suffix, BaseResponse<?> response) throws Exception {
        audioLiveData.setValue("success".equals(response.getResult()) ?
                Resource.newIdleSucceed(genPlayUrl(suffix)) :
                Resource.newIdleFail("fail"));
    }

    /**
     * Does literal replacement of every "IP", "Port" and "FileName" in the template with the login
     * IP, the port and suffix, then appends "." and the mode, so suffix "rec1" with mode "mp3"
     * ends in "rec1.mp3".
     */
    private String genPlayUrl(String suffix) {
        return downloadMode != null ? voicePromptsBean.getInfo().getUrl()
                .replace("IP", loginInfo.getIp())
                .replace("Port", String.valueOf(loginInfo.getPort()))
                .replace("FileName", suffix) + "." + downloadMode : null;
    }

    /**
     * Prefers AAC, then MP3, then WAV, and otherwise takes the first listed mode. For example,
     * ["wav", "mp3"] gives "mp3" and ["pcm"] gives "pcm".
     */
    private String getDownloadMode() {

        if (downloadRange == null || downloadRange.getDownloadMode() == null || CollectionUtils.isEmpty(downloadRange.getDownloadMode().getItems())) {
            return null;
        }

        if (downloadRange.getDownloadMode().getItems().contains(AAC)) {
            return AAC;
        } else if (downloadRange.getDownloadMode().getItems().contains(MP3)) {
            return MP3;
        } else if (downloadRange.getDownloadMode().getItems().contains(WAV)) {
            return WAV;
        } else {
            return downloadRange.getDownloadMode().getItems().get(0);
        }
    }

    /**
     * On success, caches the list returned by the device in audioList and publishes it.
     */
    private void onAudioRemoved(MutableLiveData<Resource<List<String>>> audioLiveData, BaseResponse<VoicePromptsRemoveResponse> response) throws Exception {
        audioLiveData.setValue("success".equals(response.getResult()) ?
                Resource.newIdleSucceed(audioList = response.getData().getAudioList()) :
                Resource.newIdleFail("fail"));
    }

    /**
     * voicePromptsBean is replaced only on success, so a failed reload keeps the earlier bean for
     * genPlayUrl(String).
     */
    private void onVoicePromptsLoaded(MutableLiveData<Resource<List<String>>> audioLiveData, BaseResponse<VoicePromptsBean> response) throws Exception {
        Resource<List<String>> resource;
        if ("success".equals(response.getResult())) {
            voicePromptsBean = response.getData();
            resource = Resource.newIdleSucceed(audioList = response.getData().getAudioList());
        } else {
            resource = Resource.newIdleFail("fail");
        }
        audioLiveData.setValue(resource);
    }
}
