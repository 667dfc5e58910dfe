package com.dallatia.network.dallatia.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service for the device's HTTP API. Every call posts a JSON body to a full URL
 * (http[s]://ip:port/API/...) and hands back the raw reply; DallaTiaApi parses it.
 * The device session travels as the Cookie header and the login token as the X-csrftoken header.
 */
public interface RequestService {

    String TOKEN_HEADER = "X-csrftoken";

    @POST
    Observable<String> loadData(@Url String url, @Header("Cookie") String cookie,
                                @Header(TOKEN_HEADER) String token, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Header("Cookie") String cookie, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> loadJsonData(@Url String url, @Header("Cookie") String cookie,
                                    @Header(TOKEN_HEADER) String token, @Body RequestBody body);
}
