/*
 * Holds the live-setting screen's state as three LiveData streams and hands all work to a
 * LiveSettingRepository, passing it the LiveData it should publish into. setRepository must be
 * called before any other method, because each one dereferences the repository.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.EmptyBody;

import java.util.List;

public class LiveSettingViewModel extends LifecycleViewModel {

    private final MutableLiveData<Resource<List<BaseSettingItem>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<Resource<EmptyBody>> saveLiveData = new MutableLiveData<>();
    /**
     * Starts as true; setItemData gives it to the repository, and the activity's title reads it
     * through getSaveEnable.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    private LiveSettingRepository repository;

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public LiveSettingRepository getRepository() {
        return repository;
    }

    public void setRepository(LiveSettingRepository repository) {
        this.repository = repository;
    }

    public void copy(String current, List<String> targets) {
        repository.copy(current, targets, settingList);
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public LiveData<Resource<EmptyBody>> getSaveLiveData() {
        return saveLiveData;
    }

    public LiveData<Resource<List<BaseSettingItem>>> getSettingList() {
        return settingList;
    }

    public void loadData() {
        // A fresh resource is set before the repository reports, so observers see a reload start;
        // the activity shows progress for any unfinished resource.
        settingList.setValue(Resource.<List<BaseSettingItem>>newIdleDoing());
        repository.loadData(settingList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository is cleared together with the view model.
        repository.clear();
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int id, Object data) {
        repository.setItemData(id, data, settingList, saveEnable);
    }
}
