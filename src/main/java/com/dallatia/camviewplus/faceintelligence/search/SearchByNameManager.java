/*
 * Picks once, in the constructor, which implementation serves a channel: SearchByNameApi for
 * devices that report the new API, SearchByNameNormal otherwise. The three requests are then
 * forwarded to that implementation unchanged. Each callback setter reaches only its matching
 * implementation, so callers must set the callback type that fits the device.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class SearchByNameManager implements ISearchByNameImpl {
    private ISearchByNameImpl mImpl;
    private RSChannel mRsChannel;

    public SearchByNameManager(Context context, RSChannel rsChannel, AIHelper aiHelper) {
        this.mRsChannel = rsChannel;
        if (rsChannel.getmDevice().isNewApi()) {
            mImpl = new SearchByNameApi(context,rsChannel);
        } else {
            mImpl = new SearchByNameNormal(aiHelper);
        }
    }

    /**
     * Does nothing on older devices; the cast holds only while isNewApi gives the same answer it
     * gave when mImpl was chosen.
     */
    public void setApiCallback(SearchByNameApiCallback callBack){
        if (mRsChannel.getmDevice().isNewApi()){
            ((SearchByNameApi)mImpl).setApiCallback(callBack);
        }
    }

    /**
     * Does nothing on new-API devices, whose results arrive only through the api callback.
     */
    public void setDataCallBack(HumanFaceParamCallback.DataCallback dataCallBack){
        if (!mRsChannel.getmDevice().isNewApi()){
            ((SearchByNameNormal)mImpl).setDataCallBack(dataCallBack);
        }
    }

    @Override
    public void getAddedFaces(int fileNum) {
        mImpl.getAddedFaces(fileNum);
    }

    @Override
    public void getGroupConfig() {
        mImpl.getGroupConfig();
    }

    @Override
    public void searchAddedFaces(List<GroupBean> list) {
        mImpl.searchAddedFaces(list);
    }
}
