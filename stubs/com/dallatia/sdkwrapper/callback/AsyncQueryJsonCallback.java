// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface AsyncQueryJsonCallback {
    /** Reply to rs_start_async_query_json; repeats until rs_remove_async_json_callback. */
    void async_query_json_callback(String result);
}
