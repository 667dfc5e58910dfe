// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface FaceIntelligenceCallback {
    /** Reply of the device to rs_send_human_face_param. */
    void human_face_param_callback(String result);
}
