/*
 * Empty implementations of the three PlaybackCallback methods, so an abstract subclass overrides
 * only the ones it needs.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.sdkwrapper.callback.PlaybackCallback;

public abstract class BaseSimplePlaybackCallback implements PlaybackCallback {

    @Override
    public void day_callback(String s) {

    }

    @Override
    public void month_callback(String s) {

    }

    @Override
    public void playback_callback(String s) {

    }
}
