package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Loads a page's range and config from the device, builds the setting rows, keeps the edits and saves them.
 * R: the page range, D: the page config ({@link #originalConfig} is its copy as last loaded/saved).
 */
public abstract class BaseSettingRepository<R, D> {
    protected final Context context;
    protected final RSDevice device;
    protected R range;
    protected D config;
    protected D originalConfig;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseSettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    public boolean checkDataChange() {
        if (config != null && originalConfig != null) {
            return !config.equals(originalConfig);
        }
        return false;
    }

    public abstract void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList);

    public abstract void saveData(MutableLiveData<Resource<EmptyBody>> saveLiveData);

    public abstract void setItemData(int id, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList, MutableLiveData<Boolean> saveEnabled);

    protected abstract List<BaseSettingItem<?>> genSettingItems();

    public abstract void copy(String source, List<String> targets, MutableLiveData<Resource<List<BaseSettingItem<?>>>> settingList);

    public void clear() {
        disposables.clear();
    }
}
