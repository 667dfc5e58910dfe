/*
 * Picks one implementation when constructed: the network-API one if the channel's device reports
 * isNewApi, otherwise the AIHelper-based one. It then forwards add, delete and get calls to that
 * implementation. Each callback setter reaches only the implementation that matches the flag, so a
 * callback of the other kind is dropped without effect.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

public class AddExtFaceInfosManager implements IExtFaceInfosImpl {
   
    private IExtFaceInfosImpl mImpl;
    private RSChannel mRsChannel;

    public AddExtFaceInfosManager(Context context, RSChannel mRsChannel, AIHelper mAIHelper){
        
        this.mRsChannel = mRsChannel;
        // The setters below check isNewApi again before casting mImpl. The casts hold only while
        // the device gives the same answer as it did here.
        if (mRsChannel.getmDevice().isNewApi()){
            mImpl = new AddExtFaceInfosApi(context, mRsChannel);
        } else {
            mImpl = new AddExtFaceInfosNormal(mAIHelper);
        }

    }

    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallback){
        if (!mRsChannel.getmDevice().isNewApi()){
            ((AddExtFaceInfosNormal)mImpl).setDataCallBack(dataCallback);
        }
    }

    public void setApiCallback(AddExtFaceInfosApiCallback callback){
        if (mRsChannel.getmDevice().isNewApi()){
            ((AddExtFaceInfosApi)mImpl).setApiCallback(callback);
        }
    }
    @Override
    public void addExtFace(List<ExtFaceInfoBean> faces) {
        mImpl.addExtFace(faces);

    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> faceIds) {
        mImpl.deleteExtFaces(faceIds);

    }

    @Override
    public void getExtFaces(long faceId) {
        mImpl.getExtFaces(faceId);
    }
}
