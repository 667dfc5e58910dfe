/*
 * Subscribes a camera device to push alarm notifications for the app and removes that subscription
 * again, using one of two transports chosen by device.isNewApi(): HTTP calls through PushApi, or
 * JSON passthrough strings sent to the device with JniHandler.rs_query_param. Adding a device runs
 * as one RxJava chain: fetch and store an access token, query the device's push parameters, build
 * a channel filter from the locally stored filter or the device defaults, subscribe, then report
 * to the DeviceOperationCallback. Removal first unsubscribes with the stored token. When that
 * fails, it deletes the token on cloud servers through an auth host and a push host. Tokens,
 * filters and push intervals persist per device key through two shared repositories backed by
 * GreenDao.
 */
package com.dallatia.camviewplus.notification.alarm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.tutk.api.AccessTokenResponse;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.network.api.PushApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.sdkwrapper.functions.JniHandler;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Instance methods report through the callback given to the constructor, while the static methods
 * return their results directly and need no instance. An instance also carries the notification
 * interval from the filter step to the subscribe step of addPushDevice.
 */
public class PushSubscriber {

    private static final String TAG = "PushSubscriber";
    /**
     * Receives every asynchronous outcome: operationSucceed or operationFailed is called with 1 on
     * each subscribe path in this class and with 0 on each removal path.
     */
    private final DeviceOperationCallback callback;
    /**
     * Shared singleton holding per-device access tokens keyed by the device model's primary key.
     * saveAccessTokenToDataBase writes it; the subscribe, query, unsubscribe and token-deletion
     * steps read from it.
     */
    private static DallaTiaPushTokenRepository tokenRepository = DallaTiaPushTokenRepository.INSTANCE;
    /**
     * Shared per-device record of the last filter JSON and push interval. doSubscribe and
     * subscribeWithApi write it, and prepareFilter reads it on the next addPushDevice.
     */
    private static DallaTiaPushQueryResultRepository queryResultRepository = DallaTiaPushQueryResultRepository.INSTANCE;
    private Context context;
    /**
     * Set by prepareFilter and read by subscribeDevice when the new API is used, so both steps
     * must run in that order on the same instance.
     */
    private NotificationBean notification;

    public PushSubscriber(Context context, DeviceOperationCallback callback) {
        // Only the application context is kept, so this object does not hold a reference to a
        // shorter-lived caller context such as an Activity.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Sends a Subscribe request through the device passthrough and waits for the native reply, so
     * callers run it on a background scheduler, as subscribePush and subscribeDevice do. Returns
     * false when the connection handle is 0 or no access token is stored. A token model must exist
     * for the device key, since its getter is called on the lookup result directly.
     */
    public static boolean doSubscribe(RSDevice device, FilterBean filterBean) {
        long devHandle = device.getmConnection().getDeviceId();
        if (0 == devHandle) {
            return false;
        }
        String currentLanguage = LanguageUtils.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (null == model.getAccessToken()) {
            return false;
        }
        mobileBean.token = model.getAccessToken();
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = currentLanguage;
        SubscribeReqBean accessTokenReqBean = new SubscribeReqBean();
        accessTokenReqBean.subType = "Subscribe";
        accessTokenReqBean.mobile = mobileBean;

        // The filter is written to the local record before the request is sent, so the stored
        // filter changes even when the device then rejects the subscription. For a new record the
        // in-memory repository list is extended too, keeping getModelByDeviceKey consistent with
        // the database.
        DallaTiaPushQueryResultModel modelByDeviceKey = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (null != modelByDeviceKey) {
            modelByDeviceKey.setFilterBean(JsonUtils.toJson(filterBean));
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(modelByDeviceKey);
        }else {
            String json = JsonUtils.toJson(filterBean);
            DallaTiaPushQueryResultModel DallaTiaPushQueryResultModel = new DallaTiaPushQueryResultModel();
            DallaTiaPushQueryResultModel.setDeviceKey(device.getModel().getPrimaryKey());
            DallaTiaPushQueryResultModel.setFilterBean(json);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(DallaTiaPushQueryResultModel);
            // 插入成功后将数据添加到列表中
            queryResultRepository.getList().add(DallaTiaPushQueryResultModel);
        }
        accessTokenReqBean.filter = filterBean;
        // This log line reads filter.motion.channel, so filterBean and its motion entry must be
        // non-null when this method is called.
        LogUtils2.e(TAG, "==1111===filterBean>>333> " + accessTokenReqBean.filter.motion.channel);
        DallatiaPushBean<SubscribeReqBean> DallatiaPushBean = new DallatiaPushBean<>();
        DallatiaPushBean.msgType = "PushService";
        DallatiaPushBean.data = accessTokenReqBean;

        // The request is nested twice. The typed PushService body is serialized to JSON and
        // carried as the data string of the passthrough envelope, and the envelope is serialized
        // again for the native call. Every passthrough request in this class uses the same
        // envelope message and type values.
        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = JsonUtils.toJson(DallatiaPushBean);
        LogUtils2.e(TAG, "===Subscribe send===>>>  ");
        // The native call returns the device's reply as a string, so this thread waits until the
        // device answers.
        String result = JniHandler.rs_query_param(devHandle,JsonUtils.toJson(passthroughBean));
        LogUtils2.e(TAG, "===Subscribe result===>>>  " +result);
        // Success means a non-null reply that does not contain the substring "err" anywhere, so
        // any reply text that includes those letters is reported as failure.
        return result != null && !result.contains("err");
    }

    /**
     * Old-API token step: asks the device for an access token in exchange for the app push token
     * from PushHelper, then stores it with saveAccessTokenToDataBase. It returns false without
     * touching the store when there is no connection, the handle is 0, the push token is empty,
     * the reply is exactly "err", parsing yields null, or the parsed token is null.
     */
    private static boolean getAccessToken(RSDevice device) {
        if (device.getmConnection() == null) {
            return false;
        }
        long devHandle = device.getmConnection().getDeviceId();
        if (0 == devHandle) {
            return false;
        }
        if (TextUtils.isEmpty(PushHelper.getFirebaseToken()))
            return false;

        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        accessTokenReqBean.subType = "GetAccessToken";
        accessTokenReqBean.token = PushHelper.getFirebaseToken();

        DallatiaPushBean<AccessTokenReqBean> DallatiaPushBean = new DallatiaPushBean<>();
        DallatiaPushBean.msgType = "PushService";
        DallatiaPushBean.data = accessTokenReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = JsonUtils.toJson(DallatiaPushBean);
        LogUtils2.e(TAG, "===getAccessToken==send=>>> ");
        String recevice = JniHandler.rs_query_param(devHandle, JsonUtils.toJson(passthroughBean));
        LogUtils2.e(TAG, "===getAccessToken==receive=>>>  ");
        // Only the exact reply "err" is rejected here, unlike the substring test in doSubscribe;
        // any other text goes on to JSON parsing.
        if ("err".equals(recevice)) {
            return false;
        }
        TokenBean tokenBean = JsonUtils.fromJson(recevice, TokenBean.class);
        if (tokenBean == null) {
            return false;
        }
        // A token response without its data part must not reach this line, since data is
        // dereferenced without a check.
        String accessToken = tokenBean.data.accessToken;
        if (accessToken == null) {
            return false;
        }
        saveAccessTokenToDataBase(device, accessToken);
        return true;
    }

    /**
     * Shared by the GetToken and UnSubscribe calls of the new API. Both send the same request
     * shape carrying a token, and baseUrl holds the endpoint path that selects the operation. The
     * device's API login info authenticates the call.
     */
    private static Observable<BaseResponse<DallatiaResponseBean>> getAccessTokenWithApi(RSDevice device, String token, String baseUrl) {
        BaseRequest<DallatiaRequestBean> baseRequest = new BaseRequest<>();
        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setToken(token);
        baseRequest.setData(dallatiaRequestBean);
        return PushApi.getAccessToken(Utils.getApp().getApplicationContext(), baseRequest, device.getApiLoginInfo(), baseUrl);
    }

    /**
     * The returned verifier ignores the host name supplied by the connection and checks the
     * session certificate against the host captured here. A connection opened to a raw IP address,
     * as in delTokenRecurse, is therefore matched against the real host name instead of the
     * address.
     */
    public static HostnameVerifier getHostnameVerifier(final String host) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                boolean verify = defaultHostnameVerifier.verify(host, sslSession);
                return verify;
            }
        };
    }

    /**
     * Resolves host when subscribed and emits one array. An unknown host is printed and emitted as
     * an empty array, which delTokenRecurse treats as having no addresses to try. The emitter does
     * not complete, so consumers act on that single onNext.
     */
    final Observable<InetAddress[]> getIpAddress(final String host) {

        return Observable.create(new ObservableOnSubscribe<InetAddress[]>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<InetAddress[]> emitter) throws Exception {
                InetAddress[] addresses = new InetAddress[0];
                try {
                    addresses = InetAddress.getAllByName(host);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                emitter.onNext(addresses);
            }
        });
    }

    /**
     * New-API query: sends whether the device supports AI notification subscription, then wraps
     * the response data in a QueryBaseBean with msgType "PushService". This gives it the same
     * shape as the passthrough query reply, so prepareFilter handles both transports alike.
     */
    private static Observable<QueryBaseBean> getQueryParamWithApi(RSDevice device) {
        BaseRequest<DallatiaRequestBean> baseRequest = new BaseRequest<>();
        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setSupportAiNotificationSubscribe(device.getDeviceAbility().isAiNotificationSubscribe());
        // The version field is set to null explicitly for this request, unlike the token and
        // subscribe requests, which leave it untouched.
        baseRequest.setVersion(null);
        baseRequest.setData(dallatiaRequestBean);
        return PushApi.getQueryParamter(Utils.getApp().getApplicationContext(), baseRequest, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<DallatiaQueryResBean>, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(BaseResponse<DallatiaQueryResBean> baseResponse) throws Exception {
                        if (baseResponse != null) {
                            QueryBaseBean resBean = new QueryBaseBean();
                            resBean.data = baseResponse.getData();
                            resBean.msgType = "PushService";
                            return Observable.just(resBean);
                        } else {
                            // A null response becomes an error, which skips the rest of the
                            // addPushDevice chain and ends in onSubscribeError.
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                });
    }

    /**
     * Returns the filter reported by the device when present; otherwise it builds one from the
     * device defaults. For each channel-based alarm type, a default of exactly "True"
     * (case-sensitive) selects every channel from 0 to channelSize-1, and any other value,
     * including null, gives an empty list. For example, channelSize 4 with motion "True" and
     * ioAlarm "False" gives motion [0,1,2,3] and ioAlarm []. bean.data must be non-null, and
     * defaultBean must be too when the filter is null.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean bean, int channelSize) {
        FilterBean filter = new FilterBean();
        if (bean.data.filter == null) {
            // motion
            MotionBean motionBean;
            List<Integer> motionChannelBeans;
            // Each channel-based type is set on the filter either way, and only its channel list
            // says which channels are subscribed; a type with no subscribed channels carries an
            // empty list rather than null.
            if ("True".equals(bean.data.defaultBean.motion)) {
                motionBean = new MotionBean();
                motionChannelBeans = makeSequence(0, channelSize);
            } else {
                motionBean = new MotionBean();
                motionChannelBeans = new ArrayList<>();
            }
            motionBean.channel = motionChannelBeans;
            filter.motion = motionBean;
            // IOAlarm
            IOAlarmBean ioAlarmBean;
            List<Integer> ioAlarmChannelBeans;
            if ("True".equals(bean.data.defaultBean.ioAlarm)) {
                ioAlarmBean = new IOAlarmBean();
                ioAlarmChannelBeans = makeSequence(0, channelSize);
            } else {
                ioAlarmBean = new IOAlarmBean();
                ioAlarmChannelBeans = new ArrayList<>();
            }
            ioAlarmBean.channel = ioAlarmChannelBeans;
            filter.ioAlarm = ioAlarmBean;
            // PIRAlarm
            PIRAlarmBean pirAlarmBean;
            List<Integer> pirAlarmChannelBeans;
            if ("True".equals(bean.data.defaultBean.pirAlarm)) {
                pirAlarmBean = new PIRAlarmBean();
                pirAlarmChannelBeans = makeSequence(0, channelSize);
            } else {
                pirAlarmBean = new PIRAlarmBean();
                pirAlarmChannelBeans = new ArrayList<>();
            }
            pirAlarmBean.channel = pirAlarmChannelBeans;
            filter.pirAlarm = pirAlarmBean;
            // VideoLoss
            VideoLossBean videoLossBean;
            List<Integer> videoLossChannelBeans;
            if ("True".equals(bean.data.defaultBean.videoLoss)) {
                videoLossBean = new VideoLossBean();
                videoLossChannelBeans = makeSequence(0, channelSize);
            } else {
                videoLossBean = new VideoLossBean();
                videoLossChannelBeans = new ArrayList<>();
            }
            videoLossBean.channel = videoLossChannelBeans;
            filter.videoLoss = videoLossBean;
            // Intellect
            IntellectBean intellectBean;
            List<Integer> intellectChannelBeans;
            if ("True".equals(bean.data.defaultBean.intellect)) {
                intellectBean = new IntellectBean();
                intellectChannelBeans = makeSequence(0, channelSize);
            } else {
                intellectBean = new IntellectBean();
                intellectChannelBeans = new ArrayList<>();
            }
            intellectBean.channel = intellectChannelBeans;
            filter.intellect = intellectBean;
            // LCD
            LCDBean lcdBean;
            List<Integer> lcdChannelBeans;
            if ("True".equals(bean.data.defaultBean.lcd)) {
                lcdBean = new LCDBean();
                lcdChannelBeans = makeSequence(0, channelSize);
            } else {
                lcdBean = new LCDBean();
                lcdChannelBeans = new ArrayList<>();
            }
            lcdBean.channel = lcdChannelBeans;
            filter.lcd = lcdBean;
            // PID
            PIDBean pidBean;
            List<Integer> pidChannelBeans;
            if ("True".equals(bean.data.defaultBean.pid)) {
                pidBean = new PIDBean();
                pidChannelBeans = makeSequence(0, channelSize);
            } else {
                pidBean = new PIDBean();
                pidChannelBeans = new ArrayList<>();
            }
            pidBean.channel = pidChannelBeans;
            filter.pid = pidBean;
            // SOD
            SODBean sodBean;
            List<Integer> sodChannelBeans;
            if ("True".equals(bean.data.defaultBean.sod)) {
                sodBean = new SODBean();
                sodChannelBeans = makeSequence(0, channelSize);
            } else {
                sodBean = new SODBean();
                sodChannelBeans = new ArrayList<>();
            }
            sodBean.channel = sodChannelBeans;
            filter.sod = sodBean;
            //PD
            PDBean pdBean;
            List<Integer> pdChannelBeans;
            if ("True".equals(bean.data.defaultBean.pd)) {
                pdBean = new PDBean();
                pdChannelBeans = makeSequence(0, channelSize);
            } else {
                pdBean = new PDBean();
                pdChannelBeans = new ArrayList<>();
            }
            pdBean.channel = pdChannelBeans;
            filter.pd = pdBean;
            //FD
            FDBean fdBean;
            List<Integer> fdChannelBeans;
            if ("True".equals(bean.data.defaultBean.fd)) {
                fdBean = new FDBean();
                fdChannelBeans = makeSequence(0, channelSize);
            } else {
                fdBean = new FDBean();
                fdChannelBeans = new ArrayList<>();
            }
            fdBean.channel = fdChannelBeans;
            filter.fd = fdBean;
            //CC
            CCBean ccBean;
            List<Integer> ccChannelBeans;
            if ("True".equals(bean.data.defaultBean.cc)) {
                ccBean = new CCBean();
                ccChannelBeans = makeSequence(0, channelSize);
            } else {
                ccBean = new CCBean();
                ccChannelBeans = new ArrayList<>();
            }
            ccBean.channel = ccChannelBeans;
            filter.cc = ccBean;
            //AD
            ADBean adBean;
            List<Integer> adChannelBeans;
            if ("True".equals(bean.data.defaultBean.ad)) {
                adBean = new ADBean();
                adChannelBeans = makeSequence(0, channelSize);
            } else {
                adBean = new ADBean();
                adChannelBeans = new ArrayList<>();
            }
            adBean.channel = adChannelBeans;
            filter.ad = adBean;
            //CD
            CDBean cdBean;
            List<Integer> cdChannelBeans;
            if ("True".equals(bean.data.defaultBean.cd)) {
                cdBean = new CDBean();
                cdChannelBeans = makeSequence(0, channelSize);
            } else {
                cdBean = new CDBean();
                cdChannelBeans = new ArrayList<>();
            }
            cdBean.channel = cdChannelBeans;
            filter.cd = cdBean;
            //QD
            QDBean qdBean;
            List<Integer> qdChannelBeans;
            if ("True".equals(bean.data.defaultBean.qd)) {
                qdBean = new QDBean();
                qdChannelBeans = makeSequence(0, channelSize);
            } else {
                qdBean = new QDBean();
                qdChannelBeans = new ArrayList<>();
            }
            qdBean.channel = qdChannelBeans;
            filter.qd = qdBean;
            //LPD
            LPDBean lpdBean;
            List<Integer> lpdChannelBeans;
            if ("True".equals(bean.data.defaultBean.lpd)) {
                lpdBean = new LPDBean();
                lpdChannelBeans = makeSequence(0, channelSize);
            } else {
                lpdBean = new LPDBean();
                lpdChannelBeans = new ArrayList<>();
            }
            lpdBean.channel = lpdChannelBeans;
            filter.lpd = lpdBean;
            //RSD
            RSDBean rsdBean;
            List<Integer> rsdChannelBeans;
            if ("True".equals(bean.data.defaultBean.rsd)) {
                rsdBean = new RSDBean();
                rsdChannelBeans = makeSequence(0, channelSize);
            } else {
                rsdBean = new RSDBean();
                rsdChannelBeans = new ArrayList<>();
            }
            rsdBean.channel = rsdChannelBeans;
            filter.rsd = rsdBean;
            //LowBattery
            LowBatteryBean lowBatteryBean;
            List<Integer> lowBatteryChannelBeans;
            if ("True".equals(bean.data.defaultBean.lowBattery)) {
                lowBatteryBean = new LowBatteryBean();
                lowBatteryChannelBeans = makeSequence(0, channelSize);
            } else {
                lowBatteryBean = new LowBatteryBean();
                lowBatteryChannelBeans = new ArrayList<>();
            }
            lowBatteryBean.channel = lowBatteryChannelBeans;
            filter.lowBattery = lowBatteryBean;
            // AiFaceBean
            AiFaceBean aiFaceBean;
            List<Integer> aiFaceChannelBeans;
            if ("True".equals(bean.data.defaultBean.aiFace)) {
                aiFaceBean = new AiFaceBean();
                aiFaceChannelBeans = makeSequence(0, channelSize);
            } else {
                aiFaceBean = new AiFaceBean();
                aiFaceChannelBeans = new ArrayList<>();
            }
            aiFaceBean.channel = aiFaceChannelBeans;
            filter.aiFace = aiFaceBean;
            // AiFaceDetection
            if (bean.data.defaultBean.aiFaceDetection != null) {
                int groupCount;
                // Groups are appended directly to the new bean's group list, so
                // AiFaceDetectionBean must start with a non-null list.
                AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
                if (bean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                    groupCount = bean.data.defaultBean.aiFaceDetection.getGroup().size();
                    for (int i = 0; i < groupCount; i++) {
                        if ("True".equals(bean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                            aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(bean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelSize)));
                        } else {
                            aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(bean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                        }
                    }
                    aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
                }
                filter.aiFaceDetection = aiFaceDetectionBean;
            }
            //AiHumanBean
            AiHumanBean aiHumanBean;
            List<Integer> aiHumanChannelBeans;
            if ("True".equals(bean.data.defaultBean.aiHuman)) {
                aiHumanBean = new AiHumanBean();
                aiHumanChannelBeans = makeSequence(0, channelSize);
            } else {
                aiHumanBean = new AiHumanBean();
                aiHumanChannelBeans = new ArrayList<>();
            }
            aiHumanBean.channel = aiHumanChannelBeans;
            filter.aiHuman = aiHumanBean;
            //AiVehicleBean
            AiVehicleBean aiVehicleBean;
            List<Integer> aiVehicleChannelBeans;
            if ("True".equals(bean.data.defaultBean.aiVehicle)) {
                aiVehicleBean = new AiVehicleBean();
                aiVehicleChannelBeans = makeSequence(0, channelSize);
            } else {
                aiVehicleBean = new AiVehicleBean();
                aiVehicleChannelBeans = new ArrayList<>();
            }
            aiVehicleBean.channel = aiVehicleChannelBeans;
            filter.aiVehicle = aiVehicleBean;
            //PersonBean
            PersonBean personBean;
            List<Integer> personChannelBeans;
            if ("True".equals(bean.data.defaultBean.person)) {
                personBean = new PersonBean();
                personChannelBeans = makeSequence(0, channelSize);
            } else {
                personBean = new PersonBean();
                personChannelBeans = new ArrayList<>();
            }
            personBean.channel = personChannelBeans;
            filter.person = personBean;
            //StorageError
            if ("True".equals(bean.data.defaultBean.storageError)) {
                StorageErrorBean storageErrorBean = new StorageErrorBean();
                filter.storageError = storageErrorBean;
            }
            //StorageFull
            if ("True".equals(bean.data.defaultBean.storageFull)) {
                StorageFullBean storageFullBean = new StorageFullBean();
                filter.storageFull = storageFullBean;
            }
            //StorageUnformatted
            if ("True".equals(bean.data.defaultBean.storageUnformatted)) {
                StorageUnformattedBean storageFullBean = new StorageUnformattedBean();
                filter.storageUnformatted = storageFullBean;
            }
            //StorageNull
            if ("True".equals(bean.data.defaultBean.storageNull)) {
                StorageNullBean storageNullBean = new StorageNullBean();
                filter.storageNull = storageNullBean;
            }
            //StorageReadOnly
            if ("True".equals(bean.data.defaultBean.storageReadOnly)) {
                StorageReadOnlyBean storageReadOnlyBean = new StorageReadOnlyBean();
                filter.storageReadOnly = storageReadOnlyBean;
            }
            //TF
            PushTypeWithChannelBean tfBean;
            List<Integer> tfChannelBeans;
            if ("True".equals(bean.data.defaultBean.TF)) {
                tfBean = new PushTypeWithChannelBean();
                tfChannelBeans = makeSequence(0, channelSize);
            } else {
                tfBean = new PushTypeWithChannelBean();
                tfChannelBeans = new ArrayList<>();
            }
            tfBean.Channel = tfChannelBeans;
            filter.TF = tfBean;
            //TP
            PushTypeWithChannelBean tpBean;
            List<Integer> tpChannelBeans;
            if ("True".equals(bean.data.defaultBean.TP)) {
                tpBean = new PushTypeWithChannelBean();
                tpChannelBeans = makeSequence(0, channelSize);
            } else {
                tpBean = new PushTypeWithChannelBean();
                tpChannelBeans = new ArrayList<>();
            }
            tpBean.Channel = tpChannelBeans;
            filter.TP = tpBean;
            //TM
            PushTypeWithChannelBean tmBean;
            List<Integer> tmChannelBeans;
            if ("True".equals(bean.data.defaultBean.TM)) {
                tmBean = new PushTypeWithChannelBean();
                tmChannelBeans = makeSequence(0, channelSize);
            } else {
                tmBean = new PushTypeWithChannelBean();
                tmChannelBeans = new ArrayList<>();
            }
            tmBean.Channel = tmChannelBeans;
            filter.TM = tmBean;
            //TL
            PushTypeWithChannelBean tlBean;
            List<Integer> tlChannelBeans;
            if ("True".equals(bean.data.defaultBean.TL)) {
                tlBean = new PushTypeWithChannelBean();
                tlChannelBeans = makeSequence(0, channelSize);
            } else {
                tlBean = new PushTypeWithChannelBean();
                tlChannelBeans = new ArrayList<>();
            }
            tlBean.Channel = tlChannelBeans;
            filter.TL = tlBean;
        } else {
            // A filter already held by the device is used as is, with no defaults merged into it
            // here; prepareFilter later rebuilds only its face-detection groups.
            filter = bean.data.filter;
        }
        return filter;
    }

    /**
     * Chooses the subscription filter by priority: the filter JSON stored locally for this device,
     * otherwise one built from the query reply using the count of channels from
     * ChannelUtils.getChannelListNoZero. The push interval comes from the local record when it
     * holds one. The device defaults supply it only when no local record exists at all, so a
     * record with a null interval sends none.
     */
    private ObservableSource prepareFilter(RSDevice device, QueryBaseBean baseBean) throws Exception {
        if (baseBean == null) {
            return Observable.error(new Throwable("Fail QueryBaseBean is Null"));
        }
        DallaTiaPushQueryResultModel queryResultModel = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        FilterBean filter;
        // Cleared on each call so that a value left over from an earlier device is not sent with
        // this subscription.
        notification = null;
        if (queryResultModel != null) {
            String filterBeanStr = queryResultModel.getFilterBean();
            if (filterBeanStr != null) {
                filter = JsonUtils.fromJson(filterBeanStr, FilterBean.class);
            } else {
                // 将获取到的参数填充到filter中
                filter = getSubscribeFilterBean(baseBean, ChannelUtils.getChannelListNoZero(device).size());
            }
            if (queryResultModel.getPushIntervalTime() != null) {
                notification = new NotificationBean();
                notification.notificationInterval = queryResultModel.getPushIntervalTime();
            }
        } else {
            // 将获取到的参数填充到filter中
            filter = getSubscribeFilterBean(baseBean, ChannelUtils.getChannelListNoZero(device).size());
            if (baseBean.data.defaultBean.notificationInterval != null) {
                notification = new NotificationBean();
                notification.notificationInterval = baseBean.data.defaultBean.notificationInterval;
            }
        }
        // Whenever the device reports face-detection groups, the group list is rebuilt against
        // them, even for a locally stored filter, so groups added or removed on the device are
        // picked up.
        if (baseBean.data.defaultBean.aiFaceDetection != null) {
            filter = processAiFaceDetection(device, baseBean, filter);
        }
        // A null filter, such as a null result from JsonUtils.fromJson on the stored JSON, ends
        // the chain with an error instead of subscribing.
        if (filter != null) {
            return Observable.just(filter);
        }
        return Observable.error(new Throwable("Fail"));
    }

    /**
     * Makes the face-detection groups follow the device's current group list while keeping the
     * user's channel choices. With an existing filter entry, each default group starts from its
     * autoSubscribe default, then takes the channel list of any stored group with the same name.
     * Stored groups missing from the defaults are dropped. For example, defaults A (True) and B
     * (False) with 2 channels, plus stored groups B [1] and C [0], give A [0,1] and B [1].
     */
    private FilterBean processAiFaceDetection(RSDevice device, QueryBaseBean baseBean, FilterBean filter) {
        List<AiFaceDetectionBean.GroupBean> filterGroup;
        AiFaceDetectionBean filterAiFaceDetectionBean;
        int channelSize = ChannelUtils.getChannelListNoZero(device).size();
        int groupCount = baseBean.data.defaultBean.aiFaceDetection.getGroup().size();
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        if (filter.aiFaceDetection != null) {
            filterAiFaceDetectionBean = filter.aiFaceDetection;
            filterGroup = new ArrayList<>();

            for (int i = 0; i < groupCount; i++) {
                if ("True".equals(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                    filterGroup.add(new AiFaceDetectionBean.GroupBean(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelSize)));
                } else {
                    filterGroup.add(new AiFaceDetectionBean.GroupBean(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                }
            }

            // Names are compared exactly and every pair is checked, so if the stored filter lists
            // a name twice, the later entry's channels win. The channel list is assigned by
            // reference, not copied.
            for (int i = 0; i < filterAiFaceDetectionBean.group.size(); i++) {
                for (int j = 0; j < filterGroup.size(); j++) {
                    if (filterGroup.get(j).name.equals(filterAiFaceDetectionBean.group.get(i).name)) {
                        filterGroup.get(j).channel = filterAiFaceDetectionBean.group.get(i).channel;
                    }
                }
            }

            aiFaceDetectionBean.group = filterGroup;
        } else {
            // Without a face-detection entry in the filter, groups are built purely from the
            // defaults, the same way getSubscribeFilterBean builds them; an empty default group
            // list leaves an empty bean.
            if (baseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int alarmGroupCount = baseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < alarmGroupCount; i++) {
                    if ("True".equals(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), makeSequence(0, channelSize)));
                    } else {
                        aiFaceDetectionBean.group.add(new AiFaceDetectionBean.GroupBean(baseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(), new ArrayList<>()));
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }
        // The rebuilt bean replaces the entry on the FilterBean passed in, so the caller's filter
        // object is modified as well as returned.
        filter.aiFaceDetection = aiFaceDetectionBean;
        return filter;
    }

    /**
     * Old-API query through the passthrough, waiting on the native reply. With firstType true no
     * token is sent, as in addPushDevice before subscribing; with false the stored access token is
     * attached, which requires a token model for the device. Returns null for handle 0 and for the
     * replies "err" or "no_right"; otherwise it returns the parsed reply.
     */
    public static QueryBaseBean query(RSDevice device, boolean firstType) {
        long devHandle = device.getmConnection().getDeviceId();
        if (0 == devHandle) {
            return null;
        }
        QueryReqBean queryReqBean = new QueryReqBean();
        queryReqBean.subType = "Query";
        if (!firstType) {
            DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
            queryReqBean.token = model.getAccessToken();
        }

        DallatiaPushBean<QueryReqBean> DallatiaPushBean = new DallatiaPushBean<>();
        DallatiaPushBean.msgType = "PushService";
        DallatiaPushBean.data = queryReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = JsonUtils.toJson(DallatiaPushBean);
        LogUtils2.e(TAG, "===Query send===>>> ");
        String result = JniHandler.rs_query_param(devHandle, JsonUtils.toJson(passthroughBean));
        LogUtils2.e(TAG, "===Query recevice===>>> " + result);
        if ("err".equals(result) || "no_right".equals(result)) {
            return null;
        }
        return JsonUtils.fromJson(result, QueryBaseBean.class);
    }

    /**
     * Runs query on the io scheduler and delivers its one result on the main thread, then
     * completes.
     */
    public static Observable<QueryBaseBean> queryPush(RSDevice device, boolean firstType) {
        return Observable.create(new ObservableOnSubscribe<QueryBaseBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<QueryBaseBean> emitter) throws Exception {
                emitter.onNext(query(device, firstType));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Upserts the token by device key. It updates the existing record, or inserts a new one and
     * appends it to the repository list so later getModelByDeviceKey lookups find it. The token is
     * stored as given, including null.
     */
    private static void saveAccessTokenToDataBase(RSDevice device, String accessToken) {
        DallaTiaPushTokenModel modelByDeviceKey = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (modelByDeviceKey != null) {
            modelByDeviceKey.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(modelByDeviceKey);
        } else {
            DallaTiaPushTokenModel model = new DallaTiaPushTokenModel();
            model.setDeviceKey(device.getModel().getPrimaryKey());
            model.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(model);
            // 插入成功后将数据添加到列表中
            tokenRepository.getList().add(model);
        }
    }

    /**
     * Asynchronous wrapper around doSubscribe that runs on io, observes on the main thread, emits
     * one Boolean and completes.
     */
    public static Observable<Boolean> subscribePush(RSDevice device, FilterBean filter) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            emitter.onNext(doSubscribe(device, filter));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * New-API subscribe. Like doSubscribe, it needs a nonzero handle and a stored token, and it
     * saves the filter locally first; it also stores the push interval when one is given, so
     * prepareFilter can reuse it later. The local save happens when this method is called, while
     * the HTTP request is sent only when the returned Observable is subscribed.
     */
    public static Observable<Boolean> subscribeWithApi(RSDevice device, NotificationBean notification, FilterBean filter) {
        if (device.getmConnection().getDeviceId() == 0) {
            return Observable.just(false);
        }
        String currentLanguage = LanguageUtils.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (null == model.getAccessToken()) {
            return Observable.just(false);
        }
        mobileBean.token = model.getAccessToken();
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = currentLanguage;
        SubscribeReqBean accessTokenReqBean = new SubscribeReqBean();
        accessTokenReqBean.subType = "Subscribe";
        accessTokenReqBean.mobile = mobileBean;

        DallaTiaPushQueryResultModel modelByDeviceKey = queryResultRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (null != modelByDeviceKey) {
            modelByDeviceKey.setFilterBean(JsonUtils.toJson(filter));
            // The interval is written only when non-null, so a previously stored interval survives
            // a subscription that sends none.
            if (notification != null) if (notification.notificationInterval != null)
                modelByDeviceKey.setPushIntervalTime(notification.notificationInterval);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(modelByDeviceKey);
        }else {
            String json = JsonUtils.toJson(filter);
            DallaTiaPushQueryResultModel DallaTiaPushQueryResultModel = new DallaTiaPushQueryResultModel();
            DallaTiaPushQueryResultModel.setDeviceKey(device.getModel().getPrimaryKey());
            DallaTiaPushQueryResultModel.setFilterBean(json);
            if (notification != null) if (notification.notificationInterval != null)
                DallaTiaPushQueryResultModel.setPushIntervalTime(notification.notificationInterval);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(DallaTiaPushQueryResultModel);
            // 插入成功后将数据添加到列表中
            queryResultRepository.getList().add(DallaTiaPushQueryResultModel);
        }
        // The notification part is attached only when it has an interval, following the same rule
        // as the local record.
        if (notification != null && notification.notificationInterval != null)
            accessTokenReqBean.notification = notification;
        accessTokenReqBean.filter = filter;

        BaseRequest<DallatiaSubscribeRequestBean> request = new BaseRequest<>();
        DallatiaSubscribeRequestBean bean = new DallatiaSubscribeRequestBean();
        DallatiaSubscribeRequestBean.Mobile mobile = new DallatiaSubscribeRequestBean.Mobile();
        mobile.setAppID(accessTokenReqBean.mobile.appid);
        mobile.setLanguage(accessTokenReqBean.mobile.language);
        mobile.setPushChannel(accessTokenReqBean.mobile.pushChannel);
        mobile.setToken(accessTokenReqBean.mobile.token);
        // Serializing with Gson and reading the result back yields a separate FilterBean with the
        // same content, so the request body does not share objects with the filter that was just
        // stored.
        String s = new Gson().toJson(filter);
        FilterBean filterBean = new Gson().fromJson(s, FilterBean.class);
        bean.setSubType(accessTokenReqBean.subType);
        bean.setMobile(mobile);
        bean.setFilter(filterBean);
        if (notification != null && notification.notificationInterval != null)
            bean.setNotification(notification);
        request.setData(bean);

        return PushApi.subscribeWithApi(Utils.getApp().getApplicationContext(), request, device.getApiLoginInfo())
                .flatMap(new Function<BaseResponse<String>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponse<String> result) throws Exception {
                        // Only a result string exactly equal to "success" counts as subscribed;
                        // any other non-null response yields false, and a null response becomes an
                        // error.
                        if (result != null) {
                            return Observable.just("success".equals(result.getResult()));
                        } else {
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                });
    }

    /**
     * Old-API unsubscribe through the passthrough, using the stored access token. Each failed
     * precondition returns false, which removePushDevice answers by falling back to
     * deleteServerToken. Success follows the same rule as doSubscribe: a non-null reply without
     * the substring "err".
     */
    private static boolean unSubscribe(RSDevice device) {
        if (device == null || device.getmConnection() == null)
            return false;
        long devHandle = device.getmConnection().getDeviceId();
        if (0 == devHandle) {
            return false;
        }
        if (tokenRepository == null)
            return false;
        if (tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey()) == null)
            return false;
        String accessToken = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
        if (accessToken == null) {
            return false;
        }
        UnsubscribeReqBean accessTokenReqBean = new UnsubscribeReqBean();
        accessTokenReqBean.subType = "Unsubscribe";
        accessTokenReqBean.token = accessToken;

        DallatiaPushBean<UnsubscribeReqBean> DallatiaPushBean = new DallatiaPushBean<>();
        DallatiaPushBean.msgType = "PushService";
        DallatiaPushBean.data = accessTokenReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = JsonUtils.toJson(DallatiaPushBean);

        LogUtils2.e(TAG, "===unSubscribe send===>>> ");
        String result = JniHandler.rs_query_param(devHandle, JsonUtils.toJson(passthroughBean));
        LogUtils2.e(TAG, "===unSubscribe result===>>> " + result);
        if (result != null && !result.contains("err"))
            return true;
        return false;
    }

    /**
     * Runs the full subscribe flow asynchronously and reports once through the callback with code
     * 1. In the token step, the new API calls GetToken over HTTP and stores the token whenever the
     * response has data, even when the result is not "success"; the old API asks the device
     * through the passthrough. The query, filter and subscribe steps then follow on the same
     * transport.
     */
    public void addPushDevice(RSDevice device) {
        (device.isNewApi()
                ? getAccessTokenWithApi(device, PushHelper.getFirebaseToken(), "/API/Push/GetToken")
                        .flatMap(new Function<BaseResponse<DallatiaResponseBean>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(BaseResponse<DallatiaResponseBean> tokenBaseBean) throws Exception {
                                Boolean result;
                                if (tokenBaseBean != null && tokenBaseBean.getData() != null) {
                                    saveAccessTokenToDataBase(device, tokenBaseBean.getData().getAccessToken());
                                    result = "success".equals(tokenBaseBean.getResult());
                                } else {
                                    result = false;
                                }
                                return Observable.just(result);
                            }
                        })
                : Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(getAccessToken(device));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .flatMap(
                        new Function<Boolean, ObservableSource<QueryBaseBean>>() {
                            @Override
                            public ObservableSource<QueryBaseBean> apply(Boolean result) throws Exception {
                                // Turning false into an error makes every later flatMap step skip,
                                // because errors pass straight to the error consumer, which
                                // reports failure.
                                if (!result)
                                    return Observable.error(new Throwable("Fail"));
                                if (device.isNewApi()) {
                                    return getQueryParamWithApi(device);
                                }

                                return Observable.create(new ObservableOnSubscribe<QueryBaseBean>() {
                                    @Override
                                    public void subscribe(@NonNull ObservableEmitter<QueryBaseBean> emitter) throws Exception {
                                        emitter.onNext(query(device, true));
                                    }
                                });
                            }
                        }).subscribeOn(Schedulers.io())
                .flatMap(new Function<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(QueryBaseBean baseBean) throws Exception {
                        // prepareFilter sets the notification field that subscribeDevice reads in
                        // the next step, which is why the two run in this order inside one chain.
                        return prepareFilter(device, baseBean);
                    }
                })
                .flatMap(new Function<FilterBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FilterBean bean) throws Exception {
                        return subscribeDevice(device, bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        onSubscribeResult(device, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onSubscribeError(device, throwable);
                    }
                });
    }

    /**
     * Selects the subscribe step for the transport: subscribeWithApi with the interval held in
     * notification for the new API, or doSubscribe through the passthrough for the old API, which
     * sends no interval.
     */
    private ObservableSource subscribeDevice(RSDevice device, FilterBean bean) throws Exception {
        return device.isNewApi() ? subscribeWithApi(device, notification, bean) : Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(doSubscribe(device, bean));
            }
        });
    }

    // 生成 [begin, after) 区间内的整数序列
    private static List<Integer> makeSequence(int begin, int after) {
        // The initial capacity is the number of values, after - begin. Equal bounds give an empty
        // list, and after below begin makes the ArrayList constructor throw
        // IllegalArgumentException. For example, makeSequence(0, 3) returns [0, 1, 2].
        List<Integer> beans = new ArrayList<>(after - begin);
        for (int i = begin; i < after; i++) {
            beans.add(i);
        }
        return beans;
    }

    /**
     * Maps the Boolean subscribe result onto the callback with operation code 1.
     */
    private void onSubscribeResult(RSDevice device, Boolean ret) throws Exception {
        if (ret) {
            callback.operationSucceed(device, 1);
        } else {
            callback.operationFailed(device, 1);
        }
    }

    /**
     * Each error in the addPushDevice chain, including a failed token step, is reported as a plain
     * failure; the throwable itself is not passed on.
     */
    private void onSubscribeError(RSDevice device, Throwable throwable) throws Exception {
        callback.operationFailed(device, 1);
    }


    /**
     * Removes the device's subscription and reports with code 0. Both transports first try to
     * unsubscribe with the stored token, then fall back to deleteServerToken on a false result,
     * missing data or an error, so the final report comes from whichever step ends the attempt. A
     * new-API device with no stored token goes straight to deleteServerToken, which reports
     * failure because it also needs that token.
     */
    public void removePushDevice(RSDevice device) {
        if (device.isNewApi()) {
            DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
            if (model == null) {
                LogUtils2.e(TAG, "removePushDevice by server");
                deleteServerToken(device);
                return;
            }

            // Reuses getAccessTokenWithApi with the UnSubscribe path and the stored token.
            // Non-null response data counts as success whatever the result string says.
            getAccessTokenWithApi(device, model.getAccessToken(), "/API/Push/UnSubscribe").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<DallatiaResponseBean>>() {
                @Override
                public void accept(BaseResponse<DallatiaResponseBean> baseResponse) throws Exception {
                    if (baseResponse.getData() != null) {
                        callback.operationSucceed(device, 0);
                    } else {
                        deleteServerToken(device);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    deleteServerToken(device);
                }
            });
        } else {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                            emitter.onNext(unSubscribe(device));
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (result) {
                                callback.operationSucceed(device, 0);
                            } else {
                                deleteServerToken(device);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            deleteServerToken(device);
                        }
                    });
        }


    }

    /**
     * Two-step removal on cloud servers. The stored access token is sent as a Bearer value to the
     * auth host, together with LanguageUtils.getUniqueID(), to obtain a server token. That token
     * is then used as a Bearer value in the delete call on the push host. A reply body containing
     * "ok" reports success with code 0, and anything else reports failure. Errors go to
     * DevAuthErrorHandler along with this subscriber and the device.
     */
    public void deleteServerToken(RSDevice device) {
        DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model == null) {
            LogUtils2.d(TAG, "deleteServerToken push toke null");
            callback.operationFailed(device, 0);
            return;
        }
        String token = "Bearer " + model.getAccessToken();
        String realHost = "auth.cloud-host.example";

        String baseUrl = "https://" + realHost + ":443/";

        // Two Retrofit instances are needed because the auth and push services have different base
        // URLs. Both use Gson conversion and the RxJava2 call adapter, so the API interfaces
        // return Observables that can be chained with flatMap.
        final retrofit2.Retrofit authRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();

        baseUrl = "https://" + "push.cloud-host.example" + ":443/";
        final retrofit2.Retrofit psRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();

        final com.dallatia.camviewplus.notification.tutk.api.GetServerTokenApi getTokenApi = authRetrofit.create(com.dallatia.camviewplus.notification.tutk.api.GetServerTokenApi.class);

        final com.dallatia.camviewplus.notification.tutk.api.DeleteServerTokenApi psApi = psRetrofit.create(com.dallatia.camviewplus.notification.tutk.api.DeleteServerTokenApi.class);

        getTokenApi.getServerToken(realHost, token, LanguageUtils.getUniqueID())
                .flatMap(new Function<AccessTokenResponse, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccessTokenResponse accessTokenResponse) throws Exception {
                        String token = "Bearer " + accessTokenResponse.accessToken;
                        // An empty server token stops the chain with an error, so the delete call
                        // is never made without a token.
                        if (TextUtils.isEmpty(accessTokenResponse.accessToken)) {
                            return Observable.error(new Throwable("Fail"));
                        } else {
                            return psApi.delServerToken("push.cloud-host.example", token, LanguageUtils.getUniqueID());
                        }
                    }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody l0) throws Exception {
                // The body is read in full, once; the check is a substring test, so any reply text
                // containing "ok" counts as success.
                String res = l0.string();
                Log.e(TAG, "=============accept " + res);
                if (res.contains("ok")) {
                    callback.operationSucceed(device, 0);
                }
                else {
                    callback.operationFailed(device, 0);
                }
            }
                }, new DevAuthErrorHandler(this, device));
    }

    /**
     * Builds a client with 15-second connect, read and write timeouts. Its hostname verifier is
     * tied to certificateHost, so an HTTPS connection made to an IP address is checked against
     * that host's certificate name.
     */
    OkHttpClient buildHttpClient(String certificateHost) {
        final int TIME_OUT = 15;
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);

        builder.hostnameVerifier(getHostnameVerifier(certificateHost));

        return builder.build();
    }

    // 依次使用主机的各个地址删除服务器令牌，地址用尽后改用备用主机
    final void delTokenRecurse(final String host, final RSDevice device, final List<String> hostAddresses, int times) {
        // 地址已全部尝试
        if (times >= hostAddresses.size()) {
            // Once every address has been tried, a run on the primary auth host switches to the
            // secondary host, resolved asynchronously, and restarts at index 0; a run on any other
            // host ends with operationFailed code 0. For example, if the primary resolves to 2
            // addresses and both fail, times reaches 2 and the secondary is resolved; if that
            // gives 1 address and it fails, times 1 >= 1 and failure is reported. An empty address
            // list moves on at once.
            if ("auth.cloud-host.example".equals(host)) {
                String realHost = "auth2.cloud-host.example";
                LogUtils2.e(TAG, "delTokenRecurse host: " + realHost);
                getIpAddress(realHost)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<InetAddress[]>() {
                            @Override
                            public void accept(InetAddress[] inetAddresses) throws Exception {
                                // Each resolved address is turned into its textual IP form, which
                                // becomes the host part of the base URL for one attempt.
                                List<String> addressList = new ArrayList<>();
                                for (InetAddress inetAddress : inetAddresses) {
                                    addressList.add(inetAddress.getHostAddress());
                                }

                                delTokenRecurse(realHost, device, addressList, 0);
                            }
                        });
            } else {
                LogUtils2.e(TAG, "delTokenRecurse host: " + host + "  failed");
                callback.operationFailed(device, 0);
            }

            return;
        }


        // Without a stored token model, the method returns without calling the callback, so no
        // result is reported for the device from here.
        DallaTiaPushTokenModel model = tokenRepository.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model == null)
            return;
        // attempt holds this try's index. A reply containing "ok" ends the recursion with success,
        // while a non-ok reply and an error both move on to attempt + 1 on the same host.
        final int attempt = times;
        String hostAddress = hostAddresses.get(times);

        String token = "Bearer " + model.getAccessToken();
        // The connection goes to the IP address on port 443, and buildHttpClient(host) makes TLS
        // verification use the host name instead of the address. Both Retrofit instances share
        // this client and base URL; the service is selected by the host name passed to each API
        // call.
        String baseUrl = "https://" + hostAddress + ":443/";
        final OkHttpClient okHttpClient = buildHttpClient(host);

        final retrofit2.Retrofit authRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        final retrofit2.Retrofit psRetrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        final com.dallatia.camviewplus.notification.tutk.api.GetServerTokenApi getTokenApi = authRetrofit.create(com.dallatia.camviewplus.notification.tutk.api.GetServerTokenApi.class);

        final com.dallatia.camviewplus.notification.tutk.api.DeleteServerTokenApi psApi = psRetrofit.create(com.dallatia.camviewplus.notification.tutk.api.DeleteServerTokenApi.class);

        getTokenApi.getServerToken("auth.cloud-host.example", token, LanguageUtils.getUniqueID())
                .flatMap(new Function<AccessTokenResponse, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(AccessTokenResponse accessTokenResponse) throws Exception {
                        String token = "Bearer " + accessTokenResponse.accessToken;
                        if (TextUtils.isEmpty(accessTokenResponse.accessToken)) {
                            return Observable.error(new Throwable("Fail"));
                        } else {
                            return psApi.delServerToken("push.cloud-host.example", token, LanguageUtils.getUniqueID());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody l0) throws Exception {
                        String res = l0.string();
                        if (res.contains("ok")) {
                            callback.operationSucceed(device, 0);
                        }
                        else {
                            // A reply without "ok" is handled like an error, and the next resolved
                            // address is tried.
                            delTokenRecurse(host, device, hostAddresses, attempt + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(TAG, "delTokenRecurse throw: " + throwable.getMessage());
                        delTokenRecurse(host, device, hostAddresses, attempt + 1);
                    }
                });
    }
}
