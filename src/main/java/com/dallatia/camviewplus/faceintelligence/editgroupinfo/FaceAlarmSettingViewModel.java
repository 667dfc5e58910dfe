/*
 * Alarm settings of the group held by IntelligenceUtil's group-info strategy, for the access kind
 * PolicyConfigsSelected chose (allow or deny list) and the strategy's current channel. One row per
 * linkage (push, save face / background image, e-mail, FTP, cloud, thumbnail) toggles it in the
 * strategy's policy config; the buzzer and latch-time rows pick an option. save() sends the whole
 * group back to the device.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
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

public class FaceAlarmSettingViewModel extends BaseViewModel {
    public static final int ROW_PUSH = 0;
    public static final int ROW_SAVE_FACE = 1;
    public static final int ROW_SAVE_BACKGROUND = 2;
    public static final int ROW_EMAIL = 3;
    public static final int ROW_FTP = 4;
    public static final int ROW_CLOUD = 5;
    public static final int ROW_THUMBNAIL = 6;
    public static final int ROW_BUZZER = 7;
    public static final int ROW_LATCH_TIME = 8;

    /** Shows the container an option picker is put in. */
    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
    public final List<SelectionItemViewModel<Integer>> dataList = new ArrayList<>();
    public final BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> mAdapter;

    private final Context mContext;
    private final IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    private final AIHelper mAIHelper;

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object object, List<Integer> indexList) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> onSaveResult(indexList));
        }
    };

    public FaceAlarmSettingViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        mAIHelper = new AIHelper(intelligenceUtil);
        int[] titles = {R.string.FACE_ALARM_PUSH, R.string.FACE_ALARM_SAVE_FACE, R.string.FACE_ALARM_SAVE_BACKGROUND,
                R.string.FACE_ALARM_SEND_EMAIL, R.string.FACE_ALARM_UPLOAD_FTP, R.string.FACE_ALARM_UPLOAD_CLOUD,
                R.string.FACE_ALARM_SHOW_THUMBNAIL, R.string.FACE_ALARM_BUZZER, R.string.FACE_ALARM_LATCH_TIME};
        for (int i = 0; i < titles.length; i++) {
            SelectionItemViewModel<Integer> row = new SelectionItemViewModel<>();
            row.setData(titles[i]);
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

    public boolean isEnabled(int row) {
        switch (row) {
            case ROW_PUSH: return groupInfoStrategy.isPushFaceEnable();
            case ROW_SAVE_FACE: return groupInfoStrategy.isSaveFaceEnable();
            case ROW_SAVE_BACKGROUND: return groupInfoStrategy.isSaveBackgroudEnable();
            case ROW_EMAIL: return groupInfoStrategy.isSendEmailEnable();
            case ROW_FTP: return groupInfoStrategy.isUpLoadToFtpEnable();
            case ROW_CLOUD: return groupInfoStrategy.isUpLoadToCloudEnable();
            case ROW_THUMBNAIL: return groupInfoStrategy.isShowThumbnailEnable();
            default: return false;
        }
    }

    private void setEnabled(int row, boolean enable) {
        switch (row) {
            case ROW_PUSH: groupInfoStrategy.setPushFaceEnable(enable); break;
            case ROW_SAVE_FACE: groupInfoStrategy.setSaveImageEnable(enable); break;
            case ROW_SAVE_BACKGROUND: groupInfoStrategy.setSaveBackgroundEnable(enable); break;
            case ROW_EMAIL: groupInfoStrategy.setSendEmailEnable(enable); break;
            case ROW_FTP: groupInfoStrategy.setUpLoadToFtpEnable(enable); break;
            case ROW_CLOUD: groupInfoStrategy.setUploadToCloudEnable(enable); break;
            case ROW_THUMBNAIL: groupInfoStrategy.setShowThumbnailEnable(enable); break;
            default: break;
        }
    }

    /** Rereads every row from the strategy. */
    public void refresh() {
        for (int i = 0; i < dataList.size(); i++) {
            SelectionItemViewModel<Integer> row = dataList.get(i);
            String title = mContext.getString(row.getData());
            if (i == ROW_BUZZER) {
                row.setTvCenterContent(title + ": " + groupInfoStrategy.getBuzzerContent(), View.GONE);
            } else if (i == ROW_LATCH_TIME) {
                row.setTvCenterContent(title + ": " + groupInfoStrategy.getLatchTimeContent(), View.GONE);
            } else {
                row.setTvCenterContent(title, View.GONE);
                row.setCheckboxRightIconRes(isEnabled(i));
            }
        }
    }

    /** Switch rows toggle; the two option rows ask the activity to show their choices. */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        if (position == ROW_BUZZER || position == ROW_LATCH_TIME) {
            setViewEvent(new com.dallatia.camviewplus.base.ViewEvent<>("select option", position));
            return;
        }
        setEnabled(position, !isEnabled(position));
        refresh();
    }

    public String[] getOptions(int row) {
        return row == ROW_BUZZER ? groupInfoStrategy.getBuzzerArr() : groupInfoStrategy.getLatchTimeArr();
    }

    public void selectOption(int row, int option) {
        if (row == ROW_BUZZER) {
            groupInfoStrategy.updateChnBuzzerOpt(option);
        } else if (row == ROW_LATCH_TIME) {
            groupInfoStrategy.updateLatchTimeOpt(option);
        }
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
            return (T) new FaceAlarmSettingViewModel(context, context instanceof ViewCallback ? (ViewCallback) context : null);
        }
    }
}
