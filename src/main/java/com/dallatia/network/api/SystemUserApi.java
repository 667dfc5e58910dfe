/*
 * Wraps the system user endpoints: account rules, user info, user value ranges and user saves. In
 * each method the caller supplies the request, which is serialized with the shared Gson instance
 * and sent through DallaTiaApi.loadData with the URL, cookie and token taken from ApiLoginInfo.
 * Two pairs of methods share a path. getUser and getUserPermission both post to the User Get path
 * but decode the reply into different shapes. setUser and setUserPermission both post to the User
 * Set path with different request data types. Two parallel arrays hold the 33 built-in account
 * names, admin plus user1 to user32, in upper and lower case.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermission;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionRequest;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionSaveRequest;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

public class SystemUserApi {
    /**
     * The User Get and User Set paths each serve two methods below, so editing one of them changes
     * the endpoint for both methods of that pair.
     */
    private static final String accountRulesGetPath = "/API/AccountRules/Get";
    private static final String userGetPath = "/API/SystemConfig/User/Get";
    private static final String userRangePath = "/API/SystemConfig/User/Range";
    private static final String userSetPath = "/API/SystemConfig/User/Set";

    /**
     * Index 0 is ADMIN and index n, for n from 1 to 32, is USERn, giving 33 entries in numeric
     * order; for example, index 10 holds USER10 even though the interface below declares USER10
     * right after USER1.
     */
    public static final String[] upperUserNames = {UserNamesUpper.uppercaseAdmin,
            UserNamesUpper.uppercaseUser1,
            UserNamesUpper.uppercaseUser2,
            UserNamesUpper.uppercaseUser3,
            UserNamesUpper.uppercaseUser4,
            UserNamesUpper.uppercaseUser5,
            UserNamesUpper.uppercaseUser6,
            UserNamesUpper.uppercaseUser7,
            UserNamesUpper.uppercaseUser8,
            UserNamesUpper.uppercaseUser9,
            UserNamesUpper.uppercaseUser10,
            UserNamesUpper.uppercaseUser11,
            UserNamesUpper.uppercaseUser12,
            UserNamesUpper.uppercaseUser13,
            UserNamesUpper.uppercaseUser14,
            UserNamesUpper.uppercaseUser15,
            UserNamesUpper.uppercaseUser16,
            UserNamesUpper.uppercaseUser17,
            UserNamesUpper.uppercaseUser18,
            UserNamesUpper.uppercaseUser19,
            UserNamesUpper.uppercaseUser20,
            UserNamesUpper.uppercaseUser21,
            UserNamesUpper.uppercaseUser22,
            UserNamesUpper.uppercaseUser23,
            UserNamesUpper.uppercaseUser24,
            UserNamesUpper.uppercaseUser25,
            UserNamesUpper.uppercaseUser26,
            UserNamesUpper.uppercaseUser27,
            UserNamesUpper.uppercaseUser28,
            UserNamesUpper.uppercaseUser29,
            UserNamesUpper.uppercaseUser30,
            UserNamesUpper.uppercaseUser31,
            UserNamesUpper.uppercaseUser32};

    /**
     * Kept parallel to upperUserNames: the same index names the same account in the other case,
     * e.g. index 5 is USER5 there and user5 here, so an entry added to one array without the other
     * shifts that pairing.
     */
    public static final String[] lowerUserNames = {UserNamesLower.lowercaseAdmin,
            UserNamesLower.lowercaseUser1,
            UserNamesLower.lowercaseUser2,
            UserNamesLower.lowercaseUser3,
            UserNamesLower.lowercaseUser4,
            UserNamesLower.lowercaseUser5,
            UserNamesLower.lowercaseUser6,
            UserNamesLower.lowercaseUser7,
            UserNamesLower.lowercaseUser8,
            UserNamesLower.lowercaseUser9,
            UserNamesLower.lowercaseUser10,
            UserNamesLower.lowercaseUser11,
            UserNamesLower.lowercaseUser12,
            UserNamesLower.lowercaseUser13,
            UserNamesLower.lowercaseUser14,
            UserNamesLower.lowercaseUser15,
            UserNamesLower.lowercaseUser16,
            UserNamesLower.lowercaseUser17,
            UserNamesLower.lowercaseUser18,
            UserNamesLower.lowercaseUser19,
            UserNamesLower.lowercaseUser20,
            UserNamesLower.lowercaseUser21,
            UserNamesLower.lowercaseUser22,
            UserNamesLower.lowercaseUser23,
            UserNamesLower.lowercaseUser24,
            UserNamesLower.lowercaseUser25,
            UserNamesLower.lowercaseUser26,
            UserNamesLower.lowercaseUser27,
            UserNamesLower.lowercaseUser28,
            UserNamesLower.lowercaseUser29,
            UserNamesLower.lowercaseUser30,
            UserNamesLower.lowercaseUser31,
            UserNamesLower.lowercaseUser32};

    /**
     * Serializes the caller's request, whose data type is EmptyBody, and fetches the account
     * rules; loginInfo is dereferenced for cookie and token, so it must not be null.
     */
    public static Observable<BaseResponse<AccountRuleBean>> getAccountRule(Context context,
                                                                           BaseRequest<EmptyBody> requestBean,
                                                                           ApiLoginInfo loginInfo) {
        // Converting with an explicit TypeToken supplies the generic parameters that erasure drops
        // from requestBean's runtime class.
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        // Captured the same way, so the reply's data field is decoded as AccountRuleBean.
        Type type = new TypeToken<BaseResponse<AccountRuleBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, accountRulesGetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Posts the caller's request to the User Get path and decodes the data as a single
     * UserInfoResponseBean, the same bean type setUser sends back to the Set path.
     */
    public static Observable<BaseResponse<UserInfoResponseBean>> getUser(Context context,
                                                                         BaseRequest<EmptyBody> requestBean,
                                                                         ApiLoginInfo loginInfo) {
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<UserInfoResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, userGetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Posts to the same User Get path as getUser, taking a request with UserPermissionRequest
     * data; the reply's data object is read as a map from string keys to UserPermission.UserInfo
     * entries instead of one bean.
     */
    public static Observable<BaseResponse<Map<String, UserPermission.UserInfo>>> getUserPermission(Context context,
                                                                                                  BaseRequest<UserPermissionRequest> requestBean,
                                                                                                  ApiLoginInfo loginInfo) {
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        // A map type needs both key and value types at runtime; without this TypeToken Gson would
        // fill the map with generic tree objects instead of UserInfo instances.
        Type type = new TypeToken<BaseResponse<Map<String, UserPermission.UserInfo>>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, userGetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Fetches the value ranges for user settings from the Range path using the caller's request
     * with EmptyBody data, decoding the reply as UserInfoRangeBean.
     */
    public static Observable<BaseResponse<UserInfoRangeBean>> getUserRange(Context context,
                                                                           BaseRequest<EmptyBody> requestBean,
                                                                           ApiLoginInfo loginInfo) {
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<UserInfoRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, userRangePath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Serializes a BaseRequest holding UserInfoResponseBean, the type getUser returns, and posts
     * it to the User Set path; the reply is decoded with EmptyBody data, so only the envelope is
     * meaningful.
     */
    public static Observable<BaseResponse<EmptyBody>> setUser(Context context,
                                                              BaseRequest<UserInfoResponseBean> requestBean,
                                                              ApiLoginInfo loginInfo) {
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<UserInfoResponseBean>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, userSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Shares the User Set path with setUser; only the request data type,
     * UserPermissionSaveRequest, differs, so what the body contains depends entirely on the bean
     * the caller fills in.
     */
    public static Observable<BaseResponse<EmptyBody>> setUserPermission(Context context,
                                                                        BaseRequest<UserPermissionSaveRequest> requestBean,
                                                                        ApiLoginInfo loginInfo) {
        String body = GsonProvider.getGson()
                .toJson(requestBean, new TypeToken<BaseRequest<UserPermissionSaveRequest>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, userSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Interface fields are implicitly public, static and final, so these are plain string
     * constants reachable as SystemUserApi.UserPermissionKeys.
     */
    public interface UserPermissionKeys {
        String getPermissionKey = "GetPermission";
        String savePasswordKey = "SavePassword";
        String savePermissionKey = "SavePermission";
    }

    /**
     * Each value is the constant's suffix in capitals, e.g. uppercaseUser7 is USER7; the constants
     * are declared in text order, while upperUserNames lists them numerically.
     */
    public interface UserNamesUpper {
        String uppercaseAdmin = "ADMIN";
        String uppercaseUser1 = "USER1";
        String uppercaseUser10 = "USER10";
        String uppercaseUser11 = "USER11";
        String uppercaseUser12 = "USER12";
        String uppercaseUser13 = "USER13";
        String uppercaseUser14 = "USER14";
        String uppercaseUser15 = "USER15";
        String uppercaseUser16 = "USER16";
        String uppercaseUser17 = "USER17";
        String uppercaseUser18 = "USER18";
        String uppercaseUser19 = "USER19";
        String uppercaseUser2 = "USER2";
        String uppercaseUser20 = "USER20";
        String uppercaseUser21 = "USER21";
        String uppercaseUser22 = "USER22";
        String uppercaseUser23 = "USER23";
        String uppercaseUser24 = "USER24";
        String uppercaseUser25 = "USER25";
        String uppercaseUser26 = "USER26";
        String uppercaseUser27 = "USER27";
        String uppercaseUser28 = "USER28";
        String uppercaseUser29 = "USER29";
        String uppercaseUser3 = "USER3";
        String uppercaseUser30 = "USER30";
        String uppercaseUser31 = "USER31";
        String uppercaseUser32 = "USER32";
        String uppercaseUser4 = "USER4";
        String uppercaseUser5 = "USER5";
        String uppercaseUser6 = "USER6";
        String uppercaseUser7 = "USER7";
        String uppercaseUser8 = "USER8";
        String uppercaseUser9 = "USER9";
    }

    /**
     * Lower-case twins of UserNamesUpper, one for each upper constant, whose values match their
     * upper counterparts letter for letter apart from case, e.g. user7 and USER7.
     */
    public interface UserNamesLower {
        String lowercaseAdmin = "admin";
        String lowercaseUser1 = "user1";
        String lowercaseUser10 = "user10";
        String lowercaseUser11 = "user11";
        String lowercaseUser12 = "user12";
        String lowercaseUser13 = "user13";
        String lowercaseUser14 = "user14";
        String lowercaseUser15 = "user15";
        String lowercaseUser16 = "user16";
        String lowercaseUser17 = "user17";
        String lowercaseUser18 = "user18";
        String lowercaseUser19 = "user19";
        String lowercaseUser2 = "user2";
        String lowercaseUser20 = "user20";
        String lowercaseUser21 = "user21";
        String lowercaseUser22 = "user22";
        String lowercaseUser23 = "user23";
        String lowercaseUser24 = "user24";
        String lowercaseUser25 = "user25";
        String lowercaseUser26 = "user26";
        String lowercaseUser27 = "user27";
        String lowercaseUser28 = "user28";
        String lowercaseUser29 = "user29";
        String lowercaseUser3 = "user3";
        String lowercaseUser30 = "user30";
        String lowercaseUser31 = "user31";
        String lowercaseUser32 = "user32";
        String lowercaseUser4 = "user4";
        String lowercaseUser5 = "user5";
        String lowercaseUser6 = "user6";
        String lowercaseUser7 = "user7";
        String lowercaseUser8 = "user8";
        String lowercaseUser9 = "user9";
    }
}
