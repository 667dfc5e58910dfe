package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel;
import com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The wireless channel switch page of an older (SDK) device. The device answers the page's get
 * message with one entry per setting, each in the option/value/select form the wireless camera
 * page also reads ({"option":[labels],"value":[values],"select":value}). Each entry becomes a group
 * row showing the chosen option, its options the rows below it (one may be chosen). Save sends the
 * chosen values back; the activity follows loading through the ActionEvents posted on EventBus.
 */
public class WirelessChannelSwitchViewModel implements AsyncJsonCallback {
    private static final String MSG_GET = "getWirelessChannelSwitch";
    private static final String MSG_SET = "setWirelessChannelSwitch";

    private final Context context;
    private final RSDevice device;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<GroupItemViewModel> levelZeroItems = new ArrayList<>();
    public final RemoteSettingExpandableAdapter<GroupItemViewModel> adapter;
    /** the page as last loaded or saved */
    private JSONObject savedData;

    public WirelessChannelSwitchViewModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        adapter = new RemoteSettingExpandableAdapter<>(R.layout.layout_wireless_channel_switch_level_0,
                R.layout.layout_wireless_channel_switch_level_1, levelZeroItems);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Object item = quickAdapter.getItem(position);
            if (item instanceof GroupItemViewModel) {
                if (((GroupItemViewModel) item).isExpanded()) {
                    adapter.collapse(position, false);
                } else {
                    adapter.expand(position, true);
                }
            }
        });
    }

    public void onResume() {
        if (savedData == null) {
            refresh();
        }
    }

    public void refresh() {
        send(MSG_GET, null);
    }

    public boolean checkDataChanged() {
        if (savedData == null) {
            return false;
        }
        for (GroupItemViewModel group : levelZeroItems) {
            JSONObject entry = savedData.optJSONObject(group.title.get());
            if (entry != null && entry.opt("select") != null && !entry.opt("select").equals(selectedValue(group))) {
                return true;
            }
        }
        return false;
    }

    public void doSave() {
        if (savedData == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            for (GroupItemViewModel group : levelZeroItems) {
                JSONObject entry = new JSONObject();
                entry.put("select", selectedValue(group));
                data.put(group.title.get(), entry);
            }
            send(MSG_SET, data);
        } catch (JSONException e) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    private void send(String msgType, JSONObject data) {
        try {
            JSONObject json = new JSONObject();
            json.put("msgType", msgType);
            if (data != null) {
                json.put("data", data);
            }
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            if (RSRemoteSetting.asyncSetJson(device, json.toString(), this) < 0) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            }
        } catch (JSONException e) {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
        }
    }

    @Override
    public void async_set_json_callback(String result) {
        // the SDK answers on its own thread; the rows and events belong to the main thread
        mainHandler.post(() -> parseResult(result));
    }

    private void parseResult(String result) {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            JSONObject data = json.optJSONObject("data");
            if (MSG_GET.equals(json.optString("msgType")) && data != null) {
                savedData = data;
                buildItems(data);
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
            } else if (MSG_SET.equals(json.optString("msgType"))) {
                if (data != null && "success".equals(data.optString("result"))) {
                    for (GroupItemViewModel group : levelZeroItems) {
                        JSONObject entry = savedData.optJSONObject(group.title.get());
                        if (entry != null) entry.put("select", selectedValue(group));
                    }
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }
        } catch (JSONException e) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    private void buildItems(JSONObject data) throws JSONException {
        levelZeroItems.clear();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject entry = data.optJSONObject(key);
            JSONArray options = entry == null ? null : entry.optJSONArray("option");
            JSONArray values = entry == null ? null : entry.optJSONArray("value");
            if (options == null || values == null || options.length() != values.length()) {
                continue;
            }
            GroupItemViewModel group = new GroupItemViewModel();
            group.title.set(key);
            for (int i = 0; i < options.length(); i++) {
                ChildItemViewModel child = new ChildItemViewModel();
                child.title.set(options.getString(i));
                child.setTypeValue(values.getInt(i));
                child.setLevel0ItemViewModel(group);
                if (values.getInt(i) == entry.optInt("select", -1)) {
                    child.checked.set(true);
                    group.selectedChannel.set(options.getString(i));
                }
                group.addSubItem(child);
            }
            levelZeroItems.add(group);
        }
        adapter.setNewData(levelZeroItems);
    }

    private static Object selectedValue(GroupItemViewModel group) {
        if (group.getSubItems() != null) {
            for (ChildItemViewModel child : group.getSubItems()) {
                if (child.checked.get()) {
                    return child.getTypeValue();
                }
            }
        }
        return -1;
    }
}
