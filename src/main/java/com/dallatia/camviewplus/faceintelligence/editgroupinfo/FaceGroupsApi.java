/*
 * Runs the face-group operations (add, delete, list) for channels whose device reports isNewApi,
 * as chosen by FaceGroupsManager. Each method builds a request bean tagged with a MsgId, wraps it
 * in a BaseRequest, sends it through AIFaceGroupApi with the device's login info, and subscribes
 * to the reply. Results arrive later, inside the subscriber, and go to the FaceGroupsApiCallback
 * stored by setApiCallback, so that callback must be set before any request is made. Every failure
 * reported here uses the same string resource id through onFailed(int).
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FaceGroupsApi implements IFaceGroupsImpl {

    /**
     * Value of the "Result" field in a group-config reply that counts as success; any other value
     * is reported as a failure.
     */
    private static final int SUCCESS = 0;

    /**
     * Stored by the constructor; the requests below do not read it.
     */
    private Context context;
    private RSChannel rsChannel;
    /**
     * Set by setApiCallback; every reply handler calls it without a null check.
     */
    private FaceGroupsApiCallback mCallback;

    public FaceGroupsApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    /**
     * True when the channel's device is of type IPC; passed to GroupDataConverter so it can parse
     * the reply for that device type.
     */
    private boolean isIpc() {
        return rsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    /**
     * Returns isShowAi only when the channel has ability data; with no ability object it is always
     * false.
     */
    private boolean isNormalAlarmOut() {
        if (NullCheckUtils.isNotNull(rsChannel.getChannelAbility())) {
            return rsChannel.isShowAi();
        }
        return false;
    }

    @Override
    public void addGroup(String groupName) {
        // A single new group is sent, with its detect type set to the face kind so the device
        // files it as a face group.
        GroupBean groupBean = new GroupBean();
        groupBean.setDetectType(FaceIntelligenceDefines.DldtDataKind.DLDT_Face.getValue());
        groupBean.setName(groupName);
        List<GroupBean> groupBeans = new ArrayList<>();
        groupBeans.add(groupBean);

        AddFacesGroupRequestBean requestBean = new AddFacesGroupRequestBean();
        requestBean.setMsgId("AI_addGroup");
        requestBean.setGroupBeanList(groupBeans);
        BaseRequest<AddFacesGroupRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(requestBean);

        AIFaceGroupApi.addFacesGroup(Utils.getApp(), baseRequest, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<AddFacesGroupResponseBean>>() {
            @Override
            public void accept(BaseResponse<AddFacesGroupResponseBean> response) throws Exception {
                // A reply only counts as success when both the response and its data are present;
                // anything else becomes onFailed.
                if (null != response && null != response.getData()) {
                    mCallback.onAddGroup(response.getData());
                } else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        });
    }

    @Override
    public void deleteGroup(List<GroupBean> groupBeans, int position) {
        RemoveFacesGroupRequestBean requestBean = new RemoveFacesGroupRequestBean();
        requestBean.setMsgId("AI_deleteGroup");
        requestBean.setGroupBeanList(groupBeans);
        BaseRequest<RemoveFacesGroupRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(requestBean);

        // The position is not sent to the device. The subscriber keeps it and hands it back in
        // onRemoveGroup, so the caller knows which row to remove.
        AIFaceGroupApi.removeFacesGroup(Utils.getApp(), baseRequest, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<RemoveFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<RemoveFacesGroupResponseBean> response) throws Exception {
                        if (null != response && null != response.getData()) {
                            mCallback.onRemoveGroup(response.getData(), position);
                        } else {
                            mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    }
                });
    }

    @Override
    public void getGroupConfig() {
        GetFacesGroupRequestBean requestBean = new GetFacesGroupRequestBean();
        requestBean.setMsgId("AI_getGroupConfig");
        // Bit mask with one bit per data kind, and only the face bit set. For example, a kind
        // value of 3 would give 1 << 3 = 8.
        requestBean.setTypeFlags(1 << FaceIntelligenceDefines.DldtDataKind.DLDT_Face.getValue());
        requestBean.setDefaultVal(0);
        requestBean.setWithInternal(0);
        requestBean.setSimpleInfo(0);
        BaseRequest<GetFacesGroupRequestBean> request = new BaseRequest<GetFacesGroupRequestBean>();
        request.setData(requestBean);

        // Unlike add and delete, this reply arrives as a raw JSON string and is parsed by hand
        // below.
        AIFaceGroupApi.getFacesGroup(Utils.getApp(), request, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                JSONObject data = new JSONObject(response).getJSONObject("data");
                // The outcome is read from "Result" inside the "data" object, not from the
                // transport response.
                if (data.getInt("Result") == SUCCESS) {
                    // Both flags are evaluated when the reply arrives, so they reflect the
                    // channel's state at that moment.
                    GetFacesGroupResponseBean groupsResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(isIpc(), isNormalAlarmOut(), data.toString());
                    mCallback.onGroupConfig(groupsResponseBean);
                } else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        });
    }

    /**
     * Only FaceGroupsManager calls this, and only when the device uses the new API.
     */
    public void setApiCallback(FaceGroupsApiCallback callback) {
        mCallback = callback;
    }
}
