/*
 * Starts and stops a month-wide record search for one channel through the native SDK. startSearch
 * gets the device id from the channel's connection, builds a JSON query, releases any earlier
 * search and keeps the native handle that comes back. stopSearch releases that handle and resets
 * it to zero, so zero means no search is running. Results arrive through the PlaybackCallback
 * passed to startSearch, not through the return value.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthRecordSearch {
    /**
     * Native handle of the running search; zero when none is active.
     */
    private long    searchHandle;
    private long    deviceId;
    private String  searchTime;
    private int     recordType;
    private RSDefine.StreamType streamType;
    public MonthRecordSearch(){
        searchHandle = 0;
        deviceId = 0;
    }
    public RSDefine.RSErrorCode startSearch(RSChannel rsChannel , String searchTime, RSDefine.StreamType streamType , int recordType, PlaybackCallback playbackCallback){
        deviceId = 0;
        // A channel without a connection leaves deviceId at zero, which the next check rejects
        // with rs_fail.
        if(rsChannel.getmDevice().getmConnection()!=null) {
            deviceId = rsChannel.getmDevice().getmConnection().getDeviceId();
        }
        if(deviceId == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        this.searchTime = searchTime;
        this.recordType = recordType;
        this.streamType = streamType;
        JSONObject searchTypeInfo= new JSONObject();
        String type;
        if(streamType == RSDefine.StreamType.SubStream){
            type="sub stream";
        }else if(streamType == RSDefine.StreamType.MobileStream){
            type="mobile stream";
        }else {
            type = "main stream";
        }
        try {
            searchTypeInfo.put("channel",rsChannel.getModel().getChannelNO());
            searchTypeInfo.put("stream type", type);
            // The record type is normalised by MediaConstants, which is told whether the device is
            // an IPC.
            searchTypeInfo.put("record type", MediaConstants.checkRecordType(recordType,rsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            searchTypeInfo.put("time", searchTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Releases any previous search first, so calling startSearch again does not leave an
        // earlier native handle running.
        stopSearch();
        long result = JniHandler.rs_search_record_by_month(deviceId,searchTypeInfo.toString(),playbackCallback);
        // A zero handle from the SDK means the search did not start, and the stored handle stays
        // at zero.
        if(result !=0){
            this.searchHandle = result;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void stopSearch(){
        if(searchHandle!=0){
            JniHandler.rs_stop_search_record(searchHandle);
            searchHandle = 0;
        }
    }

}
