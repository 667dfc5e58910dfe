/*
 * One channel row of the live page's device list (live_channel_item): a tap plays the channel in
 * the selected cell, a touch-drag drops it on any cell (ClipData "channel" = "deviceKey,channelKey",
 * see LiveGridAdapter.dragEventProcess), the switch turns the channel's alarm output on / off on the device.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.network.api.AlarmOutApi;
import com.dallatia.network.response.EmptyBody;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveChannelViewModel {
    private static final String TAG = "LiveChannelViewModel";
    public final ObservableField<Drawable> textBgResource = new ObservableField<>();
    public final ObservableBoolean showPair = new ObservableBoolean(false);
    public final ObservableInt textColorResource = new ObservableInt(R.color.textColor);
    public final ObservableInt iconResource = new ObservableInt(R.drawable.ic_device_online);
    private final Context mContext;
    private final RSChannel channel;
    private final LiveGridAdapter mLiveGridAdapter;
    private final LiveViewModel mLiveViewModel;

    public LiveChannelViewModel(Context context, RSChannel channel, LiveViewModel liveViewModel, LiveGridAdapter liveGridAdapter) {
        this.mContext = context;
        this.channel = channel;
        this.mLiveViewModel = liveViewModel;
        this.mLiveGridAdapter = liveGridAdapter;
        boolean playing = channel.isPreviewPlaying.get();
        textColorResource.set(playing ? R.color.colorPrimary : R.color.textColor);
        textBgResource.set(playing ? ContextCompat.getDrawable(context, R.color.backgroundToolbar) : null);
        showPair.set(channel.isChannelWireless() && channel.isStationDeviceChannelUnPair.get());
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void channelClick() {
        LiveVideoViewViewModel selected = mLiveViewModel.mVideoViewModel.get();
        if (selected == null || mLiveGridAdapter == null) return;
        mLiveGridAdapter.insertData(selected.getPosition(), channel);
        mLiveViewModel.updateSelectedStatus();
    }

    public void onPairClick() {
        LogUtils2.i(TAG, "pair: " + channel.pairStateObservable.get());
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        ClipData data = new ClipData("channel", new String[]{"text/plain"},
                new ClipData.Item(channel.getModel().getDeviceKey() + "," + channel.getModel().getPrimaryKey()));
        return view.startDragAndDrop(data, new View.DragShadowBuilder(view), null, 0);
    }

    public void onSwitchChange(CompoundButton button, boolean checked) {
        if (!button.isPressed() || channel.isAlarmOut.get() == checked) return;
        channel.isAlarmOut.set(checked);
        LogUtils2.i(TAG, "alarm out " + channel.channelNameObservable.get() + ": " + checked);
        // sent as the manual alarm page sends it (ManualAlarmSettingActivity); the channel's outputs are "IP CHn->k"
        RSDevice device = channel.getmDevice();
        int chn = channel.getModel().getChannelNO();
        Observable<Boolean> send;
        if (device.isNewApi()) {
            String prefix = String.format(Locale.US, "IP CH%d->", (chn >= device.getAnalogChannelNum() ? chn - device.getAnalogChannelNum() : chn) + 1);
            send = AlarmOutApi.getManualAlarmDataMap(mContext, new EmptyBody(), device.getApiLoginInfo()).flatMap(resp -> {
                JSONObject jsData = new JSONObject();
                for (Map.Entry<String, Boolean> entry : resp.getData().entrySet()) {
                    jsData.put(entry.getKey(), entry.getKey().startsWith(prefix) ? checked : entry.getValue());
                }
                String json = new JSONObject().put("version", "1.0").put("data", jsData).toString();
                return AlarmOutApi.setManualAlarmData(mContext, json, device.getApiLoginInfo());
            }).map(resp -> "success".equals(resp.getResult()));
        } else {
            send = Observable.fromCallable(() -> {
                boolean success = true;
                for (int k = 1; k <= channel.getOutPutNum(); k++) {
                    JSONObject jsRoot = new JSONObject().put("action", checked ? 1 : 0).put("idx", chn).put("type", k);
                    success &= RSRemoteSetting.setParameterWithJsonBuff(device, "setAlarmOutManual", jsRoot) == RSDefine.RSErrorCode.rs_success;
                }
                return success;
            });
        }
        send.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            if (checked) {
                ToastUtils.showShort(success ? R.string.LIVE_MANUAL_ALARM_OPEN_SUCCESS : R.string.LIVE_MANUAL_ALARM_OPEN_FAILURE);
            } else {
                ToastUtils.showShort(success ? R.string.LIVE_MANUAL_ALARM_COLSE_SUCCES : R.string.LIVE_MANUAL_ALARM_COLSE_FAILURE);
            }
            if (!success) channel.isAlarmOut.set(!checked);
        }, e -> channel.isAlarmOut.set(!checked));
    }
}
