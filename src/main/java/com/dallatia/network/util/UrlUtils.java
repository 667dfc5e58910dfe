/*
 * Helpers that build device URLs from login details and classify HTTP failures.
 */
package com.dallatia.network.util;

import com.dallatia.network.dallatia.api.ApiLoginInfo;

import retrofit2.HttpException;

public class UrlUtils {
    public static String getUrl(ApiLoginInfo loginInfo,String url) {
        // url is appended directly after the port, so it needs its own leading slash.
        return (loginInfo.isHttps()?"https://":"http://")+loginInfo.getIp()+":"+
                loginInfo.getPort()+url;
    }

    public static boolean isHttpStatusCode(Throwable e) {
        if(e instanceof HttpException) {
            int responseCode = ((HttpException) e).code();
            // Only these five statuses return true. Others, such as 404 or 502, return false, as
            // does any non-HttpException.
            return responseCode == 400 || responseCode == 401|| responseCode == 403 || responseCode == 500 || responseCode == 501;
        }
        return false;
    }
}
