/*
 * Gson-mapped DDNS settings, held in public fields that are read and written directly, with no
 * accessors. The password can travel as plain text under "password" or as an EncryptedPayload
 * under "base_enc_password". A separate password_empty flag travels alongside them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ddns;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class DDNS {

    /**
     * This and the other primitive booleans default to false when their key is absent, so a
     * missing key cannot be told from an explicit false; Gson always writes them.
     */
    @SerializedName("ddns_enable")
    public boolean ddnsEnable;
    @SerializedName("server")
    public String server;
    @SerializedName("service_id")
    public String serviceId;
    @SerializedName("domain_suffix")
    public String domainSuffix;
    @SerializedName("domain")
    public String domain;
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("base_enc_password")
    public EncryptedPayload baseEncPassword;
    @SerializedName("test_befault_save")
    public boolean testBefaultSave;
    @SerializedName("password_empty")
    public boolean passwordEmpty;

}
