package com.dallatia.camviewplus.notification.tutk.api;

import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * TUTK推送服务器: 把设备UID映射到本手机的FCM令牌 / 取消映射, 成功时返回体含 "ok"
 */
public interface TutkMappingApi {

    @POST("tpns/mapping")
    Observable<ResponseBody> mapping(@Query("token") String token, @Query("appid") String appId,
                                     @Body SyncMappingBean bean);

    @POST("tpns/unmapping")
    Observable<ResponseBody> unmapping(@Query("token") String token, @Query("appid") String appId,
                                       @Body SyncMappingBean bean);
}
