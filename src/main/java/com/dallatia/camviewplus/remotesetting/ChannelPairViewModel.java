/*
 * Backs a channel pairing detail screen: it loads and saves a channel's name and post-recording
 * option, and pairs or unpairs the channel. There are two device paths. New-API devices call
 * ChannelPairingApi through Rx and learn the pairing outcome from channel.pairStateObservable.
 * Other devices send JSON messages through RSRemoteSetting, with replies arriving at
 * async_set_json_callback and then parseResult, and use a remote test call whose reply arrives at
 * remoteTestCallback. Pairing runs a countdown; each tick and the final result are posted on
 * EventBus as PairEvent, and the progress bar is shown and hidden through ActionEvent. onResume
 * starts the data load, and onDestroy removes the observer that the constructor registers.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteTest;
import com.dallatia.camviewplus.live.pair.PairEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel;
import com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.api.ChannelPairingApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.PairRequestBean;
import com.dallatia.network.dallatia.bean.PairResponseBean;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelPairViewModel
        implements AsyncJsonCallback, RemoteTestCallback, CountdownTimer.CountdownListener {
    /**
     * Countdown length handed to CountdownTimer when a pair request starts.
     */
    private final int PAIR_TIMEOUT_SECONDS = 30;
    /**
     * Status codes passed to stopPair. The values 0, 3 and 4, plus the literal 2 handled in
     * stopPair, match the ErrorCode values in the remote test reply, so that code can be passed
     * straight through.
     */
    private final int PAIR_STATUS_SUCCESS = 0;
    private final int PAIR_STATUS_PENDING = 1;
    private final int PAIR_STATUS_IDLE = PAIR_STATUS_SUCCESS;
    private final int PAIR_STATUS_TIMEOUT = -1;
    private final int PAIR_STATUS_FAILED = -2;
    private final int PAIR_STATUS_BUSY = 3;
    private final int PAIR_STATUS_WIFI_MODE = 4;
    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> firmwareVersion = new ObservableField<>("");
    public final ObservableBoolean showPostRecording = new ObservableBoolean(true);
    public final ObservableBoolean isPaired = new ObservableBoolean(false);
    /**
     * Backing list of the expandable adapter. initData clears and refills this same list, so the
     * adapter keeps its reference to it.
     */
    public List<GroupItemViewModel> levelZeroItems = new ArrayList<>();
    public List<Integer> optionValues = new ArrayList<>();
    public RemoteSettingExpandableAdapter adapter;
    /**
     * Parts of the last getwifiCameraInfo reply. They are kept so doSave can edit them and send
     * the whole object back.
     */
    private JSONObject channelInfo;
    private JSONObject wifiInfo;
    private JSONArray channelArray;
    private JSONArray valueArray;
    private JSONArray optionArray;
    private JSONObject postRecordingInfo;
    private GroupItemViewModel postRecordingItem;
    /**
     * Maps each device option value to its display label. For example, value 10 with option 10
     * becomes "10s".
     */
    private final SparseArray<String> optionLabels = new SparseArray<>();
    /**
     * Holds -1 until a select is read from the device. getPostRecordingValue also returns -1 when
     * nothing is checked.
     */
    private int postRecordingSelect = -1;
    /**
     * Name the screen was loaded or last saved with. checkDataChanged compares against it.
     */
    private String savedChannelName = "";
    private Disposable remoteTestDisposable;
    private RSChannel channel;
    private Context context;

    /**
     * Set when a new-API pair response reports the device is busy, so a later "Timeout" state is
     * ignored and no second toast appears.
     */
    private boolean deviceBusy = false;

    private Observable.OnPropertyChangedCallback propertyChangedCallback;

    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener =
            new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a tap on the level-0 parent view of a group row toggles it. Taps on
                    // child rows are ignored here.
                    Object item = adapter.getItem(position);
                    if (view.getId() == R.id.cl_level0_parent && item instanceof GroupItemViewModel) {
                        GroupItemViewModel level0ItemViewModel = ((GroupItemViewModel) item);
                        boolean isExpand = level0ItemViewModel.isExpanded();
                        // A position of -1 means the row is no longer in the adapter, so no expand
                        // or collapse is attempted.
                        if (position == -1) {
                            return;
                        }

                        // Collapses without animation and expands with animation, so each tap
                        // flips the current state.
                        if (isExpand) {
                            ChannelPairViewModel.this.adapter.collapse(position, false);
                        } else {
                            ChannelPairViewModel.this.adapter.expand(position, true);
                        }
                    }
                }
            };

    /**
     * The channel must be non-null, because getModel is called before the null check in
     * initViewConfig. Both name fields start from the model, so an unchanged name does not count
     * as a change. The adapter is built first so the list exists before any data arrives.
     */
    public ChannelPairViewModel(Context context, RSChannel channel) {
        this.context = context;
        this.channel = channel;
        channelName.set(channel.getModel().getChannelName());
        savedChannelName = channel.getModel().getChannelName();
        initExpandAdapter();
        initViewConfig();
    }

    private void initExpandAdapter() {
        adapter = new RemoteSettingExpandableAdapter<>(
                R.layout.layout_pair_channel_level_0,
                R.layout.layout_pair_channel_level_1,
                levelZeroItems);

        //设置动画
        adapter.openLoadAnimation(RemoteSettingExpandableAdapter.ALPHAIN);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the initial isPaired and showPostRecording values and subscribes to pair state changes.
     * Only station devices can show the post-recording option.
     */
    private void initViewConfig() {
        if (channel == null) {
            return;
        }

        // Forwards pair state changes to updateApiPairState. updateApiPairState acts only for
        // new-API devices.
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (channel == null) {
                    return;
                }
                if (observable == channel.pairStateObservable) {
                    updateApiPairState(channel.pairStateObservable.get());
                }
            }
        };

        channel.pairStateObservable.addOnPropertyChangedCallback(propertyChangedCallback);

        if (channel.getmDevice().isStationDevice()) {
            // A station channel counts as paired when it is not flagged unpaired and its status is
            // not 1. For example, an unflagged channel with status 0 shows both the post-recording
            // item and the paired state.
            if (!channel.isStationDeviceChannelUnPair.get() && channel.getChannelStatus() != 1) {
                showPostRecording.set(true);
                isPaired.set(true);
            } else {
                showPostRecording.set(false);
                isPaired.set(false);
            }
        } else {
            // Non-station devices never show post-recording. Old-API ones start unpaired here, and
            // onPairClick uses checkIsPair for them instead.
            if (channel.getmDevice().isNewApi()) {
                isPaired.set(checkIsPair());
            } else {
                isPaired.set(false);
            }
            showPostRecording.set(false);
        }
    }


    /**
     * Treats a channel as paired if it is online, or if it supports long power supply and its
     * status is 0, 2 or 3. For example, an offline long-power channel with status 2 gives true,
     * and the same channel with status 1 gives false.
     */
    private boolean checkIsPair() {
        boolean isPair = channel.isOnline.get() || (channel.isSupportLongPowerSupply() && (channel.getChannelStatus() == 0 || channel.getChannelStatus() == 2 || channel.getChannelStatus() == 3));
        return isPair;
    }

    /**
     * Builds one group with one child per option, in ascending key order as SparseArray keeps
     * them. The child whose key equals postRecordingSelect is checked and its label becomes the
     * group's shown selection. If no key matches, nothing is checked.
     */
    private void addPostRecordingItem() {
        postRecordingItem = new GroupItemViewModel();
        postRecordingItem.title.set(StringUtils.getString(R.string.BASESTATION_CHANNEL_PAIR_POSTRECORDING));
        for (int i = 0; i < optionLabels.size(); i++) {
            int key = optionLabels.keyAt(i);
            String label = optionLabels.get(key);
            ChildItemViewModel childItemViewModel = new ChildItemViewModel();
            childItemViewModel.title.set(label);
            if (postRecordingSelect == key) {
                postRecordingItem.selectedChannel.set(label);
                childItemViewModel.checked.set(true);
            }
            childItemViewModel.setLevel0ItemViewModel(postRecordingItem);
            postRecordingItem.addSubItem(childItemViewModel);
        }
        levelZeroItems.add(postRecordingItem);
    }

    /**
     * Clearing first keeps a repeated load from adding a second post-recording group.
     */
    private void initData() {
        levelZeroItems.clear();
        if (showPostRecording.get()) {
            addPostRecordingItem();
        }
    }


    /**
     * Pairs value[i] with option[i] into optionLabels. If the two arrays differ in length, the
     * previous labels are kept unchanged.
     */
    private void convertOptionData() throws JSONException {
        if (NullCheckUtils.isNull(optionArray)) {
            return;
        }

        if (valueArray.length() == optionArray.length()) {
            optionLabels.clear();
            for (int i = 0; i < valueArray.length(); i++) {
                String label;
                // String options are used as they are. Other values get an "s" suffix, so 30
                // becomes "30s".
                if (optionArray.get(i) instanceof String) {
                    label = optionArray.get(i).toString();
                } else {
                    label = optionArray.get(i) + "s";
                }
                // A repeated value overwrites the earlier label for that key.
                optionLabels.put(valueArray.getInt(i), label);
            }
        }
    }

    /**
     * The name must be non-null. It reports a change if the name differs from the last saved one
     * or the checked option differs from the saved select.
     */
    public boolean checkDataChanged(String name) {
        boolean isChanged = !name.equals(savedChannelName) || (postRecordingSelect != getPostRecordingValue());
        return isChanged;
    }

    /**
     * Finds the value by reverse lookup: it takes the first checked child and searches for the
     * first key whose label equals that child's title. It returns -1 when there is no
     * post-recording item, no child is checked, or no label matches.
     */
    public int getPostRecordingValue() {
        if (postRecordingItem != null && !CollectionUtils.isEmpty(postRecordingItem.getSubItems())) {
            for (int i = 0; i < postRecordingItem.getSubItems().size(); i++) {
                ChildItemViewModel childItem = postRecordingItem.getSubItem(i);
                if (childItem.checked.get()) {
                    for (int j = 0; j < optionLabels.size(); j++) {
                        int key = optionLabels.keyAt(j);
                        if (optionLabels.get(key).equals(childItem.title.get())) {
                            return key;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public void onResume() {
        // Only old-API devices fetch settings here. The progress bar shown now is hidden in
        // parseResult once the reply arrives.
        if (!channel.getmDevice().isNewApi()) {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            try {
                getWifiCameraInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        // Must run before the view model is dropped, otherwise the channel keeps a callback that
        // refers to this object.
        channel.pairStateObservable.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    /**
     * Asks the device for its camera info. The reply comes back through async_set_json_callback
     * into parseResult.
     */
    public void getWifiCameraInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        jsonObject.put("msgType", "getwifiCameraInfo");
        RSRemoteSetting.asyncSetJson(channel.getmDevice(), jsonObject.toString(), this);
    }

    /**
     * Dispatches each device reply on its msgType. An empty result, or a missing or empty msgType,
     * is ignored. A JSON error is printed and the reply is dropped.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                String msgType = jsonObject.optString("msgType");
                if (!"".equals(msgType)) {
                    wifiInfo = jsonObject.optJSONObject("data");
                    if ("getwifiCameraInfo".equals(msgType)) {
                        channelArray = wifiInfo.optJSONArray("Channel");
                        if (NullCheckUtils.isNotNull(channelArray)) {
                            // The channel's entry is picked by using its channel number as an
                            // index into the Channel array.
                            channelInfo = (JSONObject) channelArray.get(channel.getModel().getChannelNO());
                            firmwareVersion.set(channelInfo.optString("Version"));
                            postRecordingInfo = channelInfo.optJSONObject("PostRecording");
                            if (NullCheckUtils.isNotNull(postRecordingInfo)) {
                                optionArray = postRecordingInfo.optJSONArray("option");
                                valueArray = postRecordingInfo.optJSONArray("value");
                                postRecordingSelect = postRecordingInfo.optInt("select");
                            }
                        }
                        // Runs even when there is no Channel array. convertOptionData then returns
                        // early because optionArray is still null, and initData still rebuilds the
                        // list.
                        convertOptionData();
                        initData();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    } else if ("setwifiCameraInfo".equals(msgType)) {
                        String status = wifiInfo.optString("result");
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        if ("success".equals(status)) {
                            // After a successful save, the shown name is refreshed from the
                            // channel model.
                            channelName.set(channel.getModel().getChannelName());
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        }
                    } else if ("setChannelUnpair".equals(msgType)) {
                        String status = wifiInfo.optString("result");
                        if ("success".equals(status)) {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                            // A successful unpair closes the detail screen.
                            ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                        } else {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                        }
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between a toast, the unpair dialog and the pair dialog. For old-API station devices,
     * an online channel is already paired, and an offline one not flagged unpaired gets the unpair
     * offer. Old-API non-station devices use checkIsPair. New-API devices use isPaired. Every
     * other case falls through to pairing.
     */
    public void onPairClick() {

        if (!channel.getmDevice().isNewApi()) {
            if (channel.getmDevice().isStationDevice()) {
                if (channel.isOnline.get()) {
                    ToastUtils.showShort(R.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
                    return;
                } else if (!channel.isStationDeviceChannelUnPair.get()) {
                    showUnPairDialog();
                    return;
                }
            } else {
                if (checkIsPair()) {
                    ToastUtils.showShort(R.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
                    return;
                }
            }
        } else {
            if (isPaired.get()) {
                showUnPairDialog();
                return;
            }
        }
        showPairDialog();
    }

    /**
     * On confirm, unPair sends the request and then the progress bar is shown. The bar is hidden
     * by the unPair callbacks or by parseResult.
     */
    private void showUnPairDialog() {
        CustomDialog.MessageDialogBuilder pairDialogBuilder = new CustomDialog.MessageDialogBuilder(context);
        pairDialogBuilder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(PAIR_STATUS_SUCCESS, R.string.IDS_CONFIRM, PAIR_STATUS_SUCCESS, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
                    }
                }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int action) {
                dialog.dismiss();
            }
        });
        pairDialogBuilder.show();
    }

    /**
     * The dialog cannot be cancelled and has only a confirm action, so once shown it ends by
     * starting a pair.
     */
    private void showPairDialog() {
        CustomDialog.MessageDialogBuilder pairDialogBuilder = new CustomDialog.MessageDialogBuilder(context,1);
        pairDialogBuilder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(PAIR_STATUS_SUCCESS, R.string.IDS_CONFIRM, PAIR_STATUS_SUCCESS, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        try {
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        pairDialogBuilder.show();
    }

    /**
     * Maps the pair state text to a status and ends the countdown through stopPair. Any text not
     * listed counts as failed. For example, "Device is busy" sets isPaired to false and leads to
     * the busy toast.
     */
    private void updateApiPairState(String pairState) {
        if (channel.getmDevice().isNewApi()) {
            int status = PAIR_STATUS_SUCCESS;
            if ("Pair success".equals(pairState)) {
                isPaired.set(true);
            } else if ("Pair fail".equals(pairState)) {
                isPaired.set(false);
                status = PAIR_STATUS_FAILED;
            } else if ("Timeout".equals(pairState)) {
                // After a busy response, the timeout state is dropped, leaving the busy toast as
                // the only message and the countdown running.
                if(deviceBusy){
                    return;
                }
                isPaired.set(false);
                status = PAIR_STATUS_TIMEOUT;
            } else if ("Device is busy".equals(pairState)) {
                isPaired.set(false);
                status = PAIR_STATUS_BUSY;
            } else if ("Pair is not supported".equals(pairState)) {
                isPaired.set(false);
                status = PAIR_STATUS_WIFI_MODE;
            } else {
                isPaired.set(false);
                status = PAIR_STATUS_FAILED;
            }
            stopPair(status);
        }
    }

    /**
     * The countdown starts before the request, so a request with no reply still ends when the
     * timer completes. On new-API devices, a reply that is not "failed" changes nothing here; the
     * outcome arrives through pairStateObservable. A request error counts as a failure.
     */
    private void pair() throws JSONException {
        if (channel != null && channel.getModel() != null) {
            startCountDown();
            if (channel.getmDevice().isNewApi()) {
                BaseRequest request = new BaseRequest<>();
                PairRequestBean pairRequestBean = new PairRequestBean();
                pairRequestBean.setChannel(channel.getModel().getChannelNO());
                pairRequestBean.setPairStatus(1);
                request.setData(pairRequestBean);
                ChannelPairingApi.setPairStatus(context, request, channel.getmDevice().getApiLoginInfo())
                        .subscribe((data) -> {
                            handlePairResponse(data);
                        }, (throwable) -> {
                            isPaired.set(false);
                            stopPair(PAIR_STATUS_FAILED);
                        });
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("channel", channel.getModel().getChannelNO());
                // Old-API pairing goes through a remote test with id 422 and the channel number.
                // The reply comes back in remoteTestCallback.
                RemoteTest.remoteTest(channel.getmDevice().getmConnection().getDeviceId(), 422, jsonObject.toString(), ChannelPairViewModel.this);
            }
        }
    }


    /**
     * Unpairing does not use the countdown. New-API devices send pairStatus 0 and handle the reply
     * inline. Old-API devices send setChannelUnpair, whose reply is handled in parseResult.
     */
    private void unPair() throws JSONException {
        if (channel != null && channel.getModel() != null) {
            if (channel.getmDevice().isNewApi()) {
                BaseRequest request = new BaseRequest<>();
                PairRequestBean pairRequestBean = new PairRequestBean();
                pairRequestBean.setChannel(channel.getModel().getChannelNO());
                pairRequestBean.setPairStatus(0);
                request.setData(pairRequestBean);
                ChannelPairingApi.setPairStatus(context, request, channel.getmDevice().getApiLoginInfo())
                        .subscribe((data) -> {
                            if ("success".equals(data.getResult())) {
                                ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                                ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                            } else {
                                ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                            }
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }, (throwable) -> {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        });
            } else {
                JSONObject jsonObject = new JSONObject();
                JSONObject data = new JSONObject();
                data.put("channel", channel.getModel().getChannelNO());
                jsonObject.put("msgType", "setChannelUnpair");
                jsonObject.put("data", data);
                RSRemoteSetting.asyncSetJson(channel.getmDevice(), jsonObject.toString(), this);
            }
        }
    }

    private void startCountDown() {
        CountdownTimer.countdownTimer(PAIR_TIMEOUT_SECONDS, ChannelPairViewModel.this);
    }

    @Override
    public void doNext(long time) {
        sendEvent(2, time + "s");
    }

    @Override
    public void onComplete() {
        // When time runs out, new-API devices post only the end event, with no toast. Old-API
        // devices treat expiry as a failure through stopPair, which shows the failed toast.
        if (channel.getmDevice().isNewApi()) {
            sendEvent(3, null);
        } else {
            stopPair(PAIR_STATUS_FAILED);
        }
    }

    private void handlePairResponse(BaseResponse data) throws Exception {
        // The flag is reset on every response, so a busy state does not outlive the next pair
        // attempt.
        deviceBusy = false;
        if ("failed".equals(data.getResult())) {
            int status = PAIR_STATUS_FAILED;
            // Only a "failed" result is handled. "Device is busy" maps to the busy status, and any
            // other failure maps to the failed status.
            PairResponseBean responseBean = (PairResponseBean) data.getData();
            if ("Device is busy".equals(responseBean.getState())) {
                status = PAIR_STATUS_BUSY;
                deviceBusy = true;
            }
            isPaired.set(false);
            stopPair(status);
        }
    }

    @Override
    public void remoteTestCallback(int remoteTestId, String result) throws JSONException {
        processRemoteTest(remoteTestId, result);
    }

    /**
     * Moves handling to the Android main thread with a one-item Observable, so toasts and events
     * are not raised on the callback thread. A pending earlier subscription is disposed first. Ids
     * other than 422 are ignored.
     */
    private void processRemoteTest(int remoteId, String result) {
        dispose();
        remoteTestDisposable =
                io.reactivex.Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        if (remoteId == 422) {// pair channel
                                            JSONObject jsonObject = new JSONObject(result);
                                            int status = jsonObject.getInt("ErrorCode"); // 0: pair success, 2: pair fail, 3: device busy, 4: wifi mode
                                            // ErrorCode goes straight into stopPair. A code with
                                            // no case there shows nothing, but the countdown is
                                            // still cancelled.
                                            stopPair(status);
                                        }
                                    }
                                });
    }

    private void stopPair(int status) {
        // The countdown is cancelled first so no tick events follow the result. Success posts
        // event 1, and every failure case posts event 3.
        CountdownTimer.cancel();
        switch (status) {
            case PAIR_STATUS_SUCCESS:
                ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
                sendEvent(1, null);
                break;
            case PAIR_STATUS_TIMEOUT:
                ToastUtils.showShort(R.string.ALERT_TIME_OUT);
                sendEvent(3, null);
                break;
            case PAIR_STATUS_BUSY:
                ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
                sendEvent(3, null);
                break;
            // This literal 2 matches the remote test's fail code, so it shares the failed message.
            case 2:
            case PAIR_STATUS_FAILED:
                ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
                sendEvent(3, null);
                break;
            case PAIR_STATUS_WIFI_MODE:
                ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
                sendEvent(3, null);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the shorter PairEvent constructor when there is no message to attach.
     */
    private void sendEvent(int status, Object msg) {
        PairEvent pairEvent;
        if (msg != null) {
            pairEvent = new PairEvent(status, ChannelPairViewModel.this, msg);
        } else {
            pairEvent = new PairEvent(status, ChannelPairViewModel.this);
        }

        EventBus.getDefault().post(pairEvent);
    }

    public void doSave(String nickName) {
        try {
            // The saved baseline is updated before the request is sent, so checkDataChanged
            // reports no change afterwards even if the device rejects the save.
            postRecordingSelect = getPostRecordingValue();
            savedChannelName = nickName;
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            JSONObject mainObject = new JSONObject();
            // Edits the cached channel entry in place and writes it back at the channel's index.
            // The whole wifiInfo object is then sent as the data. If no Channel array was loaded,
            // wifiInfo is sent without these edits.
            if (NullCheckUtils.isNotNull(channelArray)) {
                channelInfo.put("ChnName", nickName);
                if (NullCheckUtils.isNotNull(postRecordingInfo)) {
                    postRecordingInfo.put("select", getPostRecordingValue());
                    channelInfo.put("PostRecording", postRecordingInfo);
                }
                channelArray.put(channel.getModel().getChannelNO(), channelInfo);
                wifiInfo.put("Channel", channelArray);
            }
            mainObject.put("msgType", "setwifiCameraInfo");
            mainObject.put("data", wifiInfo);
            RSRemoteSetting.asyncSetJson(channel.getmDevice(), mainObject.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void dispose() {
        // Clears the reference only after disposing a subscription that is still active.
        if (NullCheckUtils.isNotNull(remoteTestDisposable) && !remoteTestDisposable.isDisposed()) {
            remoteTestDisposable.dispose();
            remoteTestDisposable = null;
        }
    }

    @Override
    public void async_set_json_callback(String result) {
        parseResult(result);
    }

}
