/*
 * Gson-mapped request carrying a type string and a map from string keys to
 * UserPermission.UserInfo, each pairing a username with its permission flags. The map's keys
 * become the JSON object's keys.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UserPermissionSaveRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("user_info")
    private Map<String, UserPermission.UserInfo> userInfo;

    public String getType() {
        return type;
    }

    public Map<String, UserPermission.UserInfo> getUserInfo() {
        return userInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(Map<String, UserPermission.UserInfo> userInfo) {
        this.userInfo = userInfo;
    }
}
