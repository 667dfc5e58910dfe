/*
 * Exposes the repository's voice prompt results to the UI as read-only LiveData and forwards user
 * actions to it. The repository comes from setRepository, not the constructor. It must be set
 * before the load, remove, transform, channel info and onCleared calls, which all dereference it.
 * onCleared disposes the repository's pending requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;

import java.util.List;

public class VoicePromptsViewModel extends LifecycleViewModel {
    private final MutableLiveData<Resource<List<String>>> audioLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> transformAudioLiveData = new MutableLiveData<>();
    private VoicePromptsRepository repository;

    public VoicePromptsViewModel() {

    }

    public LiveData<Resource<List<String>>> getAudioLiveData() {
        return audioLiveData;
    }

    /**
     * Valid only after loadAudioList has succeeded, since the repository's bean is null until
     * then.
     */
    public List<Integer> getIpcChannelInfo(){
        return repository.getVoicePromptsBean().getInfo().getIpcChannelInfo();
    }

    public LiveData<Resource<String>> getTransformAudioLiveData() {
        return transformAudioLiveData;
    }

    /**
     * Results arrive in audioLiveData, starting with the doing state.
     */
    public void loadAudioList() {
        repository.genPlayUrl(audioLiveData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.onClear();
    }

    public void removeAudio(int index) {
        // Indexes below 1 are dropped without posting any value.
        if (index < 1) return;
        repository.removeAudio(index, audioLiveData);
    }
    public void setRepository(VoicePromptsRepository repository) {
        this.repository = repository;
    }
    /**
     * The playback URL or a failure is posted to transformAudioLiveData.
     */
    public void transformAudioData(int bytesPerSec, String suffix) {
        repository.transformAudio(bytesPerSec, suffix, transformAudioLiveData);
    }
}
