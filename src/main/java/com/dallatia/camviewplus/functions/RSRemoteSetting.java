/*
 * Sends parameter queries and changes to a device through JniHandler, with each request keyed by
 * the device connection's id. The synchronous get and set calls wrap a message id and device type
 * in a JSON header. get returns the native reply string, and set maps the native int to
 * RSErrorCode. The async paths pass a JSON buffer and a callback either to the native layer or to
 * AsyncSetJsonRequest. A missing connection makes get return an empty string and every other call
 * report failure; all calls except asyncSetJson also reject a zero id.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSRemoteSetting {

  public static String getParameter(RSDevice device, int parameterId, int deviceType) {
    // The data argument is empty, so a type-900 query made through this overload also sends an
    // empty data field.
    return getParameter(device, parameterId, deviceType, "");
  }

  public static RSDefine.RSErrorCode asyncGetParameter(RSDevice device, String jsonBuf
                                                       , AsyncQueryJsonCallback callBackFunc) {
    // device must be non-null; only a missing connection or a zero id is turned into rs_fail.
    if (device.getmConnection() == null) {
      return RSDefine.RSErrorCode.rs_fail;
    }
    long deviceId = device.getmConnection().getDeviceId();
    if (deviceId == 0) {
      return RSDefine.RSErrorCode.rs_fail;
    }
    // Any non-zero native return counts as success; callBackFunc is handed to the native layer
    // together with the query.
    return JniHandler.rs_start_async_query_json(deviceId, jsonBuf, callBackFunc, true) != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
  }

  public static int asyncSetJson(RSDevice device, String buf,
                                 AsyncJsonCallback asyncJsonCallback) {
    // This is the only path that accepts a null device. It returns -1 when the device or its
    // connection is missing, and otherwise passes through the request object's own return value.
    if (device != null && device.getmConnection() != null) {
      return new AsyncSetJsonRequest(device.getmConnection().getDeviceId(), device.getModel().getAddress()).asyncSetJson(buf, asyncJsonCallback);
    }
    return -1;
  }

  public static String getParameter(RSDevice device, int id, int deviceType, String data) {
    if (device.getmConnection() == null) {
      return "";
    }
    long session = device.getmConnection().getDeviceId();
    if (session == 0) {
      return "";
    }
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("message", id);
      jsonObject.put("type", deviceType);
      // Only device type 900 sends the caller's data; every other type sends an empty data field,
      // so the data argument has no effect for them.
      if (deviceType == 900) {
        jsonObject.put("data", data);
      } else {
        jsonObject.put("data", "");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String info = jsonObject.toString();
    return JniHandler.rs_query_param(session, info);
  }

  public static String getParameter(RSDevice device, int id, int deviceType, JSONObject data) {
    // data is serialised with toString and must be non-null, and the same type-900 rule applies,
    // so the payload is dropped for other types.
    return getParameter(device, id, deviceType, data.toString());
  }

  public static RSDefine.RSErrorCode setParameter(RSDevice device, int requestType, int deviceType, String data) {
    if (device.getmConnection() == null) {
      return RSDefine.RSErrorCode.rs_fail;
    }
    long session = device.getmConnection().getDeviceId();
    if (session == 0) {
      return RSDefine.RSErrorCode.rs_fail;
    }
    // The header carries only message and type; the payload goes to the native layer as a separate
    // argument rather than inside the header.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("message", requestType);
      jsonObject.put("type", deviceType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String info = jsonObject.toString();
    return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_param(session, info, data));
  }

  public static RSDefine.RSErrorCode setParameterWithJsonBuff(RSDevice device, String msgType, JSONObject json) {
    // json and msgType are nested into one payload and sent through setParameter with request 429
    // and device type 2000, so this fails in the same cases as setParameter.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("data", json);
      jsonObject.put("msgType", msgType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return RSRemoteSetting.setParameter(device, 429,
        2000, jsonObject.toString());
  }
}
