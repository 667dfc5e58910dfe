/*
 * A request body built from a device uid, whose other fields start with fixed values: interval 1,
 * sound "default", and two preset payload strings that Gson writes under payload_info and
 * payload_info_default.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

import com.google.gson.annotations.SerializedName;

public class SyncMappingBean {

    public SyncMappingBean(String uid) {
        this.uid = uid;
    }

    public int interval = 1;
    public String sound = "default";
    @SerializedName("payload_info")
    public String payloadInfo = "eyJ0aXRsZV9sb2Nfa2V5Ijp7JXRpdGxlX2xvY19rZXklfSwiYm9keV9sb2Nfa2V5Ijp7JWxvY19rZXklfSwiYm9keV9sb2NfYXJncyI6eyVsb2NfYXJncyV9LCJ0aXRsZSI6eyV0aXRsZSV9LCJib2R5Ijp7JWJvZHklfX0";

    @SerializedName("payload_info_default")
    public String payloadInfoDefault = "eyJ0aXRsZSI6IiIsImJvZHkiOiIifQ==";

    public String uid;
}
