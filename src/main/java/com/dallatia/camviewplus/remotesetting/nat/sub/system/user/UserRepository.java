package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.copy.DeepCopyUtil;
import com.dallatia.network.api.SystemUserApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The users of one device (System > Multi-User), shared by the list, password and policy pages:
 * the user list and its range, the user chosen on the list ({@link #getCurrentUserKey()}), and that
 * user's permissions with a copy as loaded, to tell whether they were changed.
 */
public class UserRepository {
    private RSDevice rsDevice;
    private String currentUserKey = SystemUserApi.UserNamesUpper.uppercaseAdmin;
    private UserInfoResponseBean userInfoResponseBean;
    private UserInfoRangeBean userInfoRangeBean;
    private UserPermissionInfo permissionInfo;
    private UserPermissionInfo originalPermissionInfo;

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public String getCurrentUserKey() {
        return currentUserKey;
    }

    public void setCurrentUserKey(String currentUserKey) {
        this.currentUserKey = currentUserKey;
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return userInfoResponseBean;
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        if (userInfoResponseBean == null || userInfoResponseBean.getUserInfo() == null) {
            return null;
        }
        return userInfoResponseBean.getUserInfo().get(currentUserKey);
    }

    public String getCurrentUserName() {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUsername();
    }

    private static <T> BaseRequest<T> request(T data) {
        BaseRequest<T> request = new BaseRequest<>();
        request.setVersion("1.0");
        request.setData(data);
        return request;
    }

    /** Users and their range; true when both came back. */
    public Observable<Boolean> loadUser() {
        return Observable.zip(SystemUserApi.getUser(Utils.getApp(), request(new EmptyBody()), rsDevice.getApiLoginInfo()),
                SystemUserApi.getUserRange(Utils.getApp(), request(new EmptyBody()), rsDevice.getApiLoginInfo()),
                (users, range) -> {
                    if ("success".equals(users.getResult()) && users.getData() != null
                            && "success".equals(range.getResult()) && range.getData() != null) {
                        userInfoResponseBean = users.getData();
                        userInfoRangeBean = range.getData();
                        return true;
                    }
                    return false;
                });
    }

    private UserInfoRangeBean.UserInfo.UserDetailItem.Items getUserRange() {
        if (userInfoRangeBean == null || userInfoRangeBean.getUserInfo() == null || userInfoRangeBean.getUserInfo().getItems() == null) {
            return null;
        }
        UserInfoRangeBean.UserInfo.UserDetailItem item = userInfoRangeBean.getUserInfo().getItems().get(currentUserKey);
        return item == null ? null : item.getItems();
    }

    public int getPasswordMinLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items range = getUserRange();
        return range == null || range.getPassword() == null ? 0 : range.getPassword().getMinLen();
    }

    public int getPasswordMaxLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items range = getUserRange();
        return range == null || range.getPassword() == null ? 0 : range.getPassword().getMaxLen();
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items range = getUserRange();
        return range == null || range.getPermission() == null ? null : range.getPermission().getItems();
    }

    /** The device's password rule text; the "too weak" text when it has none. */
    public Observable<String> getAccountRule() {
        return SystemUserApi.getAccountRule(Utils.getApp(), request(new EmptyBody()), rsDevice.getApiLoginInfo())
                .map(response -> {
                    AccountRuleBean rule = response.getData();
                    if (rule != null && rule.getPwdTip() != null && !rule.getPwdTip().isEmpty()) {
                        return rule.getPwdTip();
                    }
                    return StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
                });
    }

    /**
     * Sends the current user's name, enable flag and new password (twice, as the device checks
     * them). originPassword was checked against the device password by the caller.
     */
    public Observable<BaseResponse<EmptyBody>> savePassword(boolean enabled, String newPassword, String originPassword, String userName) {
        UserInfoResponseBean.UserInfo userInfo = new UserInfoResponseBean.UserInfo();
        UserInfoResponseBean.UserInfo old = getUserInfo();
        userInfo.setUsername(userName != null ? userName : getCurrentUserName());
        userInfo.setUserEnable(enabled);
        userInfo.setPasswordEnable(old == null || old.getPasswordEnable() == null || old.getPasswordEnable());
        if (enabled) {
            userInfo.setPassword(newPassword);
            userInfo.setConfirmPassword(newPassword);
        }
        Map<String, UserInfoResponseBean.UserInfo> map = new HashMap<>();
        map.put(currentUserKey, userInfo);
        UserInfoResponseBean bean = new UserInfoResponseBean();
        bean.setType(SystemUserApi.UserPermissionKeys.savePasswordKey);
        bean.setUserInfo(map);
        return SystemUserApi.setUser(Utils.getApp(), request(bean), rsDevice.getApiLoginInfo())
                .doOnNext(response -> {
                    if ("success".equals(response.getResult()) && old != null) {
                        old.setUsername(userInfo.getUsername());
                        old.setUserEnable(enabled);
                    }
                });
    }

    /** The current user's permissions and the user range; true when both came back. */
    public Observable<Boolean> loadPolicy() {
        UserPermissionRequest permissionRequest = new UserPermissionRequest();
        permissionRequest.setType(SystemUserApi.UserPermissionKeys.getPermissionKey);
        permissionRequest.setUserLevel(currentUserKey);
        return Observable.zip(SystemUserApi.getUserPermission(Utils.getApp(), request(permissionRequest), rsDevice.getApiLoginInfo()),
                SystemUserApi.getUserRange(Utils.getApp(), request(new EmptyBody()), rsDevice.getApiLoginInfo()),
                (permission, range) -> {
                    if ("success".equals(permission.getResult()) && permission.getData() != null
                            && permission.getData().get(currentUserKey) != null
                            && "success".equals(range.getResult()) && range.getData() != null) {
                        userInfoRangeBean = range.getData();
                        permissionInfo = permission.getData().get(currentUserKey).getPermission();
                        originalPermissionInfo = DeepCopyUtil.copy(permissionInfo);
                        return true;
                    }
                    return false;
                });
    }

    public UserPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public boolean isPolicyDataChanged() {
        return permissionInfo != null && !permissionInfo.equals(originalPermissionInfo);
    }

    public Observable<Boolean> savePolicy() {
        UserPermission.UserInfo userInfo = new UserPermission.UserInfo();
        userInfo.setUsername(getCurrentUserName());
        userInfo.setPermission(permissionInfo);
        Map<String, UserPermission.UserInfo> map = new HashMap<>();
        map.put(currentUserKey, userInfo);
        UserPermissionSaveRequest saveRequest = new UserPermissionSaveRequest();
        saveRequest.setType(SystemUserApi.UserPermissionKeys.savePermissionKey);
        saveRequest.setUserInfo(map);
        return SystemUserApi.setUserPermission(Utils.getApp(), request(saveRequest), rsDevice.getApiLoginInfo())
                .map(response -> {
                    boolean ok = "success".equals(response.getResult());
                    if (ok) {
                        originalPermissionInfo = DeepCopyUtil.copy(permissionInfo);
                    }
                    return ok;
                });
    }
}
