// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface DeviceCallback {
    /** Device events: type such as "MsgHttpAlarmInfo", "MsgFtpUpgradeAlarm"; param is JSON. */
    void alarm_callback_process(String type, String param);

    /** Connection state {"status":"connecting"|"success"|"user or password error"|"close",...}. */
    void connction_callback_process(String connectionStatus);
}
