// Stand-in for the device SDK's Java face (com.dallatia.sdkwrapper): a callback JniHandler calls on its own SDK
// thread, with the members its implementers in the app use.
package com.dallatia.sdkwrapper.callback;

public interface PlaybackCallback {
    /** One record {"channel","time":"begin - end","type"} per call; null when the search is over. */
    void day_callback(String s);

    /** {"time":"yyyy-MM","days":[...]}: the days of the month that hold records. */
    void month_callback(String s);

    void playback_callback(String s);
}
