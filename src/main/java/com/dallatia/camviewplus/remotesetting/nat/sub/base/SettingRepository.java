/*
 * Abstract base for one remote-setting page's data source, kept per device with an Android
 * context. A subclass loads the page into a config object and two data snapshots, and publishes
 * the rows from `genSettingItems` through the LiveData passed to `loadData`. It applies per-row
 * edits in `setItemData`, copies settings from JSON to selected targets in `copy`, and writes back
 * in `saveData`. `checkDataChange` compares the two snapshots, and `clear` ends every Rx
 * subscription the subclass added to `disposables`.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class SettingRepository<R, D> {
    protected final Context context;
    protected final RSDevice device;
    /**
     * `originalData` holds the snapshot as loaded and `currentData` the edited one;
     * `checkDataChange` relies on both being set by the subclass.
     */
    protected R config;
    protected D originalData;
    protected D currentData;

    protected CompositeDisposable disposables = new CompositeDisposable();

    public SettingRepository(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }


    /**
     * Reports a change only when both snapshots exist and `D.equals` says they differ. If either
     * is still null, for example before the first load finishes, it answers false.
     */
    public boolean checkDataChange() {
        if (currentData != null && originalData != null) {
            return !currentData.equals(originalData);
        }
        return false;
    }


    public abstract void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> baseSettingItem);

    public abstract void saveData(MutableLiveData<Resource<EmptyBody>> body);

    public abstract void setItemData(int index, Object data, MutableLiveData<Resource<List<BaseSettingItem<?>>>> baseSettingItem, MutableLiveData<Boolean> selectAllChecked);

    protected abstract List<BaseSettingItem<?>> genSettingItems();

    /**
     * After `dispose`, the composite stays disposed, and anything later added to it is disposed at
     * once; call this only when the repository is finished.
     */
    public void clear(){
        disposables.dispose();
    }

    public abstract void copy(String copyJson,List<String> select, MutableLiveData<Resource<List<BaseSettingItem<?>>>> result);
}
