/*
 * Contract for switching to another RSDefine.StreamType, answering with an RSErrorCode;
 * implementations may throw JSONException.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public interface StreamTypeController {
    RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException;
}
