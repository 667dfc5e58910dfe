/*
 * Chooses FaceGroupsApi or FaceGroupsNormal once, in the constructor, from the device's isNewApi
 * flag, and forwards every group operation to that choice. The two implementations report results
 * through different callback types, so the caller should call both setApiCallback and
 * setDataCallBack. Only the one that matches the chosen implementation is stored; the other is
 * ignored.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class FaceGroupsManager implements IFaceGroupsImpl {
    private RSChannel mRsChannel;

    private IFaceGroupsImpl mImpl;

    public FaceGroupsManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        this.mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceGroupsApi(context, rsChannel);
        } else {
            mImpl = new FaceGroupsNormal(aiHelper);
        }
    }

    @Override
    public void addGroup(String groupName) {
        mImpl.addGroup(groupName);
    }

    @Override
    public void deleteGroup(List<GroupBean> groupBeans, int position) {
        mImpl.deleteGroup(groupBeans, position);
    }

    @Override
    public void getGroupConfig() {
        mImpl.getGroupConfig();
    }

    public void setApiCallback(FaceGroupsApiCallback callback) {
        // The same isNewApi test as in the constructor decides whether mImpl is a FaceGroupsApi;
        // for the other kind of device the callback is dropped.
        if (mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsApi) mImpl).setApiCallback(callback);
        }
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack) {
        // This mirrors setApiCallback: only a FaceGroupsNormal (isNewApi false) keeps a
        // DataCallback.
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((FaceGroupsNormal) mImpl).setDataCallBack(dataCallBack);
        }
    }
}
