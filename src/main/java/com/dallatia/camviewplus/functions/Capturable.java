/*
 * Lets a caller capture into a named file and get back an error code.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public interface Capturable {
    RSDefine.RSErrorCode capture(String fileName) throws JSONException;
}
