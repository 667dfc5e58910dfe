package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Follows the phone's default network and publishes its kind ("wifi", "mobile", "ethernet",
 * "none", or "unknown" for a network of another kind) as LiveData.
 */
public enum NetworkStateUtil {
    INSTANCE;

    private static final String TAG = "NetworkStateUtil";

    public static final String TYPE_WIFI = "wifi";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_ETHERNET = "ethernet";
    public static final String TYPE_NONE = "none";
    public static final String TYPE_UNKNOWN = "unknown";

    private final MutableLiveData<NetworkState> mNetState = new MutableLiveData<>();
    private ConnectivityManager mConnectivityManager;

    public synchronized void init(Context context) {
        if (mConnectivityManager != null) {
            return;
        }
        mConnectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return;
        }
        mNetState.postValue(new NetworkState(currentType()));
        mConnectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                publish(typeOf(mConnectivityManager.getNetworkCapabilities(network), mConnectivityManager.getNetworkInfo(network)));
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                publish(typeOf(capabilities, mConnectivityManager.getNetworkInfo(network)));
            }

            @Override
            public void onLost(@NonNull Network network) {
                publish(TYPE_NONE);
            }
        });
    }

    public LiveData<NetworkState> getNetState() {
        return mNetState;
    }

    private void publish(String type) {
        NetworkState current = mNetState.getValue();
        if (current == null || !current.getType().equals(type)) {
            LogUtils2.d(TAG, "network type: %s", type);
            mNetState.postValue(new NetworkState(type));
        }
    }

    private String currentType() {
        Network network = mConnectivityManager.getActiveNetwork();
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        if (network == null && (info == null || !info.isConnected())) {
            return TYPE_NONE;
        }
        return typeOf(network == null ? null : mConnectivityManager.getNetworkCapabilities(network), info);
    }

    private static String typeOf(NetworkCapabilities capabilities, NetworkInfo info) {
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return TYPE_WIFI;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return TYPE_MOBILE;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return TYPE_ETHERNET;
            }
        }
        if (info != null && info.isConnected()) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return TYPE_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return TYPE_MOBILE;
                case ConnectivityManager.TYPE_ETHERNET:
                    return TYPE_ETHERNET;
                default:
                    break;
            }
        }
        return TYPE_UNKNOWN;
    }

    public static class NetworkState {
        private final String type;

        public NetworkState(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
