package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.network.api.MaintenanceApi;
import com.dallatia.network.response.BaseRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * System > Maintenance > Load Default: one row per parameter group the device offers; the groups switched
 * on are put back to their factory values once the user confirms.
 */
public class LoadDefaultViewModel extends BaseRemoteSettingViewModel<List<String>> {

    private final MutableLiveData<List<MultiItemEntity>> defaultItemList = new MutableLiveData<>(new ArrayList<>());
    /** true once the device took a load-default request */
    private final MutableLiveData<Boolean> loadDefaultResult = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LoadDefaultViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MultiItemEntity>> getDefaultItemList() {
        return defaultItemList;
    }

    public MutableLiveData<Boolean> getLoadDefaultResult() {
        return loadDefaultResult;
    }

    @Override
    public void initData() {
        if (device == null || device.getApiLoginInfo() == null) {
            appearQueryException.setValue(true);
            return;
        }
        loadingEvent.setValue(true);
        compositeDisposable.add(MaintenanceApi.getLoadDefaultRange(appContext, device.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    List<String> groups = groupsOf(isRequestDataSuccess(response.getResult()) ? response.getData() : null);
                    if (groups == null) {
                        appearQueryException.setValue(true);
                        return;
                    }
                    cachedValue = groups;
                    List<MultiItemEntity> items = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        SwitchItem item = new SwitchItem(i, groups.get(i));
                        item.getLabelValue().setValue(false);
                        items.add(item);
                    }
                    defaultItemList.setValue(items);
                }, throwable -> {
                    loadingEvent.setValue(false);
                    appearQueryException.setValue(true);
                }));
    }

    private static List<String> groupsOf(JsonObject range) {
        if (range == null || !range.has("default_type") || !range.get("default_type").isJsonObject()) {
            return null;
        }
        JsonElement items = range.getAsJsonObject("default_type").get("items");
        if (items == null || !items.isJsonArray()) {
            return null;
        }
        List<String> groups = new ArrayList<>();
        for (JsonElement e : items.getAsJsonArray()) {
            groups.add(e.getAsString());
        }
        return groups;
    }

    /** The groups whose rows are switched on. */
    public List<String> getCheckedGroups() {
        List<String> checked = new ArrayList<>();
        List<MultiItemEntity> items = defaultItemList.getValue();
        for (int i = 0; items != null && cachedValue != null && i < items.size(); i++) {
            if (Boolean.TRUE.equals(((SwitchItem) items.get(i)).getLabelValue().getValue())) {
                checked.add(cachedValue.get(i));
            }
        }
        return checked;
    }

    /** Sends the checked groups; the page asked the user first. */
    public void loadDefault() {
        List<String> checked = getCheckedGroups();
        if (checked.isEmpty() || device == null || device.getApiLoginInfo() == null) {
            return;
        }
        JsonArray types = new JsonArray();
        for (String group : checked) {
            types.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("default_type", types);
        BaseRequest<JsonObject> request = new BaseRequest<>();
        request.setVersion("1.0");
        request.setData(data);
        loadingEvent.setValue(true);
        compositeDisposable.add(MaintenanceApi.setLoadDefault(appContext, request, device.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    boolean ok = isRequestDataSuccess(response.getResult());
                    ToastUtils.showShort(ok ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                    loadDefaultResult.setValue(ok);
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    loadDefaultResult.setValue(false);
                }));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
