package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.EmptyBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel > PIR page state: the rows and the save result, with the work done by ChannelPirRepository.
 */
public class ChannelPirViewModel extends LifecycleViewModel {
    private final MutableLiveData<Resource<List<BaseSettingItem>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyBody>> saveLiveData = new MutableLiveData<>();
    private ChannelPirRepository repository;

    public void setRepository(ChannelPirRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<List<BaseSettingItem>>> getSettingList() {
        return settingList;
    }

    public LiveData<Resource<EmptyBody>> getSaveLiveData() {
        return saveLiveData;
    }

    public void loadData() {
        repository.loadData(settingList);
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int id, Object data) {
        repository.setItemData(id, data, settingList);
    }

    public void copy(String source, List<String> targets) {
        repository.copy(source, targets, settingList);
    }

    public boolean checkDataChange() {
        return repository != null && repository.checkDataChange();
    }

    public String getCurChannel() {
        return repository.getCurChannel();
    }

    public ArrayList<String> getAllEnableChannel() {
        return repository.getAllEnableChannel();
    }

    public List<Integer> getRegionSetting() {
        return repository.getRegionSetting();
    }

    public int getCurChannelNo() {
        return repository.getCurChannelNo();
    }

    public int getMbCol() {
        return repository.getMbCol();
    }

    public int getMbRow() {
        return repository.getMbRow();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (repository != null) repository.clear();
    }
}
