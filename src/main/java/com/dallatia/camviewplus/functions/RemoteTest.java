/*
 * Runs a native remote test on a device by passing the id, test type, JSON and callback straight
 * to JniHandler, logging the native return code and returning it unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class RemoteTest {
  private static final String TAG = "RSRemoteTest";

  public static int remoteTest(long deviceId, int type, String json, RemoteTestCallback callback) {
    int ret = JniHandler.rs_remote_test(deviceId, type, json, callback);
    LogUtils2.d(TAG, "remoteTest ret: " + ret);
    return ret;
  }
}
