package com.dallatia.camviewplus.notification.tutk.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 从推送服务器删除本手机的令牌, 成功时返回体含 "ok"
 */
public interface DeleteServerTokenApi {

    @DELETE("push/token")
    Observable<ResponseBody> delServerToken(@Header("Host") String host,
                                            @Header("Authorization") String bearer,
                                            @Query("uid") String uid);
}
