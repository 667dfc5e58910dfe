// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface TalkCallback {
    /** Talk status {"status":"talk close"|"talk busy"}. */
    void talkCallback(String msg);
}
