/*
 * Lets the user view and change the per-channel allow or deny policy of the current face group.
 * The GroupBean comes from IntelligenceUtil's group info strategy and is edited in place. The
 * constructor loads the labels, builds one row per channel that has a policy entry, and then
 * creates the adapter, in that order. A row click records editPosition and opens
 * SelectionActivity. updateItemModel writes the returned choice into both the row and the bean.
 * doSave sends the bean either through AIFaceGroupApi or through AIHelper, and both paths report
 * to dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChannelPolicyViewModel extends BaseViewModel {


    private final Context mContext;
    private final IntelligenceUtil mFaceIntelligenceUtil;
    private final AIHelper mAIHelper;
    private final AbstractFaceGroupInfoStrategy infoStrategy;
    private final GroupBean groupBean;


    /**
     * Labels from the Face_ChannelPolicy array. Index 0 is shown for Allow and index 1 for Deny.
     */
    private String[] channelPolicy;
    private ArrayList<ChannelPolicyItemModel> mDataList;
    /**
     * Channel number of each row in mDataList, at the same position.
     */
    private final ArrayList<Integer> mChannelIndexList = new ArrayList<>();
    public RecyclerQuickAdapter mAdapter;
    /**
     * Position of the row being edited, or -1 while no selection is pending.
     */
    private int editPosition;

    public ChannelPolicyViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        this.mFaceIntelligenceUtil = IntelligenceUtil.INSTANCE;
        this.mDataList = new ArrayList<>();
        this.editPosition = -1;
        mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        initArray();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter<>(mContext, R.layout.layout_channelpolicyitem, -1, mDataList, this);
    }

    private void initArray() {
        channelPolicy = mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
    }

    /**
     * With no group bean the list stays empty, and the adapter shows no rows.
     */
    private void initData() {

        if (groupBean == null) {
            return;
        }
        mDataList.clear();
        mChannelIndexList.clear();
        List<RSChannel> rsChannels = mFaceIntelligenceUtil.getChannelList();
        List<Integer> policies = groupBean.getChnPolicy();
        for (RSChannel channel : rsChannels) {
            if (channel == null) {
                continue;
            }

            // The channel number is the index into the group's policy list. Channels whose number
            // falls outside that list get no row. For example, with 4 policies, channel 5 is
            // skipped.
            int index = channel.getModel().getChannelNO();

            if (index >= 0 && index < policies.size()) {
                int policy = policies.get(index);
                ChannelPolicyItemModel model = new ChannelPolicyItemModel();
                model.setLeftTextView(channel.getModel().getChannelName(), 0);
                // A policy that is neither Allow nor Deny still gets a row, but that row has no
                // right text.
                if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue() == policy) {
                    model.setRightTextView(channelPolicy[0], 0);
                } else if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue() == policy) {
                    model.setRightTextView(channelPolicy[1], 0);
                }
                mDataList.add(model);
                mChannelIndexList.add(index);
            }
        }


    }

    public void doSave() {
        try {
            showProgressDialog();
            ArrayList<GroupBean> groupBeanList = new ArrayList<>();
            groupBeanList.add(groupBean);

            // Both branches close the progress dialog and show a result toast, normally through
            // dataCallback.aiModifyGroupCallback.
            if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
                ModifyFacesGroupRequestBean bean = new ModifyFacesGroupRequestBean();
                bean.setMsgId("AI_modifyGroup");
                bean.setGroupBeanList(groupBeanList);
                BaseRequest<ModifyFacesGroupRequestBean> request = new BaseRequest<>();
                request.setData(bean);
                AIFaceGroupApi.modifyFacesGroup(Utils.getApp(), request, mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<ModifyFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<ModifyFacesGroupResponseBean> modifyFacesGroupBeanBaseResponse) throws Exception {
                        if (modifyFacesGroupBeanBaseResponse != null && modifyFacesGroupBeanBaseResponse.getData() != null){
                            dataCallback.aiModifyGroupCallback(modifyFacesGroupBeanBaseResponse.getData().getMsgId(), modifyFacesGroupBeanBaseResponse.getData().getResult());
                        } else {
                            dismissProgressDialog();
                            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }

                    }
                });

            } else {

                RSDefine.RSErrorCode errorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupBeanList, dataCallback);
                // AIHelper refused the request at once, so no callback will come. The dialog is
                // closed and the error is shown here.
                if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the modify-group reply from either save path. Only the first entry of result is
     * checked, and with a null or empty list resultCode stays at -1.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiModifyGroupCallback(Object data, List<Integer> result) {
            dismissProgressDialog();
            int resultCode = -1;
            if (result != null && result.size() > 0) {
                resultCode = result.get(0);
            }
            if (resultCode != FaceIntelligenceDefines.AortResultCode.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };

    /**
     * The edited bean is stored under the fixed key "GroupBean", and that key is returned for the
     * result intent.
     */
    public String finishActivityPutJson() {

        mFaceIntelligenceUtil.putJosn("GroupBean", JsonUtils.toJson(groupBean));
        return "GroupBean";
    }

    @Override
    public void onItemClick(int position) {
        // Remembered until the result comes back, so updateItemModel knows which row to change.
        editPosition = position;
        Intent intent = new Intent(mContext, SelectionActivity.class);
        intent.putExtra("requestCode", 528);
        // Started from the activity on top, where the row was tapped, so the result reaches it
        // even after a rotation has replaced the activity this view model was made with.
        ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, 528);
    }


    /**
     * Writes the chosen value into the group's policy list at the channel number of the row at
     * editPosition and updates that row's label. A stale or out-of-range position is ignored.
     */
    public void updateItemModel(int requestCode, int code) {
        if (requestCode == 528) {
            if (editPosition < 0 || editPosition >= mDataList.size()) {
                return;
            }
            ChannelPolicyItemModel model = mDataList.get(editPosition);
            int channelIndex = mChannelIndexList.get(editPosition);
            if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue() == code) {
                groupBean.getChnPolicy().set(channelIndex, FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Allow.getValue());
                model.setRightTextView(channelPolicy[0], 0);
            } else if (FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue() == code) {
                groupBean.getChnPolicy().set(channelIndex, FaceIntelligenceDefines.DldtAccessPolicy.DLDT_Deny.getValue());
                model.setRightTextView(channelPolicy[1], 0);
            }

            // Cleared after every result in range, so a later result without a new click changes
            // nothing.
            editPosition = -1;
        }
    }

    /**
     * Builds the view model with a context, which the default factory cannot supply. The
     * ViewCallback is null.
     */
    static class ContextFactory implements ViewModelProvider.Factory {

        private final Context context;

        public ContextFactory(Context o) {
            this.context = o;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
            // The requested class is ignored, so this factory must only be asked for
            // ChannelPolicyViewModel.
            return (T) new ChannelPolicyViewModel(context,null);
        }
    }


}
