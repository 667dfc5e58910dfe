package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.event.ActionEventBus;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.receiver.BaiduPushProxyReceiver;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.BuglyHelper;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.AppInitManager;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class DallaTiaApplication extends Application implements LifecycleObserver {

    private static final String TAG = "DallaTiaApplication";

    private static final Set<Activity> ACTIVITIES = new HashSet<>();
    private static DallaTiaApplication sInstance;

    /**
     * 是否在后台
     */
    public static boolean isAppBackgrounded = true;
    /**
     * SDK初始化
     */
    private boolean mSdkInited = false;

    private String mPhoneUid = "";

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils2.d("DallaTiaApplication", "add " + activity.getComponentName().getClassName());
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogUtils2.d("DallaTiaApplication", "remove " + activity.getComponentName().getClassName());
            ACTIVITIES.remove(activity);
            if (ACTIVITIES.size() == 0) {
                LogUtils2.d("DallaTiaApplication", "activity set empty");

                ActionEventBus.getInstance().post(
                        new ActionEvent(RSDefine.ActionEventType.ObserveExitApp, 0));
            }
        }
    };

    public static void finishAllActivity() {
        for (Activity activity : ACTIVITIES) {
            if (activity != null) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    public String getPhoneUid() {
        return mPhoneUid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        //区分产品
        ProductRegistry.initProduct();

        Utils.init(this);

        LanguageUtils.initFileDir();
        String logTag = "DallaTiaApplication";
        if (!ProcessUtils.isMainProcess()) {
            String curProcessName = LanguageUtils.getCurProcessName(this);
            String logFileName = AppUtils.getAppName();
            if (curProcessName.contains(":")) {
                logFileName += "_" + curProcessName.substring(curProcessName.indexOf(":") + 1);
            }

            LogUtils2.init(this, logFileName, LanguageUtils.logDir);
            LogUtils2.i(logTag, "onCreate isMain: " + ProcessUtils.isMainProcess());
            LogUtils2.i(logTag, "init RSLog && curProcessName: %s, logFileName: %s", curProcessName, logFileName);

        }

        if (ProcessUtils.isMainProcess()) {

            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

            //初始化数据库
            GreenDaoHelper.initGreenDao();

            LogUtils2.i("DallaTiaApplication", "onCreate SDK :" + JniHandler.getSdkVersion());
            LogUtils2.i("DallaTiaApplication", "onCreate IP Address(IPv4) :" + NetworkUtils.getIPAddress(true));

            LogUtils2.i("DallaTiaApplication", "onCreate, AppVersion: %s, BuildNumber: %s, BuildDate: %s," +
                            " Device Manufacturer: %s, Model: %s, Android VersionName：%s",
                    "3.0.3", "build001", "20230213",
                    DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSDKVersionName());

            mPhoneUid = SharedPrefs.getString(this, "phone_uid", "");
            if (TextUtils.isEmpty(mPhoneUid)) {
                mPhoneUid = UUID.randomUUID().toString().replace("-", "");
                SharedPrefs.setString(this, "phone_uid", mPhoneUid);
            }

            AppInitManager.getInstance().init(this);

            BuglyHelper.initBuglyCrashReport(getApplicationContext());
            BuglyHelper.enableBugly(this, SharedPrefs.getBoolean(this,
                    "enableBugly", false));

            registerBaiduReceiver();

            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            initNetworkStateListener();
            JniHandler.rs_sdk_wrapper_init(ProductRegistry.currentProduct.getP2PServerParam());
        }
    }

    private void initp2p() {
    }

    /**
     * 百度push
     */
    private void registerBaiduReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.redlinecloud.client.baidu.push.proxy.message.RECEIVE");
        BaiduPushProxyReceiver tReceiver = new BaiduPushProxyReceiver();
        registerReceiver(tReceiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        LogUtils2.i(TAG, "App in background");
        LogUtils.e(TAG, "App in background");

        isAppBackgrounded = true;
        //发送事件
        ActionEventBus.getInstance().post(
                new ActionEvent(RSDefine.ActionEventType.ObserveBackground)
        );

        startTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isAppBackgrounded = false;
        LogUtils2.i(TAG, "App in foreground");
        LogUtils.e(TAG, "App in foreground");

        stopTimer();

        LogUtils2.i(TAG, "loginAllDevices");
        LogUtils.e(TAG, "loginAllDevices");

        if (!mSdkInited) {
            int tutkDevicesCount = DeviceRepostiory.INSTANCE.getTutkP2pDeviceCount();
            boolean isGreaterThan16 = tutkDevicesCount >= 16;
            LogUtils2.i(TAG, "call JniHandler.rs_enable_tutk_many_connection(%b), tutkDeviceCount: %d",
                    isGreaterThan16, tutkDevicesCount);
            int result = JniHandler.rs_enable_tutk_many_connection(isGreaterThan16);
            mSdkInited = result == 0;
        }
        DeviceRepostiory.INSTANCE.loginAllDevices();
        //发送事件
        ActionEventBus.getInstance().post(
                new ActionEvent(RSDefine.ActionEventType.ObserveForeground)
        );
    }

    private Handler mConnectHandler = new Handler(Looper.getMainLooper());
    private Runnable mLoginOutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils2.d(TAG, "logoutAllDevices");
            LogUtils.e(TAG, "logoutAllDevices");

            DeviceRepostiory.INSTANCE.logoutAllDevices();
        }
    };
    private Runnable mReleaseP2PRunnable = new Runnable() {
        @Override
        public void run() {
            releaseP2P();
        }
    };

    private void startTimer() {
        mConnectHandler.postDelayed(mLoginOutRunnable, 60 * 1000);
        mConnectHandler.postDelayed(mReleaseP2PRunnable, 2 * 60 * 1000);
    }

    private void stopTimer() {
        LogUtils2.i(TAG, "remove mLoginOutRunnable");
        mConnectHandler.removeCallbacks(mLoginOutRunnable);
        LogUtils2.i(TAG, "remove mReleaseP2PRunnable");
        mConnectHandler.removeCallbacks(mReleaseP2PRunnable);
    }

    private void releaseP2P() {
        LogUtils2.i(TAG, "releaseP2P, call JniHandler.rs_destroy_p2p_resource_enter_background");
        JniHandler.rs_destroy_p2p_resource_enter_background();
        mSdkInited = false;
    }


    private String mNetState = "";

    private void initNetworkStateListener() {
        NetworkStateUtil.INSTANCE.init(this);

        NetworkStateUtil.INSTANCE.getNetState()
                .observeForever(new Observer<NetworkStateUtil.NetworkState>() {
                    @Override
                    public void onChanged(@Nullable NetworkStateUtil.NetworkState networkState) {
                        if (networkState == null) return;

                        if ("".equals(mNetState)) {
                            LogUtils2.i(TAG, "NetWork init state [%s] ", networkState.getType());
                        } else {
                            LogUtils2.i(TAG, "NetWork changed pre state [%s] changed state [%s] ", mNetState, networkState.getType());

                            boolean isChangedState = !mNetState.equals(networkState.getType())
                                    && !networkState.getType().equals("unknown");
                            if (isChangedState) {
                                LogUtils2.i(TAG, "NetWork changed pre state [%s], call resetConnection", mNetState);
                                DeviceRepostiory.INSTANCE.resetConnection();
                            }
                        }

                        mNetState = networkState.getType();
                    }
                });
    }

}
