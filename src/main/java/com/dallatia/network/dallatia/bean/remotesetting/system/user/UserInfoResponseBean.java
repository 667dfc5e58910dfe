/*
 * Gson-mapped holder for a response carrying a type string, a secondary authentication value in
 * both plain String and EncryptedPayload form, and a map of per-user records. Gson fills each
 * field through its SerializedName key, so a Java field can be renamed freely, but changing an
 * annotation string changes which JSON key is read or written. The nested UserInfo models one map
 * value and is a different class from UserPermission.UserInfo, despite the shared simple name.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

import java.util.Map;

public class UserInfoResponseBean {
    @SerializedName("type")
    private String type;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;
    @SerializedName("user_info")
    private Map<String, UserInfo> userInfo;
    @SerializedName("base_secondary_authentication")
    private EncryptedPayload baseSecondaryAuthentication;

    public EncryptedPayload getBaseSecondaryAuthentication() {
        return baseSecondaryAuthentication;
    }

    public void setBaseSecondaryAuthentication(EncryptedPayload base_secondary_authentication) {
        this.baseSecondaryAuthentication = base_secondary_authentication;
    }

    public String getSecondaryAuthentication() {
        return secondaryAuthentication;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Map<String, UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Describes one entry of the user_info map. Gson builds it by reflection, so each field holds
     * only what the JSON supplied.
     */
    public static class UserInfo {
        @SerializedName("confirm_password")
        private String confirmPassword;
        @SerializedName("login_num")
        private Integer loginNum;
        @SerializedName("password")
        private String password;
        /**
         * The primitive booleans passwordEmpty and userEnable read as false when their keys are
         * missing from the JSON. The boxed passwordEnable and loginNum stay null instead, so
         * absent and false can be told apart only for the boxed fields.
         */
        @SerializedName("password_empty")
        private boolean passwordEmpty;
        @SerializedName("password_enable")
        private Boolean passwordEnable;
        @SerializedName("user_enable")
        private boolean userEnable;
        @SerializedName("user_state")
        private String userState;
        @SerializedName("username")
        private String username;

        /**
         * Encrypted counterpart kept beside the plain password field; the two are set
         * independently, and nothing here keeps them consistent.
         */
        @SerializedName("base_enc_password")
        private EncryptedPayload baseEncPassword;

        public EncryptedPayload getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setBaseEncPassword(EncryptedPayload base_enc_password) {
            this.baseEncPassword = base_enc_password;
        }

        public String getConfirmPassword() {
            return confirmPassword;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        public Integer getLoginNum() {
            return loginNum;
        }

        public void setLoginNum(Integer loginNum) {
            this.loginNum = loginNum;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Boolean getPasswordEnable() {
            return this.passwordEnable;
        }

        public void setPasswordEnable(Boolean passwordEnable) {
            this.passwordEnable = passwordEnable;
        }

        public boolean isPasswordEmpty() {
            return passwordEmpty;
        }

        public void setPasswordEmpty(boolean passwordEmpty) {
            this.passwordEmpty = passwordEmpty;
        }

        public boolean isUserEnable() {
            return userEnable;
        }

        public void setUserEnable(boolean userEnable) {
            this.userEnable = userEnable;
        }

        public String getUserState() {
            return userState;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
