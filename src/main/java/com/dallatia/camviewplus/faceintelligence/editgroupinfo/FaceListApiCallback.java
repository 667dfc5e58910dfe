/*
 * Receives FaceListApi results, with one method per request and two failure hooks. FaceListApi
 * calls onFailed(int) with a string resource id; it never calls the no-argument onFailed.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

public interface FaceListApiCallback {
    void onRemoveFaces(RemoveFacesResponseBean data);

    void onGetAddedFaces(GetByIndexAddedFacesResponseBean data);

    void onGetAddedFacesById(GetByIdAddedFacesResponseBean data);

    void onChangeFacesGroup(ChangeFacesGroupResponseBean data);

    void onSearchAddedFaces(SearchAddedFacesResponseBean data);

    void onFailed();
    void onFailed(int strId);

}
