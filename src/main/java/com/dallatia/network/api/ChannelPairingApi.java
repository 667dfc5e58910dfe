package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.PairResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Starts (pair_status 1) or ends (0) the wireless pairing of one channel (PairRequestBean). The
 * outcome of a pairing comes later with the device's channel state ("remote_pair_state").
 */
public class ChannelPairingApi {
    private static final String PAIR_SET_PATH = "/API/ChannelConfig/RemotePair/Set";

    public static Observable<BaseResponse<PairResponseBean>> setPairStatus(Context context, BaseRequest baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest);
        Type type = new TypeToken<BaseResponse<PairResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, PAIR_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
