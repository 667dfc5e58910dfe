package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi 工具: the SSID of the network the phone is connected to.
 */
public class WifiManagerUtil {

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private WifiManagerUtil() {
    }

    /**
     * @return the connected SSID without the quotes Android puts around it, or "" when there is none
     * (Wi-Fi off, not connected, or the SSID hidden because the location permission is missing)
     */
    public static String getConnectedSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info != null ? info.getSSID() : null;
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
