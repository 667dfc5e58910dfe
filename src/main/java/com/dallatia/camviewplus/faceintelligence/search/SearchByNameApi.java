/*
 * Fetches face data from a device that uses the newer network API: a page of added faces, the face
 * group configuration, and a search of all added faces. Each public method builds a request, sends
 * it with the channel device's login info, and subscribes to the reply. A reply whose result is 0
 * goes to the matching success method of the callback. Any other result ends in onFailed, and
 * every failure uses the same error string. setApiCallback must run before any reply arrives,
 * since every handler calls the callback directly.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AiJsonBuilder;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.api.AIFaceGroupApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchByNameApi implements ISearchByNameImpl{

    private Context context;
    private SearchByNameApiCallback mCallback;
    /** Reports a request that fails, or whose reply handler throws, as onFailed. */
    private final Consumer<Throwable> requestFailed = throwable -> mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
    private RSChannel rsChannel;
    /**
     * Result value the device returns for a successful call; any other value is reported as a
     * failure.
     */
    private static final int SUCCESS = 0;

    public void setApiCallback(SearchByNameApiCallback callBack) {
        this.mCallback=callBack;
    }

    public SearchByNameApi(Context context, RSChannel rsChannel) {
        this.context=context;
        this.rsChannel = rsChannel;
    }

    @Override
    public void getAddedFaces(int fileNum) {
        GetByIndexAddedFacesRequestBean requestBean = new GetByIndexAddedFacesRequestBean();
        // Always starts at index 0 with count fileNum, so repeated calls ask for the same leading
        // range rather than a later page.
        requestBean.setStartIndex(0);
        requestBean.setCount(fileNum);
        /*
         * 对应简单信息。
         * */
        requestBean.setSimpleInfo(1);
        requestBean.setWithImage(0);
        requestBean.setWithFeature(0);
        BaseRequest<GetByIndexAddedFacesRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(requestBean);
        AIFaceGroupApi.getByIndexAddedFaces(Utils.getApp(),
                baseRequest, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<GetByIndexAddedFacesResponseBean>>() {
            @Override
            public void accept(BaseResponse<GetByIndexAddedFacesResponseBean> response) throws Exception {
                // Only a Result of exactly 0 counts as success, and then the whole response data
                // bean is handed on.
                if (response.getData().getResult()==SUCCESS){
                    mCallback.onGetAddedFaces(response.getData());
                }else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }, requestFailed);
    }

    @Override
    public void getGroupConfig() {
        GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
        bean.setMsgId("AI_getGroupConfig");
        bean.setTypeFlags(1);
        bean.setDefaultVal(1);
        bean.setWithInternal(0);
        /*
        * 对应简单信息*/
        bean.setSimpleInfo(1);

        BaseRequest<GetFacesGroupRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        AIFaceGroupApi.getFacesGroup(Utils.getApp(),
                baseRequest, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                JSONObject json=new JSONObject(s);
                // getJSONObject and getInt throw JSONException when "data" or "Result" is missing,
                // which ends in requestFailed.
                JSONObject data = json.getJSONObject("data");
                int result = data.getInt("Result");
                if (result==SUCCESS){
                    // Only on success is the whole "data" object, Result included, turned back
                    // into text and mapped onto the response bean through Gson type information.
                    GetFacesGroupResponseBean responseBean = JsonUtils.fromJson(data.toString(), new TypeToken<GetFacesGroupResponseBean>() {
                    }.getType());
                    mCallback.onGroupConfig(responseBean);
                }else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }, requestFailed);
    }

    @Override
    public void searchAddedFaces(List<GroupBean> list) {
        // The list argument is not used; the request body is a JSON string built only from the
        // message id and -1L.
        String data=null;
        try {
            data = AiJsonBuilder.aiApiSearchAddedFaces("AI_searchAddedFaces", -1L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIFaceGroupApi.searchAddedFaces(Utils.getApp(), data, rsChannel.getmDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponse<SearchAddedFacesResponseBean>>() {
            @Override
            public void accept(BaseResponse<SearchAddedFacesResponseBean> searchAddedFacesResponseBeanBaseResponse) throws Exception {
                // Result is boxed here, so null is checked first to avoid an unboxing
                // NullPointerException; a null Result is reported as a failure.
                if (searchAddedFacesResponseBeanBaseResponse.getData().getResult()!=null
                        && searchAddedFacesResponseBeanBaseResponse.getData().getResult()==SUCCESS) {
                    mCallback.onSearchAddedFaces(searchAddedFacesResponseBeanBaseResponse.getData());
            }else {
                    mCallback.onFailed(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        }, requestFailed);
    }
}
