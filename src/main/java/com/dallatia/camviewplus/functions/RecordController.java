/*
 * Contract for starting a recording into a given directory and file name and for stopping it, each
 * answering with an RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public interface RecordController {
    RSDefine.RSErrorCode startRecord(String fileDirectory, String fileName) throws JSONException;
    RSDefine.RSErrorCode stopRecord();
}
