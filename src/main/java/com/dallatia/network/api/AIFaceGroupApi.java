package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Face database requests (groups, added faces, extra faces, snapped faces) sent to the device's HTTP API.
 * Every request body is a BaseRequest whose data carries the MsgId; the reply's data carries it back.
 */
public class AIFaceGroupApi {
    public static Observable<BaseResponse<AddFacesGroupResponseBean>> addFacesGroup(Context context, BaseRequest<AddFacesGroupRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/FacesGroup/Add";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AddFacesGroupRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<AddFacesGroupResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<RemoveFacesGroupResponseBean>> removeFacesGroup(Context context, BaseRequest<RemoveFacesGroupRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/FacesGroup/Delete";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RemoveFacesGroupRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<RemoveFacesGroupResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<ModifyFacesGroupResponseBean>> modifyFacesGroup(Context context, BaseRequest<ModifyFacesGroupRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/FacesGroup/Set";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<ModifyFacesGroupRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<ModifyFacesGroupResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<RemoveFacesResponseBean>> removeFaces(Context context, BaseRequest<RemoveFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/Delete";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RemoveFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<RemoveFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<GetByIndexAddedFacesResponseBean>> getByIndexAddedFaces(Context context, BaseRequest<GetByIndexAddedFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/GetByIndex";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<GetByIndexAddedFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<GetByIndexAddedFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<GetByIdAddedFacesResponseBean>> getByIdAddedFaces(Context context, BaseRequest<GetByIdAddedFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/GetById";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<GetByIdAddedFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<GetByIdAddedFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<ChangeFacesGroupResponseBean>> changeFacesGroup(Context context, BaseRequest<ChangeFacesGroupRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/ChangeGroup";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<ChangeFacesGroupRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<ChangeFacesGroupResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<AddExtraFacesResponseBean>> addExtraFaces(Context context, BaseRequest<AddExtraFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/ExtraFaces/Add";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AddExtraFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<AddExtraFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<RemoveExtraFacesResponseBean>> removeExtraFaces(Context context, BaseRequest<RemoveExtraFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/ExtraFaces/Delete";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RemoveExtraFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<RemoveExtraFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<GetExtraFacesResponseBean>> getExtraFaces(Context context, BaseRequest<GetExtraFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/ExtraFaces/Get";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<GetExtraFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<GetExtraFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<GetByIdSnapedFacesResponseBean>> getByIdSnapedFaces(Context context, BaseRequest<GetByIdSnapedFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/SnapedFaces/GetById";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<GetByIdSnapedFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<GetByIdSnapedFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * The group reply is returned as the raw JSON text: its PolicyConfigs/AlarmOut shapes depend on the device
     * type, so the caller parses it (GroupDataConverter).
     */
    public static Observable<String> getFacesGroup(Context context, BaseRequest<GetFacesGroupRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/FacesGroup/Get";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<GetFacesGroupRequestBean>>(){}.getType());

        return DallaTiaApi.getInstance(context).loadJsonData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json);
    }

    /**
     * json is the complete request text (version + data), as AiJsonBuilder.aiApiSearchAddedFaces builds it.
     */
    public static Observable<BaseResponse<SearchAddedFacesResponseBean>> searchAddedFaces(Context context, String json, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/Search";
        Type resultType = new TypeToken<BaseResponse<SearchAddedFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<AddFacesResponseBean>> addFaces(Context context, BaseRequest<AddFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/Add";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AddFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<AddFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<ModifyFacesResponseBean>> modifyFaces(Context context, BaseRequest<ModifyFacesRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/AI/AddedFaces/Set";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<ModifyFacesRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<ModifyFacesResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
