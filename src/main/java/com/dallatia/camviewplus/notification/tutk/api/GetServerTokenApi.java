package com.dallatia.camviewplus.notification.tutk.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 用设备的推送令牌向认证服务器换取服务器令牌
 */
public interface GetServerTokenApi {

    /**
     * @param host   认证服务器主机名 (按IP访问时仍需带上)
     * @param bearer "Bearer " + 推送令牌
     * @param uid    手机唯一标识
     */
    @GET("oauth/token")
    Observable<AccessTokenResponse> getServerToken(@Header("Host") String host,
                                                   @Header("Authorization") String bearer,
                                                   @Query("uid") String uid);
}
