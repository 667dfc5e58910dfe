/*
 * Wraps a nested UserInfo that pairs a username with a UserPermissionInfo flag set. The outer
 * class has no members of its own and only groups the nested type.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

public class UserPermission {

    /**
     * Used as the map value type in UserPermissionSaveRequest.
     */
    public static class UserInfo {
        @SerializedName("permission")
        private UserPermissionInfo permission;

        @SerializedName("username")
        private String username;

        public UserPermissionInfo getPermission() {
            return permission;
        }

        public String getUsername() {
            return username;
        }

        public void setPermission(UserPermissionInfo permission) {
            this.permission = permission;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
