/*
 * Receives the outcome of SearchByNameApi's requests: one success method per request, each given
 * the response data bean, and onFailed(int) for any failure.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

public interface SearchByNameApiCallback {
    void onFailed();
    /**
     * SearchByNameApi passes a string resource id here, not a device result code.
     */
    void onFailed(int errorCode);

    void onGetAddedFaces(GetByIndexAddedFacesResponseBean getByIndexAddedFacesResponseBean);

    void onGroupConfig(GetFacesGroupResponseBean responseBean);

    void onSearchAddedFaces(SearchAddedFacesResponseBean responseBean);
}
