/*
 * Receives the results of FaceGroupsApi requests. onFailed(int) carries a string resource id, the
 * others carry the parsed reply, and onRemoveGroup returns the list position that was given to
 * deleteGroup.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;

public interface FaceGroupsApiCallback {
    void onFailed(int err);

    void onFailed();

    void onAddGroup(AddFacesGroupResponseBean entity);

    void onRemoveGroup(RemoveFacesGroupResponseBean entity, int position);

    void onGroupConfig(GetFacesGroupResponseBean entity);
}
