/*
 * Adds, deletes and fetches extra faces through AIHelper and hands it the stored DataCallback, to
 * which results are delivered. When AIHelper returns a non-success error code straight away, that
 * same callback is called with null arguments. The caller therefore sees failures through the same
 * path as results. setDataCallBack must come before any request, because every failure branch
 * calls dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosNormal implements IExtFaceInfosImpl {
    
    private AIHelper aiHelper;
    private HumanFaceParamCallback.DataCallback dataCallback;
  
    public AddExtFaceInfosNormal(AIHelper helper){
        this.aiHelper = helper;
        
    }
    
    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> faces) {
        RSDefine.RSErrorCode result = aiHelper.aiAddExtraFaces("AI_addExtraFaces", faces, dataCallback);
        // Enum identity is compared here, while deleteExtFaces compares getValue(); both treat
        // anything other than rs_success as failure.
        if (RSDefine.RSErrorCode.rs_success != result) {
            dataCallback.aiAddExtraFacesCallback(null, 0, null, null);
        }
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> faceIds) {
        RSDefine.RSErrorCode result = aiHelper.aiDeleteExtraFaces("AI_deleteExtraFaces", faceIds, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != result.getValue()) {
            dataCallback.aiDeteleExtraFacesCallback(null, 0, null, null);
        }
    }

    @Override
    public void getExtFaces(long faceId) {
        RSDefine.RSErrorCode result = aiHelper.aiGetExtFaces("AI_getExtraFaces", faceId, 1, 0, dataCallback);
        // A failed fetch reports only a null argument, unlike add and delete, which pass four
        // arguments.
        if (RSDefine.RSErrorCode.rs_success != result) {
            dataCallback.aiGetExtFacesCallback(null);
        }
    }
}
