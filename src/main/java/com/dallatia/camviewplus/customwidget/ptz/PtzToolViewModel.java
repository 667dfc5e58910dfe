/*
 * PTZ tool of the live page (live_ptz_tool / PtzToolView) for the channel of the selected cell:
 * directions, zoom/focus/iris (press = start, release = stop), presets (call / set / clear),
 * cruise over the selected preset points, and the speed from the speed seek bar. Legacy devices
 * get SDK JSON commands, new-API devices the HTTP PTZ command, both through PtzControlUtil.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.PtzControlUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PtzToolViewModel implements IseekBar, PresetCallback, CruiseCallback {
    private static final String TAG = "PtzToolViewModel";
    public final ObservableBoolean isShowPreset = new ObservableBoolean(false);
    public final ObservableBoolean isShowCruise = new ObservableBoolean(false);
    public final ObservableBoolean isCruising = new ObservableBoolean(false);
    private PtzControlUtil mPtzControlUtil;
    private RSChannel mChannel;
    private int mSpeed = 5;
    private final List<Integer> mCruisePoints = new ArrayList<>();

    @Inject
    public PtzToolViewModel() {
    }

    public void setChannel(Context context, RSChannel channel) {
        if (mPtzControlUtil == null) {
            mPtzControlUtil = new PtzControlUtil(context);
        }
        mChannel = channel;
        mPtzControlUtil.setRSChannel(channel);
        mCruisePoints.clear();
        isCruising.set(false);
    }

    public RSChannel getChannel() {
        return mChannel;
    }

    public boolean isNewApi() {
        return mChannel != null && mChannel.getmDevice() != null && mChannel.getmDevice().isNewApi();
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    @Override
    public void onValueChanged(int value) {
        setSpeed(value);
    }

    /**
     * 方向/变倍/聚焦/光圈, operation 为 PtzControlUtil.PtzKeys 中的 DIR_xxx, ZOOM_xxx, FOCUS_xxx, IRIS_xxx
     */
    public void ptzControl(String operation, boolean start) {
        if (mPtzControlUtil == null || mChannel == null) return;
        String flag = start ? PtzControlUtil.PtzKeys.CMD_START : PtzControlUtil.PtzKeys.CMD_STOP;
        if (isNewApi()) {
            mPtzControlUtil.handleNewApiPtzControl(mPtzControlUtil.handleNewApiPtzControlData(operation, flag, mSpeed));
        } else {
            mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzNormal(operation, mSpeed, flag));
        }
    }

    /**
     * LivePtzViewModelEvent 方向事件转为方向命令
     */
    public void ptzDirection(int eventType, boolean start) {
        String operation;
        switch (eventType) {
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_LEFT:
                operation = PtzControlUtil.PtzKeys.DIR_LEFT;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_RIGHT:
                operation = PtzControlUtil.PtzKeys.DIR_RIGHT;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_UP:
                operation = PtzControlUtil.PtzKeys.DIR_UP;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_DOWN:
                operation = PtzControlUtil.PtzKeys.DIR_DOWN;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_LEFT_UP:
                operation = PtzControlUtil.PtzKeys.DIR_UP_LEFT;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_LEFT_DOWN:
                operation = PtzControlUtil.PtzKeys.DIR_DOWN_LEFT;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_RIGHT_UP:
                operation = PtzControlUtil.PtzKeys.DIR_UP_RIGHT;
                break;
            case LivePtzViewModelEvent.EVENT_TYPE_PTZ_RIGHT_DOWN:
                operation = PtzControlUtil.PtzKeys.DIR_DOWN_RIGHT;
                break;
            default:
                return;
        }
        ptzControl(operation, start);
    }

    private void preset(String operation, PtzPresetPointModel model) {
        if (mPtzControlUtil == null || mChannel == null || model == null) return;
        mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzPreset(operation, model.getIndex()));
    }

    @Override
    public void callPoint(PtzPresetPointModel model) {
        preset(PtzControlUtil.PtzKeys.CMD_CALL, model);
    }

    @Override
    public void setPoint(PtzPresetPointModel model) {
        preset(PtzControlUtil.PtzKeys.CMD_SET, model);
    }

    @Override
    public void changePresetPointName(PtzPresetPointModel model) {
        LogUtils2.i(TAG, "preset name: " + (model == null ? "" : model.indexName.get()));
    }

    @Override
    public void clearPoint(PtzPresetPointModel model) {
        preset(PtzControlUtil.PtzKeys.CMD_CLEAR, model);
    }

    @Override
    public void selectCruisePoint(PtzCuriseModel model) {
        if (model == null) return;
        boolean checked = !model.isChecked();
        model.setChecked(checked);
        model.isSelect.set(checked);
        Integer index = model.getIndex();
        if (checked) {
            if (!mCruisePoints.contains(index)) mCruisePoints.add(index);
        } else {
            mCruisePoints.remove(index);
        }
    }

    public List<Integer> getCruisePoints() {
        return mCruisePoints;
    }

    /**
     * 按选中的预置点设置巡航并开始; 再次调用停止
     */
    public void onCruise() {
        if (mPtzControlUtil == null || mChannel == null) return;
        if (isCruising.get()) {
            isCruising.set(false);
            mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzNormal(PtzControlUtil.PtzKeys.AUTO_SCAN, mSpeed, PtzControlUtil.PtzKeys.CMD_STOP));
            return;
        }
        if (mCruisePoints.isEmpty()) return;
        mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzSetCruise(mCruisePoints.toArray(new Integer[0]), mSpeed));
        mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzCallParamCruise());
        isCruising.set(true);
    }
}
