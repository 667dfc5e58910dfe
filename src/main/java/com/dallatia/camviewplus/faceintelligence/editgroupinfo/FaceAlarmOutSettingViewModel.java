/*
 * Alarm outputs of the group held by IntelligenceUtil's group-info strategy, for the strategy's
 * current policy config and channel. The config's ChnAlarmOut holds one per-channel list per output:
 * the device's alarm outs 1-4, then the camera's (IPC) alarm outs 1 and 2. One row per output
 * toggles that output for the channel; save() sends the whole group back to the device, the same
 * way the group's other alarm settings are saved.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.response.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaceAlarmOutSettingViewModel extends BaseViewModel {
    /** Outputs before this index are the device's own alarm outs, the rest the camera's. */
    public static final int LOCAL_ALARM_OUT_COUNT = 4;
    private static final int MAX_ALARM_OUT_COUNT = 6;

    public final List<SelectionItemViewModel<Integer>> dataList = new ArrayList<>();
    public final BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> mAdapter;

    private final Context mContext;
    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    private final AIHelper mAIHelper;
    /** The Normal alarm-out form (old-protocol AI devices) keeps one device alarm out before the camera's two. */
    private final int localAlarmOuts = IntelligenceUtil.INSTANCE.checkIsAIAlarmoutNormal() ? 1 : LOCAL_ALARM_OUT_COUNT;

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object object, List<Integer> indexList) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> onSaveResult(indexList));
        }
    };

    public FaceAlarmOutSettingViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        mAIHelper = new AIHelper(intelligenceUtil);
        List<List<Integer>> alarmOuts = groupInfoStrategy.getGroupBean() == null ? null : groupInfoStrategy.getChnAlarmOut();
        int count = alarmOuts == null ? 0 : Math.min(alarmOuts.size(), MAX_ALARM_OUT_COUNT);
        for (int i = 0; i < count; i++) {
            SelectionItemViewModel<Integer> row = new SelectionItemViewModel<>();
            row.setData(i);
            dataList.add(row);
        }
        refresh();
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_selectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.contentview || view.getId() == R.id.checkbox_right_icon) onItemClick(position);
        });
    }

    public String getTitle() {
        GroupBean groupBean = groupInfoStrategy.getGroupBean();
        return groupBean == null ? "" : groupBean.getName();
    }

    public int getAlarmOutCount() {
        return dataList.size();
    }

    public boolean isEnabled(int alarmOut) {
        int channel = groupInfoStrategy.getChannel();
        if (alarmOut == localAlarmOuts) {
            return groupInfoStrategy.isChnIpcAlarmOut1Enable(channel);
        }
        if (alarmOut == localAlarmOuts + 1) {
            return groupInfoStrategy.isChnIpcAlarmOut2Enable(channel);
        }
        List<List<Integer>> alarmOuts = groupInfoStrategy.getChnAlarmOut();
        if (alarmOuts == null || alarmOut < 0 || alarmOut >= alarmOuts.size()) {
            return false;
        }
        return groupInfoStrategy.getChannelEnable(alarmOuts.get(alarmOut), channel) != 0;
    }

    private void setEnabled(int alarmOut, boolean enable) {
        int channel = groupInfoStrategy.getChannel();
        if (alarmOut >= localAlarmOuts) {
            alarmOut += LOCAL_ALARM_OUT_COUNT - localAlarmOuts;
        }
        switch (alarmOut) {
            case 0: groupInfoStrategy.setChnAlarmOut1(channel, enable); break;
            case 1: groupInfoStrategy.setChnAlarmOut2(channel, enable); break;
            case 2: groupInfoStrategy.setChnAlarmOut3(channel, enable); break;
            case 3: groupInfoStrategy.setChnAlarmOut4(channel, enable); break;
            case 4: groupInfoStrategy.setChnIpcAlarmOut1(channel, enable); break;
            case 5: groupInfoStrategy.setChnIpcAlarmOut2(channel, enable); break;
            default: break;
        }
    }

    /** Rereads every row from the strategy. */
    public void refresh() {
        for (int i = 0; i < dataList.size(); i++) {
            SelectionItemViewModel<Integer> row = dataList.get(i);
            String title = i < localAlarmOuts
                    ? mContext.getString(R.string.IDS_ALARM_OUT) + " " + (i + 1)
                    : mContext.getString(R.string.FACE_ALARM_IPC_ALARM_OUT) + " " + (i - localAlarmOuts + 1);
            row.setTvCenterContent(title, View.GONE);
            row.setCheckboxRightIconRes(isEnabled(i));
        }
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        setEnabled(position, !isEnabled(position));
        refresh();
    }

    public void save() {
        GroupBean groupBean = groupInfoStrategy.getGroupBean();
        if (groupBean == null) {
            return;
        }
        List<GroupBean> groupBeanList = new ArrayList<>();
        groupBeanList.add(groupBean);
        showProgressDialog();
        if (intelligenceUtil.getDevice().isNewApi()) {
            ModifyFacesGroupRequestBean bean = new ModifyFacesGroupRequestBean();
            bean.setMsgId("AI_modifyGroup");
            bean.setGroupBeanList(groupBeanList);
            BaseRequest<ModifyFacesGroupRequestBean> request = new BaseRequest<>();
            request.setData(bean);
            AIFaceGroupApi.modifyFacesGroup(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onSaveResult(response.getData() == null ? null : response.getData().getResult()),
                            error -> onSaveResult(null));
        } else {
            intelligenceUtil.addFaceParamDataCallBack(dataCallback);
            RSDefine.RSErrorCode errorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupBeanList, dataCallback);
            if (errorCode != RSDefine.RSErrorCode.rs_success) {
                onSaveResult(null);
            }
        }
    }

    private void onSaveResult(List<Integer> result) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        dismissProgressDialog();
        boolean ok = result != null && !result.isEmpty()
                && FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue() == result.get(0);
        showToast(ok ? R.string.FACE_GROUP_EDIT_MODIFYSUCCESS : R.string.FACE_GROUP_EDIT_MODIFYERROR);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceAlarmOutSettingViewModel(context, context instanceof ViewCallback ? (ViewCallback) context : null);
        }
    }
}
