/*
 * Gives per-position access to snapped-face records held in the parent class's data bean. When the
 * bean or the record at a position is missing, each getter returns a fallback value instead: null,
 * 0, DEFAULT_STR or DEFAULT_LONG. It also fetches snapped faces by their ids in one of two ways.
 * On devices that use the newer API, it sends a network request, converts the response into the
 * same AIGetSnapedFacesCallback shape, and passes it to the data callback. On other devices it
 * hands the same request flags to the AIHelper.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefines;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.IntelligenceUtil;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseGetSnapedFacesResultManager extends AbstractGetSnapedFacesResultManager {

    public BaseGetSnapedFacesResultManager(Context context, FaceIntelligenceDefines.AcptFilterType picType) {
        super(context, picType);
    }

    /**
     * Returns null when there is no data bean or no record at this position, so callers must
     * handle a missing background.
     */
    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return null;
        }
        return facesInfo.getBackground();
    }

    @Override
    public int getChn(int position) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return 0;
        }
        // The channel is a boxed value, and a null becomes 0 so that unboxing cannot throw.
        return facesInfo.getChn() != null ? facesInfo.getChn() : 0;
    }

    @Override
    public int getCount() {
        if (getDateBean() == null) {
            return 0;
        }
        // The count is the size of the bean's face list, and a missing list counts as 0. Positions
        // passed to the other getters are expected to fall in this range.
        List<SnapedFaceInfoBean> snapedFaceInfo = getDateBean().getSnapedFaceInfo();
        return snapedFaceInfo != null ? snapedFaceInfo.size() : 0;
    }

    @Override
    public String getFaceImage(int position) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return null;
        }
        return facesInfo.getFaceImage();
    }

    /**
     * Face results carry no object image here, so this always returns null.
     */
    @Override
    public String getObjectImage(int position) {
        return null;
    }

    @Override
    public String getSUUId(int position) {
        if (getDateBean() == null) {
            return DEFAULT_STR;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return DEFAULT_STR;
        }
        // The record's value is passed through as it is, and it can be null. DEFAULT_STR is used
        // only when the bean or the record is missing.
        return facesInfo.getsUuid();
    }

    /**
     * On the new-API path the return value only shows that the request was issued. rs_success is
     * returned once subscribe returns, and the actual outcome reaches the caller only through
     * dataCallback. That outcome is either the converted data or null on error or empty data.
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper helper, UUIdsWrapper uuIdsWrapper, HumanFaceParamCallback.DataCallback dataCallback) {
        IntelligenceUtil intelligenceUtil = IntelligenceUtil.INSTANCE;
        if (intelligenceUtil.getDevice().isNewApi()) {
            GetByIdSnapedFacesRequestBean bean = new GetByIdSnapedFacesRequestBean();
            // The flags ask for the face image and the background but not the body image or the
            // feature. The legacy helper call below passes the same values 1, 0, 1, 0 in the same
            // order.
            bean.setUuids(uuIdsWrapper.getSUUIds());
            bean.setEngine(SEARCH_ENGINE);
            bean.setWithFaceImage(1);
            bean.setWithBodyImage(0);
            bean.setWithBackgroud(1);
            bean.setWithFeature(0);

            BaseRequest<GetByIdSnapedFacesRequestBean> request = new BaseRequest<>();
            request.setData(bean);
            AIFaceGroupApi.getByIdSnapedFaces(Utils.getApp(),
                    request,
                    intelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Observer<BaseResponse<GetByIdSnapedFacesResponseBean>>(){
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseResponse<GetByIdSnapedFacesResponseBean> response) {
                            // A response without data is reported the same way as a network error,
                            // as a null callback. Receivers must therefore treat null as failure.
                            if (response.getData() != null) {
                                List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList = response.getData().getApiSnapedFaceInfoList();
                                // Only the converted face list is filled in. Other fields of the
                                // fresh DataBean, such as count or message id, are left unset.
                                AIGetSnapedFacesCallback.DataBean dataBean1 = new AIGetSnapedFacesCallback.DataBean();
                                dataBean1.setSnapedFaceInfo(ApiSnapedConverter.convertSnapedFacesInfo(apiSnapedFaceInfoList));
                                AIGetSnapedFacesCallback data = new AIGetSnapedFacesCallback();
                                data.setData(dataBean1);

                                dataCallback.aiGetSnapedFacesByIdCallback(data);
                            } else {
                                dataCallback.aiGetSnapedFacesByIdCallback(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dataCallback.aiGetSnapedFacesByIdCallback(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            return RSDefine.RSErrorCode.rs_success;
        }
        // The helper is needed only on the legacy path. The new-API path above ignores it, so a
        // null helper fails only here.
        if(helper == null){
            return RSDefine.RSErrorCode.rs_fail;
        }
        return helper.getSnapedFacesByUUId(SEARCH_ENGINE, uuIdsWrapper, 1, 0, 1, 0, dataCallback);
    }

    @Override
    public SnapedFaceInfoBean getSnapedInfo(int position) {
        // Delegates directly to the parent lookup without the data-bean null check that the other
        // getters do first.
        return getSnapedFaceInfoBean(position);
    }

    @Override
    public long getStartTime(int position) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return 0;
        }
        // A null start time becomes 0, so callers cannot tell "unknown" apart from time zero.
        return facesInfo.getStartTime() != null ? facesInfo.getStartTime() : 0;
    }

    @Override
    public Long getUUId(int position) {
        if (getDateBean() == null) {
            return DEFAULT_LONG;
        }
        SnapedFaceInfoBean facesInfo = getSnapedFaceInfoBean(position);
        if (facesInfo == null) {
            return DEFAULT_LONG;
        }
        return facesInfo.getUuid();
    }

}
