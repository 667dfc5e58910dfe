/*
 * Receives the results of AddExtFaceInfosApi: one success method for each request kind, each given
 * the reply's data bean, plus failure methods.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

public interface AddExtFaceInfosApiCallback {

    void onAddExtFaces(AddExtraFacesResponseBean addExtraFacesResponseBean);

    void onDeleteExtFaces(RemoveExtraFacesResponseBean removeExtraFacesResponseBean);

    void onGetExtFaces(GetExtraFacesResponseBean getExtraFacesResponseBean);


    /**
     * AddExtFaceInfosApi passes a string resource id here for the message to show.
     */
    void onFailed(int code);

    void onFailed();
}
