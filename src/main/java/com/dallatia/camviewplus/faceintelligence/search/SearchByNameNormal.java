/*
 * Serves the search requests on devices without the new API by calling AIHelper, which reports
 * results through a DataCallback. A data callback must be set before any request, or the call
 * throws IllegalArgumentException. When AIHelper returns anything but rs_success, the matching
 * callback method is invoked at once with null. Callers therefore see a failure through the same
 * path as a result.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameNormal implements ISearchByNameImpl{
    private AIHelper aiHelper;
    private HumanFaceParamCallback.DataCallback dataCallback;

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback){
        this.dataCallback=dataCallback;
    }

    public SearchByNameNormal(AIHelper aiHelper) {
        this.aiHelper=aiHelper;
    }
    @Override
    public void getAddedFaces(int fileNum) {
        if (dataCallback==null){
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        // The arguments carry the same values, in the same order, as SearchByNameApi's request:
        // start 0, count fileNum, simple info 1, image 0, feature 0.
        RSDefine.RSErrorCode res = aiHelper.getAddedFaces(0, fileNum, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success!=res){
        dataCallback.aiGetAddedFacesCallback(null);
        }
    }

    @Override
    public void getGroupConfig() {
        if (dataCallback==null){
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        // The arguments carry the same values, in the same order, as SearchByNameApi's group
        // request: type flags 1, default 1, internal 0, simple info 1.
        RSDefine.RSErrorCode res = aiHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success!=res){
            dataCallback.aiGetGroupConfigCallback(null);
        }
    }

    @Override
    public void searchAddedFaces(List<GroupBean> list) {
        if (dataCallback==null){
            throw new IllegalArgumentException("dataCallback must be not null");
        }
        // The list is not used; all added faces are searched, and on failure the callback gets
        // null with -1 for both numbers.
        RSDefine.RSErrorCode result = aiHelper.aiSearchAddedFacesAll(dataCallback);
        if (RSDefine.RSErrorCode.rs_success!=result){
            dataCallback.aiSearchAddedFacesCallback(null,-1,-1);
        }
    }
}
