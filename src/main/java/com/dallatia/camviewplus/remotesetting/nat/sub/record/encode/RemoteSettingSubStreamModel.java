/*
 * Loads and saves one device's sub-stream encode settings, mirroring the main-stream model but
 * calling the sub-stream endpoints. A range request runs first and, only after it succeeds, a
 * parameter request; the repository then merges both into resultItems. Every request is capped at
 * 15 seconds, and any error or non-"success" answer sets appearQueryException and ends
 * loadingEvent. Item edits, channel copying, change detection and the save payload are delegated
 * to the StreamSettingRepository given through setRepository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.api.StreamConfigApi;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteSettingSubStreamModel extends BaseRemoteSettingViewModel<StreamResponseBean> {

    /**
     * Only this exact string means success; any other result, including a different letter case,
     * takes the failure branch.
     */
    private static final String RESULT_SUCCESS3 = "success";
    private final MutableLiveData<BaseResponse<EmptyBody>> saveResult = new MutableLiveData<>();
    /**
     * Published by repository.initItemData after both requests succeed; each completed load
     * replaces the whole list seen by observers.
     */
    private MutableLiveData<List<BaseSettingItem>> resultItems = new MutableLiveData<>();
    /**
     * Holds the ranges from the first request until the parameter request returns, so both reach
     * the repository together.
     */
    private StreamRangeBean streamRange;
    private StreamResponseBean streamResponse;
    private StreamSettingRepository repository;
    /**
     * Starts true; RemoteSettingSubStreamFragment sets it false while an edit item shows error
     * text and true once that text is empty.
     */
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);
    public RemoteSettingSubStreamModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // No login info means nothing can be requested, so the method returns without raising
        // loadingEvent.
        if (device.getApiLoginInfo() == null)
            return;
        loadingEvent.setValue(true);
        // The parameter request is started only from onRangeLoaded, so the two calls run in
        // sequence. A reply slower than 15 seconds becomes a timeout error handled by
        // onRangeFailed.
        StreamConfigApi.getSubStreamRange(appContext,device.getApiLoginInfo())
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(this::onRangeLoaded,this::onRangeFailed);
    }

    public void refresh() {
        initData();
    }

    /**
     * Missing result or data, or a result other than "success", stops the load with the error
     * flag; loadingEvent stays true through the parameter request that follows a good range.
     */
    private void onRangeLoaded(BaseResponse<StreamRangeBean> response) throws Exception {
        if (response.getResult() == null || response.getData() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }

        if (!RESULT_SUCCESS3.equals(response.getResult()) || response.getData() == null) {
            appearQueryException.setValue(true);
            loadingEvent.setValue(false);
            return;
        }

        streamRange = response.getData();
        queStreamConfigData();
    }

    private void queStreamConfigData() {
        StreamConfigApi.getSubStreamParam(appContext,device.getApiLoginInfo())
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(this::onParamLoaded,this::onParamFailed);
    }

    /**
     * postValue may be called from any thread; the success handlers instead use setValue, which
     * LiveData permits only on the main thread.
     */
    private void onRangeFailed(Throwable throwable) throws Exception {
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    /**
     * Relies on streamRange from the first step and on a repository already set; every path
     * through this method leaves loadingEvent false.
     */
    private void onParamLoaded(BaseResponse<StreamResponseBean> response) throws Exception {
        if (response.getResult() == null || response.getData() == null) {
            loadingEvent.setValue(false);
            appearQueryException.setValue(true);
            return;
        }

        if (RESULT_SUCCESS3.equals(response.getResult()) && response.getData() != null) {
            streamResponse = response.getData();
            repository.initItemData(streamRange,streamResponse,resultItems);
        } else {
            appearQueryException.setValue(true);
        }
        loadingEvent.setValue(false);
    }

    private void onParamFailed(Throwable throwable) throws Exception {
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    public MutableLiveData<List<BaseSettingItem>> getResultData() {
        return resultItems;
    }

    /**
     * Writes the repository's response data, which holds the edits made through setItemData,
     * rather than the unchanged streamResponse.
     */
    public void saveData() {
        loadingEvent.setValue(true);
        StreamConfigApi.saveSubStreamParam(appContext,device.getApiLoginInfo(),repository.getResponseData())
                .timeout(15L, TimeUnit.SECONDS)
                .subscribe(this::onSaveLoaded,this::onSaveFailed);
    }

    /**
     * The response is published regardless of its result so the fragment can toast success or
     * failure; the repository records the save only on "success", and a null response publishes
     * nothing.
     */
    private void onSaveLoaded(BaseResponse<EmptyBody> response) throws Exception {
        if (response != null) {
            if (RESULT_SUCCESS3.equals(response.getResult())) {
                repository.saveData();
            }
            saveResult.setValue(response);
            loadingEvent.setValue(false);
        }
    }

    /**
     * A transport error or timeout while saving raises the query-error flag, not saveResult.
     */
    private void onSaveFailed(Throwable throwable) throws Exception {
        appearQueryException.postValue(true);
        loadingEvent.postValue(false);
    }

    public LiveData<BaseResponse<EmptyBody>> getSaveLiveData() {
        return saveResult;
    }

    public void copy(String currentChannel, List<String> targetChannels) {
        repository.copy(currentChannel, targetChannels);
    }

    public void setItemData(int itemId, Object data) {
        repository.setItemData(itemId, data);
    }

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public boolean checkSupportCopy() {
        return repository.checkSupportCopy();
    }

    public ArrayList<String> getSupportCopyChannel() {
        return repository.getSupportCopyChannel();
    }

    public String getCurrentChannel() {
        return repository.getCurrentChannel();
    }

    /**
     * onParamLoaded and all delegating methods dereference repository, so it must be set before
     * any of them runs.
     */
    public void setRepository(StreamSettingRepository repository) {
        this.repository = repository;
    }
}
