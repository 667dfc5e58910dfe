/*
 * Chooses the transport once, at construction: FaceListApi when the device reports isNewApi,
 * otherwise FaceListNormal over AIHelper. It forwards the five IFaceListImpl calls unchanged. Each
 * callback setter applies only to the matching implementation and ignores the other, so which
 * callback a caller registers decides whether results arrive at all. The setters re-read isNewApi,
 * so their casts depend on that flag not changing after construction.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class FaceListManager implements IFaceListImpl {


    private IFaceListImpl mImpl;

    private RSChannel mRsChannel;

    public FaceListManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        this.mRsChannel = rsChannel;
        if (mRsChannel.getmDevice().isNewApi()) {
            mImpl = new FaceListApi(context, rsChannel);
        }else {
            mImpl = new FaceListNormal(aiHelper);
        }
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> facesId) {
        mImpl.deleteFaces(facesId);
    }

    @Override
    public void getAddedFaces(int count) {
        mImpl.getAddedFaces(count);
    }

    @Override
    public void getAddedFacesById(List<Long> facesId) {
        mImpl.getAddedFacesById(facesId);
    }

    @Override
    public void moveFaces(List<FaceInfoBean> faceInfoBean, long groupId) {
        mImpl.moveFaces(faceInfoBean, groupId);
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        mImpl.getAiSearchAddedFaces(groupId);
    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack){
        if (!mRsChannel.getmDevice().isNewApi()) {
            ((FaceListNormal)mImpl).setDataCallBack(dataCallBack);
        }
    }

    public void setApiCallback(FaceListApiCallback callback){
        if (mRsChannel.getmDevice().isNewApi()) {
            ((FaceListApi)mImpl).setApiCallback(callback);
        }
    }
}
