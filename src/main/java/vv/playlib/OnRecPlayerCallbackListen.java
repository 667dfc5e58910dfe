/*
 * Reports the play position of a recorded-file player (RecPlayer, RecPlayerEx).
 */
package vv.playlib;

public interface OnRecPlayerCallbackListen {
    void onFrameTimeCallback(int time);
}
