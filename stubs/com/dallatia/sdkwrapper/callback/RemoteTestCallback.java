// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

import org.json.JSONException;

public interface RemoteTestCallback {
    /** Reply of the device to rs_remote_test(type, ...). */
    void remoteTestCallback(int type, String result) throws JSONException;
}
