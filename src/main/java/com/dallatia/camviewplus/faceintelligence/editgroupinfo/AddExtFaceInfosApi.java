/*
 * Sends requests to add, remove and fetch extra faces for one channel's device through
 * AIFaceGroupApi, and passes each reply to a single AddExtFaceInfosApiCallback. Each method builds
 * a message bean with a fixed msgId and wraps it in a BaseRequest. It then subscribes to the
 * returned stream, using the API login info of the channel's device. The subscriber reads
 * mCallback only when the reply arrives, so setApiCallback has to be called before any reply comes
 * back.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddExtFaceInfosApi implements IExtFaceInfosImpl {

    private Context context;
    private RSChannel rsChannel;
    private AddExtFaceInfosApiCallback mCallback;
    /** Reports a request that fails, or whose reply handler throws, as onFailed. */
    private final Consumer<Throwable> requestFailed = throwable -> mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
    /**
     * Result code that marks success, both for each entry of an add or remove reply and for the
     * single result of a fetch reply.
     */
    private static final int SUCCESS = 0;

    public AddExtFaceInfosApi(Context context, RSChannel mRsChannel) {
        this.context = context;
        rsChannel = mRsChannel;
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> faces) {
        AddExtraFacesRequestBean bean = new AddExtraFacesRequestBean();
        bean.setMsgId("AI_addExtraFaces");
        bean.setExtFaceInfoList(faces);
        // A null list is still sent, with a count of 0, so the count always matches the list that
        // is sent.
        bean.setCount(faces == null ? 0 : faces.size());
        BaseRequest<AddExtraFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        AIFaceGroupApi.addExtraFaces(Utils.getApp(), request, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<AddExtraFacesResponseBean>>() {
            @Override
            public void accept(BaseResponse<AddExtraFacesResponseBean> addExtraFacesResponseBean) throws Exception {
                // The reply counts as a success if at least one entry equals SUCCESS. For example,
                // results [3, 0] call onAddExtFaces once. Results [3, 5], or an empty list, fall
                // through to onFailed.
                List<Integer> results = addExtraFacesResponseBean.getData().getResult();
                for (Integer code : results) {
                    if (code == SUCCESS) {
                        mCallback.onAddExtFaces(addExtraFacesResponseBean.getData());
                        return;
                    }
                }
                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
        }, requestFailed);
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> faceIds) {
        RemoveExtraFacesRequestBean bean = new RemoveExtraFacesRequestBean();
        bean.setMsgId("AI_deleteExtraFaces");

        bean.setExtFaceInfoList(faceIds);
        bean.setCount(faceIds == null ? 0 : faceIds.size());
        BaseRequest<RemoveExtraFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        AIFaceGroupApi.removeExtraFaces(Utils.getApp(), request, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<RemoveExtraFacesResponseBean>>() {
            @Override
            public void accept(BaseResponse<RemoveExtraFacesResponseBean> addExtraFacesResponseBean) throws Exception {
                // Same any-entry rule as for adding. One successful entry reports the whole
                // removal through onDeleteExtFaces.
                List<Integer> results = addExtraFacesResponseBean.getData().getResult();
                for (Integer code : results) {
                    if (code == SUCCESS) {
                        mCallback.onDeleteExtFaces(addExtraFacesResponseBean.getData());
                        return;
                    }
                }
                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
        }, requestFailed);
    }

    @Override
    public void getExtFaces(long faceId) {
        GetExtraFacesRequestBean bean = new GetExtraFacesRequestBean();
        bean.setMsgId("AI_getExtraFaces");
        bean.setFaceId(faceId);
        // Sets the image flag to 1 and the feature flag to 0, the same values the AIHelper path
        // passes to aiGetExtFaces.
        bean.setWithImage(1);
        bean.setWithFeature(0);
        BaseRequest<GetExtraFacesRequestBean> request = new BaseRequest<>();
        request.setData(bean);
        AIFaceGroupApi.getExtraFaces(Utils.getApp(), request, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<GetExtraFacesResponseBean>>() {
            @Override
            public void accept(BaseResponse<GetExtraFacesResponseBean> addExtraFacesResponseBean) throws Exception {
                // A fetch reply carries one Integer result rather than a list, and a null result
                // is treated as failure.
                Integer results = addExtraFacesResponseBean.getData().getResult();
                if (results != null && results == SUCCESS) {
                    mCallback.onGetExtFaces(addExtraFacesResponseBean.getData());
                } else {
                    mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                }
            }
        }, requestFailed);
    }

    /**
     * Callback that receives every reply from the three request methods; it replaces any callback
     * set earlier.
     */
    public void setApiCallback(AddExtFaceInfosApiCallback callback) {
        this.mCallback = callback;
    }

}
