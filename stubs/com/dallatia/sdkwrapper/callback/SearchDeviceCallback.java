// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface SearchDeviceCallback {
    /**
     * One device that answered rs_search_device: JSON with the fields of the app's OnlineDeviceDetail
     * (deviceName, deviceType, deviceP2P, deviceIp, devicePort, httpsPort, apiVersion, webPort,
     * isSupportApiNetWork, MacAddr, DevVersion, NetMask, Gateway).
     */
    void search_device_callback(String deviceInfo);
}
