/*
 * Thin view model that forwards loading, editing, change detection, copying and saving to a
 * BaseSettingRepository. It passes its own LiveData along, so the repository publishes the item
 * list, the save result and the save-enabled flag that the UI observes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.EmptyBody;

import java.util.List;

public abstract class BaseSettingViewModel<R, D> extends LifecycleViewModel {
    protected final MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList = new MutableLiveData<>();

    protected final MutableLiveData<Resource<EmptyBody>> saveLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);

    /**
     * setRepository must be called before any other method here, because each one dereferences
     * this field without a null check.
     */
    private BaseSettingRepository<R, D> repository;


    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    public void copy(String data, List<String> params) {
        repository.copy(data, params, settingList);
    }

    public BaseSettingRepository<R, D> getRepository() {
        return repository;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnabled;
    }

    public LiveData<Resource<EmptyBody>> getSaveLiveData() {
        return saveLiveData;
    }

    public LiveData<Resource<List<BaseSettingItem<?>>>> getSettingList() {
        return settingList;
    }

    public void loadData() {
        // The list is first set to the idle-doing Resource, so observers receive that state before
        // the repository publishes its result into the same LiveData.
        settingList.setValue(Resource.newIdleDoing());
        repository.loadData(settingList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Lets the repository release whatever it holds once the view model is cleared.
        repository.clear();
    }

    public void saveData() {
        repository.saveData(saveLiveData);
    }

    public void setItemData(int position, Object data) {
        repository.setItemData(position, data, settingList, saveEnabled);
    }

    public void setRepository(BaseSettingRepository<R, D> repository) {
        this.repository = repository;
    }

}
