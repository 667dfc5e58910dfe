/*
 * Issues the face-list requests through AIHelper, with results delivered to a
 * HumanFaceParamCallback.DataCallback. When AIHelper returns a non-success code, the matching
 * callback method is invoked here with null data, and -1 where a number is expected. That way the
 * receiver sees the failure on the same path as a normal result. setDataCallBack must come before
 * any call, since both AIHelper and the failure path use dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class FaceListNormal implements IFaceListImpl {
    private HumanFaceParamCallback.DataCallback dataCallback;

    private AIHelper aiHelper;

    public FaceListNormal(AIHelper aiHelper) {
        this.aiHelper = aiHelper;
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> facesId) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiDeleteFaces(facesId, dataCallback);
        // Codes are compared by getValue, so any code other than rs_success triggers the failure
        // callback.
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiDeleteFacesCallback(null, -1, null, null);
        }
    }

    @Override
    public void getAddedFaces(int count) {
        // Passes the same literal values that FaceListApi.getAddedFaces sets on its request bean:
        // start 0, count, then 1, 0, 0.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFaces(0, count, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetAddedFacesCallback(null);
        }
    }

    @Override
    public void getAddedFacesById(List<Long> facesId) {
        // The 0, 1, 1 after the id list match the simpleInfo, withImage and withFeature values
        // FaceListApi.getAddedFacesById sends.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAddedFacesById(facesId, 0, 1, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiGetAddedFacesByIdCallback(null);
        }
    }

    @Override
    public void moveFaces(List<FaceInfoBean> faceInfoBean, long groupId) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiChangeFacesGroup(faceInfoBean, groupId, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dataCallback.aiChangeFacesGroupCallback(null, -1, null, null);
        }
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        RSDefine.RSErrorCode rsErrorCode = aiHelper.getAISearchAddedFaces(groupId, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            // The search failure callback gets null and two -1 values.
            dataCallback.aiSearchAddedFacesCallback(null, -1, -1);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        this.dataCallback = dataCallBack;
    }
}
