/*
 * Binds SNMP settings to and from JSON through Gson using public fields: an enable flag, ports,
 * version text, read and write community strings, a trap address, two EncryptedPayload values and
 * a nested Authentication block. Authentication holds one AuthenticationEx for the readonly user
 * and one for the readwrite user. Each carries a username, encryption and authentication types,
 * and the matching password fields.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

public class Snmp {
    @SerializedName("snmp_enable")
    public boolean                  snmpEnable;
    /**
     * A primitive int defaults to 0 and a boolean to false when the key is missing, so 0 cannot be
     * told apart from an absent port.
     */
    @SerializedName("snmp_port")
    public int                      snmpPort;
    @SerializedName("snmp_versions")
    public String                   snmpVersions;
    @SerializedName("authentication")
    public Authentication           authentication;
    @SerializedName("read_community")
    public String                   readCommunity;
    @SerializedName("write_community")
    public String                   writeCommunity;
    @SerializedName("trap_ipaddr")
    public String                   trapIpaddr;
    @SerializedName("trap_port")
    public int                      trapPort;
    @SerializedName("base_enc_encrypted_password")
    public EncryptedPayload         baseEncPwd;
    @SerializedName("base_enc_authentication_password")
    public EncryptedPayload         baseEncAuthenticationPwd;

    public static class Authentication {
        @SerializedName("readonly_user")
        public AuthenticationEx readonlyUser;
        @SerializedName("readwrite_user")
        public AuthenticationEx readwriteUser;
    }

    public static class AuthenticationEx {
        @SerializedName("username")
        public  String  username;
        @SerializedName("encrypted_type")
        public  String  encryptedType;
        @SerializedName("encrypted_password")
        public  String  encryptedPwd;
        /**
         * Held as a String while authenticationPwdEmpty is a boolean, so callers read the two
         * empty flags differently.
         */
        @SerializedName("encrypted_password_empty")
        public  String  encryptedPwdEmpty;
        @SerializedName("authentication_type")
        public  String  authenticationType;
        @SerializedName("authentication_password")
        public  String  authenticationPwd;
        @SerializedName("authentication_password_empty")
        public  boolean  authenticationPwdEmpty;
    }
}
