/*
 * Shows a device's manual alarm outputs as a list of switch rows and sends on/off commands back to
 * the device. On create it resolves the device from the DEVICE_KEY extra and loads rows in one of
 * two ways. New-API devices fetch a name-to-boolean map through AlarmOutApi. Other devices send a
 * getAlarmOutManual JSON query through RSRemoteSetting and parse an AlarmOutBean, falling back to
 * all-off rows built from the device's counts if that fails. Switch taps follow the same split,
 * and while resumed the screen listens on two device observables so pushed state replaces the
 * list. Device and network work runs on Schedulers.io(), and results are applied on the Android
 * main thread.
 */
package com.dallatia.camviewplus.live.manualalarm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ManualAlarmSettingRvAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.common.log.LogUtil;
import com.dallatia.network.api.AlarmOutApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the adapter's item-child click listener, so taps on a row's switch arrive in
 * onItemChildClick.
 */
public class ManualAlarmSettingActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "ManualAlarmSettingActivity";
    private static final String GET_ALARM_OUT_MANUAL = "getAlarmOutManual";
    private static final String SET_ALARM_OUT_MANUAL = "setAlarmOutManual";
    public static final String DEVICE_KEY = "DEVICE_KEY";
    /**
     * Resolved in initData. If no device matches the key it stays null, and no rows are ever
     * loaded.
     */
    private RSDevice rsDevice;

    /**
     * Holds only the subscription from the most recent operate() call. onDestroy disposes it so a
     * pending legacy save result is not delivered to a finished screen. The other subscriptions
     * are not stored.
     */
    private Disposable mDisposable;
    private ManualAlarmSettingRvAdapter mAdapter;

    /**
     * One listener shared by both device observables. It is added in onResume and removed in
     * onPause, and the sender argument tells which observable fired.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A manual alarm report is a JSON object of output name to boolean. Empty text or JSON
            // that fails to parse is ignored, and otherwise the whole list is replaced.
            if (sender.equals(rsDevice.mMsgManualAlarmReport)) {
                String msgManualAlarmReport = rsDevice.mMsgManualAlarmReport.get();
                if (TextUtils.isEmpty(msgManualAlarmReport)) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the generic Map<String, Boolean> type at
                // runtime, so Gson builds Boolean values instead of a raw map.
                Type type = new TypeToken<Map<String, Boolean>>() {
                }.getType();
                Map<String, Boolean> msgMap = null;
                try {
                    msgMap = GsonProvider.getGson().fromJson(msgManualAlarmReport, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                mManualAlarmMap = msgMap;
                List<ManualAlarmItemModel> newApiAlarmOutData = makeNewApiAlarmOutData(msgMap);
                mAdapter.setNewData(newApiAlarmOutData);
            } else if (sender.equals(rsDevice.mAlarmOutObservable)) {
                // A structured AlarmOutState push is turned into rows the same way as the legacy
                // query reply, then diffed against the current list.
                AlarmOutBean.AlarmOutState alarmOutState = rsDevice.mAlarmOutObservable.get();
                if (alarmOutState == null) {
                    return;
                }
                List<ManualAlarmItemModel> manualAlarmItemModels = generateAlarmList(alarmOutState);
                // Both checks use ManualAlarmItemModel.equals, so that method alone decides
                // identity and content. An item that differs is handled by DiffUtil as a removal
                // plus an insertion rather than a change in place.
                mAdapter.setNewDiffData(new BaseQuickDiffCallback<ManualAlarmItemModel>(manualAlarmItemModels) {
                    @Override
                    protected boolean areItemsTheSame(@NonNull ManualAlarmItemModel oldItem, @NonNull ManualAlarmItemModel newItem) {
                        return oldItem.equals(newItem);
                    }

                    @Override
                    protected boolean areContentsTheSame(@NonNull ManualAlarmItemModel oldItem, @NonNull ManualAlarmItemModel newItem) {
                        return oldItem.equals(newItem);
                    }
                });
            }
        }
    };
    /**
     * Full name-to-state map from the new-API fetch. initData's success callback and manual alarm
     * reports assign it, and operateNewApi edits one entry and resends the whole map.
     */
    private Map<String, Boolean> mManualAlarmMap;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manualalarmsetting;
    }

    /**
     * initView must run before initData, because the data callbacks write into mAdapter, which
     * initView creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.alarm_out_switch) {
            if (rsDevice.isNewApi()) {
                SwitchCompat switchCompat = (SwitchCompat) view;
                boolean checked = switchCompat.isChecked();
                operateNewApi(mAdapter.getData().get(position), checked, switchCompat);
            } else {
                mAdapter.getData().get(position).setOpen(!mAdapter.getData().get(position).isOpen());
                operate(mAdapter.getData().get(position), mAdapter.getData().get(position).isOpen(), position);
            }
        }
    }

    /**
     * A backRes above zero shows the back icon and makes it trigger onBackPressed. Zero or a
     * negative value hides the icon. setUpToolBar passes R.drawable.ic_back, so the icon is shown.
     */
    private void changeToolbar(String title, int backRes) {
        ImageView backImg = findViewById(R.id.iv_title_menu);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        int v = View.GONE;
        if (backRes > 0) {
            v = View.VISIBLE;
            backImg.setImageDrawable(getResources().getDrawable(backRes, getTheme()));
            backImg.setOnClickListener(v1 -> onBackClick(v1));
        }
        backImg.setVisibility(v);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Builds {"action":1 or 0,"idx":item idx,"type":item type} and emits true only when
     * setParameterWithJsonBuff returns rs_success. An exception thrown here escapes through
     * Observable.create and reaches the subscriber as an error.
     */
    private void sendManualAlarmSetting(boolean open, ManualAlarmItemModel item, ObservableEmitter<Boolean> emitter) throws Exception {
        JSONObject jsRoot = new JSONObject();
        jsRoot.put("action", open ? 1 : 0);
        jsRoot.put("idx", item.getIdx());
        jsRoot.put("type", item.getType());

        LogUtil.d(TAG, "save: " + jsRoot.toString());

        emitter.onNext(RSRemoteSetting.setParameterWithJsonBuff(
                rsDevice, SET_ALARM_OUT_MANUAL, jsRoot) == RSDefine.RSErrorCode.rs_success);
    }

    /**
     * Local rows come first, then IP rows. Local row i is titled "Local->i+1" with idx = chn and
     * type 0. Each IP State is looked up in the channel list by chn, and every output of that
     * channel gets a row with type = output number, all sharing the State's on/off value. Example:
     * with 4 analog channels, chn 5 with 2 outputs gives "IP CH2->1" and "IP CH2->2", both with
     * idx 5 and types 1 and 2.
     */
    private List<ManualAlarmItemModel> generateAlarmList(AlarmOutBean.AlarmOutState alarmOutState) {
        LogUtil.d(TAG, "generateAlarmList: " + alarmOutState.toString());
        List<AlarmOutBean.State> ipc = alarmOutState.getIpc();
        List<AlarmOutBean.State> local = alarmOutState.getLocal();

        List<ManualAlarmItemModel> items = new ArrayList<>();

        for (int i = 0; i < local.size(); i++) {
            AlarmOutBean.State state = local.get(i);
            String title = String.format("Local->%d", i + 1);
            items.add(new ManualAlarmItemModel(title, state.getChn(), 0, state.getState() == 1));
        }

        for (int i = 0; i < ipc.size(); i++) {
            AlarmOutBean.State state = ipc.get(i);
            RSChannel rsChannel = rsDevice.getChannelList().get(state.getChn());
            // A chn at or above the analog count is renumbered from zero among IP channels, for
            // the title only. idx keeps the raw chn.
            int chnIndex = state.getChn() >= rsDevice.getAnalogChannelNum() ? state.getChn() - rsDevice.getAnalogChannelNum() : state.getChn();
            for (int j = 0; j < rsChannel.getOutPutNum(); j++) {
                String title = String.format("IP CH%d->%d", chnIndex + 1, j + 1);
                items.add(new ManualAlarmItemModel(title, state.getChn(), j + 1, state.getState() == 1));
            }
        }
        return items;
    }

    /**
     * Runs on the main thread after a legacy save. It hides the progress dialog, shows a success
     * or failure toast and rebinds the row at position so its switch matches the model.
     */
    private void onSaveResult(int position, Boolean aBoolean) throws Exception {
        dismissProgressDialog();
        ToastUtils.showShort(aBoolean ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        if (!aBoolean) {
            ManualAlarmItemModel item = mAdapter.getData().get(position);
            item.setOpen(!item.isOpen());
        }
        mAdapter.refreshNotifyItemChanged(position);
    }

    /**
     * Reads the device key, using -1 when the extra is absent. A device that cannot be found
     * leaves the list empty. For new-API devices the map is kept for later saves and its rows are
     * appended. Legacy devices show a progress dialog while querying. On success the list is
     * replaced; on error the count-based all-off rows are appended instead.
     */
    private void initData() {
        long scanTaskKey = getIntent().getLongExtra(DEVICE_KEY, -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(scanTaskKey);
        if (rsDevice != null) {
            if (rsDevice.isNewApi()) {
                ApiLoginInfo apiLoginInfo = rsDevice.getApiLoginInfo();
                AlarmOutApi.getManualAlarmDataMap(this, new EmptyBody(), apiLoginInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseResponse<Map<String, Boolean>>>() {
                            @Override
                            public void accept(BaseResponse<Map<String, Boolean>> mapBaseResponse) throws Exception {
                                // Kept so operateNewApi can resend every output's state, not just
                                // the one that changed.
                                mManualAlarmMap = mapBaseResponse.getData();
                                mAdapter.addData(makeNewApiAlarmOutData(mapBaseResponse.getData()));
                            }
                        }, Throwable::printStackTrace);
            } else {
                queryAlarmOutManual()
                        .subscribe(new Observer<List<ManualAlarmItemModel>>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                showProgressDialog();
                            }

                            @Override
                            public void onNext(@NonNull List<ManualAlarmItemModel> manualAlarmItemModels) {
                                dismissProgressDialog();
                                if (rsDevice != null) {
                                    mAdapter.setNewData(manualAlarmItemModels);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                dismissProgressDialog();
                                if (rsDevice != null) {
                                    // Fallback when the query or the parse fails: rows built from
                                    // device counts, all shown as off.
                                    mAdapter.addData(makeAlarmOutData());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Sets up the status bar, the toolbar and a vertical list with dividers, and creates the
     * adapter that every load path fills.
     */
    private void initView() {
        RecyclerView mRv = findViewById(R.id.rv_manual_alarm);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        mAdapter = new ManualAlarmSettingRvAdapter(R.layout.item_manual_alarm);
        mAdapter.setOnItemChildClickListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Sends {"data":{},"msgType":"getAlarmOutManual"} through RSRemoteSetting.getParameter. An
     * empty reply or the literal "err" is signalled as an error, which leads initData to the
     * count-based fallback. Otherwise the raw JSON text is emitted for parsing.
     */
    private void queryAlarmOutRemote(ObservableEmitter<? super String> emitter) throws Exception {
        JSONObject jsManualAlarmTitles = new JSONObject();
        jsManualAlarmTitles.put("data", new JSONObject());
        jsManualAlarmTitles.put("msgType", GET_ALARM_OUT_MANUAL);
        String parameter = RSRemoteSetting.getParameter(rsDevice, 429, 900, jsManualAlarmTitles.toString());
        if ("".equals(parameter) || "err".equals(parameter)) {
            emitter.onError(new Throwable("query data failed!"));
            return;
        }
        emitter.onNext(parameter);
    }

    /**
     * Rows are built only when the reply parses and contains both data and AlarmOutState. They are
     * wrapped in a single-item Observable for flatMap.
     */
    private ObservableSource<List<ManualAlarmItemModel>> parseAlarmOutResponse(String value) throws Exception {
        LogUtil.d(TAG, "queryAlarmOut: " + value);
        AlarmOutBean alarmOutBean = JsonUtils.fromJson(value, AlarmOutBean.class);
        if (alarmOutBean != null) {
            AlarmOutBean.Data data = alarmOutBean.getData();
            if (data != null && data.getAlarmOutState() != null) {
                return io.reactivex.Observable.just(generateAlarmList(data.getAlarmOutState()));
            }
        }
        return null;
    }

    /**
     * Builds all-off rows from device counts alone. getAlarmOutNum local rows come first, each
     * using its index as idx. Then, for each IP channel number i from the analog count up to the
     * channel count, with j counting IP channels from zero, one row is added per output. Channels
     * that are not found are skipped. Example: 4 analog and 6 total channels give rows titled "IP
     * CH1->k" for channel 4 and "IP CH2->k" for channel 5.
     */
    private List<ManualAlarmItemModel> makeAlarmOutData() {
        List<ManualAlarmItemModel> items = new ArrayList<>();
        for (int i = 0; i < rsDevice.getAlarmOutNum(); i++) {
            String title = String.format("Local->%d", i + 1);
            items.add(new ManualAlarmItemModel(title, i, 0, false));
        }
        for (int i = rsDevice.getAnalogChannelNum(), j = 0; i < rsDevice.getChannelNum(); i++, j++) {
            RSChannel channelByNo = rsDevice.getChannelByNo(i);
            if (channelByNo != null) {
                for (int k = 0; k < channelByNo.getOutPutNum(); k++) {
                    String title = String.format("IP CH%d->%d", j + 1, k + 1);
                    items.add(new ManualAlarmItemModel(title, i, k + 1, false));
                }
            }
        }
        return items;
    }

    /**
     * One row per map entry, in the map's iteration order. Each row's title is the map key, idx is
     * a running index from 0 and type is always 1. The title is the key that operateNewApi writes
     * back into mManualAlarmMap.
     */
    private List<ManualAlarmItemModel> makeNewApiAlarmOutData(Map<String, Boolean> stateMap) {
        List<ManualAlarmItemModel> items = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, Boolean> entry : stateMap.entrySet()) {
            items.add(new ManualAlarmItemModel(entry.getKey(), index, 1, entry.getValue()));
            index++;
        }
        return items;
    }

    /**
     * Shows the progress dialog, then runs the save on Schedulers.io(). Assigning mDisposable
     * replaces any earlier save, so only the latest one is disposed in onDestroy.
     */
    private void operate(ManualAlarmItemModel alarmItem, boolean open, int position) {
        showProgressDialog();
        mDisposable = io.reactivex.Observable.<Boolean>create(rsRemoteObservableEmitter -> sendManualAlarmSetting(open, alarmItem, rsRemoteObservableEmitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onSaveResult(position, aBoolean));
    }

    /**
     * Stores the requested state under the row's title, then posts every map entry as
     * {"version":"1.0","data":{name:bool,...}}. On reply the switch keeps the requested state on
     * success and is set back on failure. Example: turning a switch on with a failed reply shows
     * the open-failure toast and calls setChecked(false).
     */
    private void operateNewApi(ManualAlarmItemModel alarmItem, boolean checked, SwitchCompat switchCompat) {
        JSONObject jsRoot = new JSONObject();
        JSONObject jsData = new JSONObject();
        if (mManualAlarmMap == null) {
            switchCompat.setChecked(!checked);
            return;
        }
        mManualAlarmMap.put(alarmItem.getTitle(), checked);
        try {
            for (Map.Entry<String, Boolean> entry : mManualAlarmMap.entrySet()) {
                jsData.put(entry.getKey(), entry.getValue());
            }
            jsRoot.put("version", "1.0");
            jsRoot.put("data", jsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        AlarmOutApi.setManualAlarmData(this, jsRoot.toString(), rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<EmptyBody>>() {
                    @Override
                    public void accept(BaseResponse<EmptyBody> resp) throws Exception {
                        dismissProgressDialog();
                        boolean success = "success".equals(resp.getResult());
                        if (!success) {
                            mManualAlarmMap.put(alarmItem.getTitle(), !checked);
                        }
                        if (checked) {
                            ToastUtils.showShort(success ? R.string.LIVE_MANUAL_ALARM_OPEN_SUCCESS : R.string.LIVE_MANUAL_ALARM_OPEN_FAILURE);
                            switchCompat.setChecked(success);
                        } else {
                            ToastUtils.showShort(success ? R.string.LIVE_MANUAL_ALARM_COLSE_SUCCES : R.string.LIVE_MANUAL_ALARM_COLSE_FAILURE);
                            switchCompat.setChecked(!success);
                        }
                    }
                }, throwable -> {
                    dismissProgressDialog();
                    mManualAlarmMap.put(alarmItem.getTitle(), !checked);
                    ToastUtils.showShort(checked ? R.string.LIVE_MANUAL_ALARM_OPEN_FAILURE : R.string.LIVE_MANUAL_ALARM_COLSE_FAILURE);
                    switchCompat.setChecked(!checked);
                });
    }

    /**
     * A cold pipeline: nothing is sent until initData subscribes. The query and the parse both run
     * on Schedulers.io(), and the resulting rows are delivered on the main thread.
     */
    private io.reactivex.Observable<List<ManualAlarmItemModel>> queryAlarmOutManual() {
        return io.reactivex.Observable.<String>create(rsRemoteObservableEmitter -> queryAlarmOutRemote(rsRemoteObservableEmitter))
                .flatMap(value -> parseAlarmOutResponse(value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hides the action bar's own title and home button so that only the layout's tv_title text and
     * back icon are shown.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setHomeButtonEnabled(false);
        }
        changeToolbar(getString(R.string.LIVE_MANUAL_ALARM_TITLE), R.drawable.ic_back);
    }

    /**
     * Removing both callbacks here, paired with adding them in onResume, means pushed state
     * updates the list only while the screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (rsDevice == null) {
            return;
        }
        rsDevice.mMsgManualAlarmReport.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rsDevice == null) {
            return;
        }
        rsDevice.mMsgManualAlarmReport.addOnPropertyChangedCallback(onPropertyChangedCallback);
        rsDevice.mAlarmOutObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }
}
