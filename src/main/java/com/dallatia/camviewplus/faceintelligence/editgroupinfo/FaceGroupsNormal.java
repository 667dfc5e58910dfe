/*
 * Runs the face-group operations through AIHelper for devices without the new API. Each call
 * passes AIHelper a JSON header string carrying the MsgId, together with the DataCallback that
 * AIHelper reports results through. The error code that AIHelper returns at once is checked, and
 * for anything other than rs_success the matching DataCallback method is called with null, so a
 * request that cannot be sent still reaches the caller as a null result. setDataCallBack must
 * therefore be called before any operation.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceGroupsNormal implements IFaceGroupsImpl {
    /**
     * Given both to AIHelper and to the failure paths below; it is not null-checked.
     */
    private HumanFaceParamCallback.DataCallback dataCallback;
    private AIHelper aiHelper;

    public FaceGroupsNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    @Override
    public void addGroup(String groupName) {
        try {
            // Builds the same single face-kind group as the API path.
            GroupBean groupBean = new GroupBean();
            groupBean.setDetectType(FaceIntelligenceDefines.DldtDataKind.DLDT_Face.getValue());
            groupBean.setName(groupName);
            ArrayList<GroupBean> groupBeans = new ArrayList<>();
            groupBeans.add(groupBean);
            JSONObject json = new JSONObject();
            json.put("MsgId", "AI_addGroup");
            RSDefine.RSErrorCode errorCode = aiHelper.addGroups(json.toString(), groupBeans, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                // A null argument is how the caller learns that the add request failed
                // immediately.
                dataCallback.aiAddGroupCallback(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteGroup(List<GroupBean> groupBeans, int position) {
        try {
            JSONObject json = new JSONObject();
            json.put("MsgId", "AI_deleteGroup");
            // Unlike the API path, the position is not kept locally; it goes inside the header
            // JSON that AIHelper receives.
            json.put("position", position);
            RSDefine.RSErrorCode errorCode = aiHelper.aiDeleteGroup(json.toString(), groupBeans, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dataCallback.aiDeleteGroupCallback(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGroupConfig() {
        // Uses the same face-only type mask as FaceGroupsApi.getGroupConfig, followed by three
        // zero options.
        RSDefine.RSErrorCode errorCode = aiHelper.aiGetGroupConfig( 1 << FaceIntelligenceDefines.DldtDataKind.DLDT_Face.getValue(), 0, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            // A null config tells the caller the request failed immediately.
            dataCallback.aiGetGroupConfigCallback(null);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        dataCallback = dataCallBack;
    }
}
