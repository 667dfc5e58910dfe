/*
 * Sends face-list requests through AIFaceGroupApi for devices on the newer API. Each method builds
 * a request bean, wraps it in a BaseRequest, and subscribes with the device's login info. It then
 * hands the response data to the single FaceListApiCallback. That callback must be set with
 * setApiCallback before any call, because every accept dereferences mCallback. Delete and move
 * forward their data without checking the result. The three fetches compare the result to SUCCESS
 * and report FACE_GROUP_GETCONFIG_ERROR otherwise.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AiJsonBuilder;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;

public class FaceListApi implements IFaceListImpl{

    private Context context;

    /**
     * Supplies the device whose login info goes with every request.
     */
    private RSChannel rsChannel;

    private FaceListApiCallback mCallback;
    /** Reports a request that fails, or whose reply handler throws, as onFailed. */
    private final Consumer<Throwable> requestFailed = throwable -> mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);

    /**
     * Result value that the fetch methods treat as success.
     */
    private static final int SUCCESS = 0;

    public FaceListApi(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
    }

    @Override
    public void deleteFaces(List<FaceInfoBean> facesId) {
        RemoveFacesRequestBean faceRequestBean = new RemoveFacesRequestBean();
        faceRequestBean.setMsgId("AI_deleteFaces");
        faceRequestBean.setCount(facesId == null ? 0 : facesId.size());
        faceRequestBean.setFaceInfo(facesId);

        BaseRequest<RemoveFacesRequestBean> removeFacesRequestBeanBaseRequest = new BaseRequest<>();
        removeFacesRequestBeanBaseRequest.setData(faceRequestBean);
        AIFaceGroupApi.removeFaces(Utils.getApp(),removeFacesRequestBeanBaseRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<RemoveFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<RemoveFacesResponseBean> removeFacesResponseBeanBaseResponse) throws Exception {
                        mCallback.onRemoveFaces(removeFacesResponseBeanBaseResponse.getData());
                    }
                });
    }

    @Override
    public void getAddedFaces(int count) {
        GetByIndexAddedFacesRequestBean addFacesRequestBean = new GetByIndexAddedFacesRequestBean();
        addFacesRequestBean.setStartIndex(0);
        addFacesRequestBean.setCount(count);
        addFacesRequestBean.setSimpleInfo(1);
        addFacesRequestBean.setWithImage(0);
        addFacesRequestBean.setWithFeature(0);

        BaseRequest<GetByIndexAddedFacesRequestBean> getFacesByIndexRequestBeanBaseRequest = new BaseRequest<>();
        getFacesByIndexRequestBeanBaseRequest.setData(addFacesRequestBean);

        AIFaceGroupApi.getByIndexAddedFaces(Utils.getApp(), getFacesByIndexRequestBeanBaseRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<GetByIndexAddedFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<GetByIndexAddedFacesResponseBean> getByIndexAddedFacesResponseBeanBaseResponse) throws Exception {
                        if (getByIndexAddedFacesResponseBeanBaseResponse.getData().getResult() == SUCCESS) {
                            mCallback.onGetAddedFaces(getByIndexAddedFacesResponseBeanBaseResponse.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                }, requestFailed);
    }

    @Override
    public void getAddedFacesById(List<Long> facesId) {
        GetByIdAddedFacesRequestBean getByIdAddedFacesRequestBean = new GetByIdAddedFacesRequestBean();
        getByIdAddedFacesRequestBean.setMsgId("AI_getAddedFacesById");
        getByIdAddedFacesRequestBean.setFaceId(facesId);
        getByIdAddedFacesRequestBean.setSimpleInfo(0);
        getByIdAddedFacesRequestBean.setWithImage(1);
        getByIdAddedFacesRequestBean.setWithFeature(1);

        BaseRequest<GetByIdAddedFacesRequestBean> getFacesByIndexRequestBeanBaseRequest = new BaseRequest<>();
        getFacesByIndexRequestBeanBaseRequest.setData(getByIdAddedFacesRequestBean);

        AIFaceGroupApi.getByIdAddedFaces(Utils.getApp(), getFacesByIndexRequestBeanBaseRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<GetByIdAddedFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<GetByIdAddedFacesResponseBean> getByIdAddedFacesResponseBeanBaseResponse) throws Exception {
                        // The null check comes before comparing the boxed result, so a missing
                        // result reports failure instead of throwing on unboxing.
                        if (getByIdAddedFacesResponseBeanBaseResponse.getData().getResult() != null && getByIdAddedFacesResponseBeanBaseResponse.getData().getResult() == SUCCESS) {
                            mCallback.onGetAddedFacesById(getByIdAddedFacesResponseBeanBaseResponse.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                }, requestFailed);
    }

    @Override
    public void getAiSearchAddedFaces(long groupId) {
        String aiApiStr = null;
        try {
            aiApiStr = AiJsonBuilder.aiApiSearchAddedFaces("AI_searchAddedFaces", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIFaceGroupApi.searchAddedFaces(Utils.getApp(), aiApiStr, rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<SearchAddedFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<SearchAddedFacesResponseBean> searchAddedFacesResponseBeanBaseResponse) throws Exception {
                        // A null result or any value other than SUCCESS goes to onFailed with the
                        // config error string.
                        if (searchAddedFacesResponseBeanBaseResponse.getData().getResult() != null
                                && searchAddedFacesResponseBeanBaseResponse.getData().getResult() == SUCCESS) {

                            mCallback.onSearchAddedFaces(searchAddedFacesResponseBeanBaseResponse.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_GETCONFIG_ERROR);
                        }
                    }
                }, requestFailed);
    }

    @Override
    public void moveFaces(List<FaceInfoBean> facesId, long groupId) {
        ChangeFacesGroupRequestBean changeFacesGroupRequestBean = new ChangeFacesGroupRequestBean();
        changeFacesGroupRequestBean.setMsgId("AI_changeFacesGroup");
        changeFacesGroupRequestBean.setCount(facesId == null ? 0 : facesId.size());
        changeFacesGroupRequestBean.setFaceInfoBeanList(facesId);
        changeFacesGroupRequestBean.setGroup(groupId);

        BaseRequest<ChangeFacesGroupRequestBean> changeFacesGroupRequestBeanBaseRequest = new BaseRequest<>();
        changeFacesGroupRequestBeanBaseRequest.setData(changeFacesGroupRequestBean);
        AIFaceGroupApi.changeFacesGroup(Utils.getApp(), changeFacesGroupRequestBeanBaseRequest,
                rsChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponse<ChangeFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponse<ChangeFacesGroupResponseBean> changeFacesGroupResponseBeanBaseResponse) throws Exception {
                        mCallback.onChangeFacesGroup(changeFacesGroupResponseBeanBaseResponse.getData());
                    }
                });
    }

    /**
     * Replaces the single listener that receives every response from this instance.
     */
    public void setApiCallback(FaceListApiCallback callback) {
        this.mCallback = callback;
    }
}
