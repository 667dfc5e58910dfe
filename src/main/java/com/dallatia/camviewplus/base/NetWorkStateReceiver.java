/*
 * Broadcast receiver that tracks whether the device is on Wi-Fi, mobile data or no network, and
 * asks DeviceRepostiory to reset its connection when the type changes to a connected one.
 * onReceive saves the previous type, recomputes mNetworkType through checkNetworkType, and
 * compares the two. The type is kept in the receiver instance, so the comparison only spans
 * broadcasts delivered to the same instance.
 */
package com.dallatia.camviewplus.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.LogUtils2;

public class NetWorkStateReceiver extends BroadcastReceiver {
	
	private static final String TAG = "NetWorkStateReceiver";

    private final int NETWORK_TYPE_NONE = 0;
    private final int NETWORK_TYPE_MOBILE = 1;
    private final int NETWORK_TYPE_WIFI = 2;
    /**
     * Starts as Wi-Fi, so a first broadcast that finds Wi-Fi causes no reset, while one that finds
     * mobile data does.
     */
    private int mNetworkType = NETWORK_TYPE_WIFI;

    public void checkNetworkType(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 21 each transport is queried directly, and Wi-Fi wins when both are connected.
        if (sdkVersion < 21) {
            NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetInfo!= null && wifiNetInfo.isConnected()) {
                mNetworkType = NETWORK_TYPE_WIFI;
            } else if (mobileNetInfo != null && mobileNetInfo.isConnected()) {
                mNetworkType = NETWORK_TYPE_MOBILE;
            } else {
                mNetworkType =  NETWORK_TYPE_NONE;
            }
        } else {
            Network[] networks = manager.getAllNetworks();
            LogUtils2.e("networkstatus", "length:" + networks.length);
            // The first connected Wi-Fi or mobile network in the array decides the type and
            // returns; connected networks of other types are skipped, and if none match the type
            // becomes none.
            for(int i = 0; i < networks.length; i++) {
                // 获取ConnectivityManager对象对应的NetworkInfo对象
                // 获取网络连接的信息
                NetworkInfo networkInfo = manager.getNetworkInfo(networks[i]);
                if (networkInfo == null) {
                    continue;
                }

                LogUtils2.e("networkstatus", "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected() + " mainThread:" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
                // 判断当前网络是否已经连接
                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        mNetworkType = NETWORK_TYPE_WIFI;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        mNetworkType = NETWORK_TYPE_MOBILE;
                    } else {
                        continue;
                    }
                    return;
                }
            }
            mNetworkType = NETWORK_TYPE_NONE;
            LogUtils2.e("networkstatus", "api>23未连接");
        }
        
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        LogUtils2.i(TAG, "IP Address(IPv4) :" + NetworkUtils.getIPAddress(true));
        int previousType = mNetworkType;
        checkNetworkType(context);
        // Examples: Wi-Fi to none gives no reset; none to Wi-Fi or Wi-Fi to mobile resets; an
        // unchanged type does nothing.
        if (mNetworkType != previousType) {
            if (mNetworkType != NETWORK_TYPE_NONE) {
                LogUtils2.e("networkstatus", "resetConnection");
                DeviceRepostiory.INSTANCE.resetConnection();
            }
        }
        
    }
    
}
